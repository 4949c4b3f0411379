/*
 * Shows a consent dialog that back presses and outside taps cannot close, so only its two buttons
 * do. Each button first dismisses the dialog and then calls its stored listener, if one is set.
 * Listeners may be set or replaced at any time before the tap.
 */
package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.galvinex.teacher.R;

/** Asks for consent to the user agreement and privacy policy; its text carries the two links. */
public class PrivacyTipDialog extends Dialog {
    private TextView tvContent;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public PrivacyTipDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(R.layout.dialog_privacy_tip_layout);
        tvContent = findViewById(R.id.tv_content);
        // Links respond to taps only if the text given to setContent carries clickable spans; a
        // plain String has none.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Closing comes before the listener, so a listener that opens another screen does so
            // after this dialog is gone.
            dismiss();
            if (cancelListener != null) cancelListener.onClick(v);
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onClick(v);
        });
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
