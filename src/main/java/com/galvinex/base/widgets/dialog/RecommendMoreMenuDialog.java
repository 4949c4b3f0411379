/*
 * Shows a three-entry menu docked to the bottom at full width. The more and reduce entries each
 * close the dialog first and then notify the listener. Cancel only closes.
 */
package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.galvinex.teacher.R;

/** Bottom menu of the recommended sheets: see more, or see fewer like these. */
public class RecommendMoreMenuDialog extends Dialog {
    /**
     * Null until setOnEventListener is called; the more and reduce taps then just close the menu.
     */
    private OnEventListener listener;

    public interface OnEventListener {
        void onClickMore();

        void onReduceRecommend();
    }

    public RecommendMoreMenuDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
        setContentView(R.layout.base_dialog_recommend_more_menu);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // WRAP_CONTENT height keeps the window to the height of its rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_more).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onClickMore();
        });
        findViewById(R.id.tv_reduce_recommend).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onReduceRecommend();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }
}
