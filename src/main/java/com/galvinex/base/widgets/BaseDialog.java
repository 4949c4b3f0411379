/*
 * Shows one layout resource as a title-less dialog at 80% of the screen width on a transparent
 * window. newInstance stores the layout id in the fragment arguments and keeps the listener in a
 * plain field. onCreateView inflates the layout from those arguments, and onViewCreated then hands
 * the views to the listener. When the system recreates the fragment, the arguments survive but the
 * field does not, so the dialog closes itself.
 */
package com.galvinex.base.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** A centred dialog showing one layout, set up by a {@link DialogUtil.ShowListener} once its views exist. */
public class BaseDialog extends DialogFragment {
    private static final String KEY_LAYOUT = "layout";
    /**
     * The listener is not saved in the arguments Bundle, so it is lost whenever the system
     * rebuilds the fragment.
     */
    private DialogUtil.ShowListener showListener;

    /**
     * Package-private: callers reach it through DialogUtil.showInCenter.
     */
    static BaseDialog newInstance(@LayoutRes int layout, DialogUtil.ShowListener listener) {
        BaseDialog dialog = new BaseDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layout);
        dialog.setArguments(args);
        dialog.showListener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without newInstance, because then no
        // arguments exist.
        return inflater.inflate(requireArguments().getInt(KEY_LAYOUT), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showListener != null) {
            // The ViewHolder wraps the freshly inflated root, so the listener's lookups find this
            // layout's views.
            showListener.onShow(new ViewHolder(view), this);
        } else {
            // Recreated by the system without its listener: its buttons would do nothing.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For example, a 1080 px wide screen gives a dialog 864 px wide. The height follows
            // the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be removed before the dialog's content is set, which is why it
        // happens here in onCreateDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
