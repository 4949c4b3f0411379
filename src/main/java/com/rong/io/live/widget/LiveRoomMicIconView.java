/*
 * Rebuilds the whole row on each refreshUIByUser call. Each avatar is loaded with Glide as a
 * circle, with the default head image shown while it loads and when loading fails. The view keeps
 * no list of its own, so the caller passes the current on-mic list each time.
 */
package com.rong.io.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.galvinex.teacher.R;
import com.rong.io.live.bean.User;

import java.util.ArrayList;

/**
 * A row of round avatars, one for each person on the mic.
 */
public class LiveRoomMicIconView extends LinearLayout {

    public LiveRoomMicIconView(Context context) {
        this(context, null);
    }

    public LiveRoomMicIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Draws one avatar per on-mic user, in list order. */
    public void refreshUIByUser(ArrayList<User> onMicUsers) {
        // Clearing first makes each call show exactly the list passed in rather than adding to the
        // row; a null list leaves the row empty.
        removeAllViews();
        if (onMicUsers == null) return;
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (User user : onMicUsers) {
            ImageView icon = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(size / 4);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(user.getPortraitUrl()).placeholder(R.drawable.icon_teacher_default_head)
                    .error(R.drawable.icon_teacher_default_head).circleCrop().into(icon);
            addView(icon, params);
        }
    }
}
