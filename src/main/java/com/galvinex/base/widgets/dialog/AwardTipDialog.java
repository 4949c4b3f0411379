package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;

import com.galvinex.teacher.R;

/** Tells the teacher that an award has been received. */
public class AwardTipDialog extends Dialog {
    public AwardTipDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        setContentView(R.layout.base_dialog_award_tip);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
