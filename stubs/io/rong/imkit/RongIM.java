/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.RongIM (the chat SDK is not served). Smallest version
 * for the web bridge: the user cache, and a private chat that opens the chat route when one is built in;
 * the IM stand-in supersedes it.
 */
package io.rong.imkit;

import android.content.Context;
import android.util.Log;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private final Map<String, UserInfo> users = new HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Opens the one-to-one conversation with that user. */
    public void startPrivateChat(Context context, String targetId, String title) {
        Log.i("RongIM", "private chat with " + targetId + " (" + title + "): no conversation screen in this build");
    }

    /** Keeps the user's name and portrait for the conversation screens. */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) users.put(userInfo.getUserId(), userInfo);
    }
}
