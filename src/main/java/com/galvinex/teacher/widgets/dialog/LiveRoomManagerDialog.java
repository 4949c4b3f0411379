/*
 * Shows a bottom-sheet dialog with two controls, one to pause and one to finish the live session,
 * and passes each tap to the caller's OnEventListener. The listener is read at click time, so it
 * may be set before or after the dialog is shown; while it is null, taps do nothing.
 */
package com.galvinex.teacher.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galvinex.teacher.R;

public class LiveRoomManagerDialog extends Dialog implements View.OnClickListener {

    private OnEventListener mEventListener;

    public LiveRoomManagerDialog(Context context) {
        super(context, R.style.MyBottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_manager_layout);
        // Same bottom-anchored, full-width, zero-padding window setup as the other bottom-sheet
        // dialogs.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        window.setAttributes(lp);
        findViewById(R.id.view_pause_live).setOnClickListener(this);
        findViewById(R.id.view_pause_finish).setOnClickListener(this);
        initListener();
    }


    private void initListener() {
    }


    @Override
    public void onClick(View v) {
        // Picks the callback by view id: view_pause_live leads to onPauseLive and
        // view_pause_finish to onFinishLive, and any other view is ignored.
        if (v.getId() == R.id.view_pause_live) {
            if (null != mEventListener) {
                mEventListener.onPauseLive();
            }
        } else if (v.getId() == R.id.view_pause_finish) {
            if (null != mEventListener) {
                mEventListener.onFinishLive();
            }
        }
    }

    public void setOnEventListener(OnEventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * Implemented by the owner of the dialog. The dialog only passes on the taps and does not
     * dismiss itself, so closing it is left to the callback.
     */
    public interface OnEventListener {
        void onPauseLive();

        void onFinishLive();
    }

}
