/*
 * Builds a two-button tip dialog whose setters return the same object, so a caller can chain them
 * and end with show(). One static field holds the current dialog. getInstance closes and forgets
 * the old one before creating the next. Dismissing a dialog clears that field only if the field
 * still points to it.
 */
package com.galvinex.base.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.galvinex.teacher.R;

/**
 * The app's one tip dialog with a title, a message and two buttons, built in a chain. Getting it
 * again for another screen replaces the one shown before.
 */
public class CommonTipDialog {
    /**
     * The static field keeps the dialog and its context alive until the dialog is dismissed or
     * replaced.
     */
    private static CommonTipDialog instance;
    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvConfirm;

    private CommonTipDialog(Context context) {
        dialog = new Dialog(context, R.style.BaseDialogTheme);
        dialog.setContentView(R.layout.base_dialog_common);
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvContent = dialog.findViewById(R.id.tv_content);
        tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvConfirm = dialog.findViewById(R.id.tv_confirm);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // This check stops an older dialog, dismissed late, from clearing a newer one that
                // has already replaced it.
                if (instance == CommonTipDialog.this) {
                    instance = null;
                }
            }
        });
    }

    /** A new dialog for this context; one still showing from before is closed. */
    public static CommonTipDialog getInstance(Context context) {
        // The previous dialog is closed first, so at most one is held at a time.
        dismissDialog();
        instance = new CommonTipDialog(context);
        return instance;
    }

    public static void dismissDialog() {
        if (instance != null) {
            if (instance.dialog.isShowing()) {
                instance.dialog.dismiss();
            }
            // The field is cleared even when the dialog was never shown.
            instance = null;
        }
    }

    public CommonTipDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CommonTipDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * A tap only runs the given listener. Nothing here closes the dialog, so the listener must
     * call dismissDialog if it should close.
     */
    public CommonTipDialog setCancel(String text, View.OnClickListener listener) {
        tvCancel.setText(text);
        tvCancel.setOnClickListener(listener);
        return this;
    }

    public CommonTipDialog setConfirm(String text, View.OnClickListener listener) {
        tvConfirm.setText(text);
        tvConfirm.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
