/*
 * Stand-in for Umeng U-Share's ShareAction (share service, not served): the share board is a plain
 * dialog listing the platforms and the app's own buttons; a share to a platform reports an error,
 * since there is no share SDK to hand it to.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the share board, or shares a picture to one platform.
 */
public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> entries = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMImage media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The platforms the board lists. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        entries.removeIf(entry -> entry.mPlatform != null);
        int at = 0;
        for (SHARE_MEDIA p : platforms) {
            SnsPlatform entry = new SnsPlatform();
            entry.mPlatform = p;
            entry.mKeyword = p.name();
            entry.mShowWord = p.showWord;
            entries.add(at++, entry);
        }
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /** Adds an entry of the app's own to the board; its tap reaches the board listener with no platform. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform entry = new SnsPlatform();
        entry.mShowWord = showWord;
        entry.mKeyword = keyword;
        entries.add(entry);
        return this;
    }

    public void open() {
        String[] words = new String[entries.size()];
        for (int i = 0; i < words.length; i++) words[i] = entries.get(i).mShowWord;
        board = new AlertDialog.Builder(activity)
                .setItems(words, (dialog, which) -> {
                    SnsPlatform entry = entries.get(which);
                    if (boardListener != null) boardListener.onclick(entry, entry.mPlatform);
                })
                .show();
    }

    public void close() {
        if (board != null && board.isShowing()) board.dismiss();
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /** There is no share SDK here: the share starts and fails. */
    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        callback.onError(platform, new UnsupportedOperationException("no share SDK for " + platform));
    }
}
