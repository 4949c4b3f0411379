/*
 * Shows a message and one button in the base dialog theme. The caller sets the texts and the
 * button's listener. The dialog sets no close action of its own, so that listener must call
 * dismiss if the dialog should close.
 */
package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvinex.teacher.R;

/** A message with one button; the caller's listener decides when it closes. */
public class CommonConfirmDialog extends Dialog {
    private final TextView tvContent;
    private final TextView tvConfirm;

    public CommonConfirmDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        setContentView(R.layout.base_dialog_common_confirm);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setConfirmText(String text) {
        tvConfirm.setText(text);
    }

    /**
     * Replaces any earlier listener; the listener receives the button view.
     */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }
}
