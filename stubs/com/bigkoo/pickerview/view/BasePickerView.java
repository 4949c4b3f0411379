/* Stand-in for Android-PickerView's picker base (the library is not served on Maven Central): inflates
 * the app's layout, lets the app fill it, and shows it in a dialog. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * A picker shown in a dialog: at the bottom of the screen, or centred when built with isDialog(true).
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final View root;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        root = LayoutInflater.from(options.context).inflate(options.layoutRes, new FrameLayout(options.context), false);
        if (options.bgColor != null) root.setBackgroundColor(options.bgColor);
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!options.dialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** Applies the builder's wheel settings to a wheel of the layout. */
    protected void style(WheelView wheel, String label) {
        wheel.setCyclic(options.cyclic);
        wheel.isCenterLabel(options.centerLabel);
        wheel.setLabel(label == null || label.isEmpty() ? null : label);
        wheel.setTextColorCenter(options.textColorCenter);
        if (options.dividerColor != null) wheel.setDividerColor(options.dividerColor);
        wheel.setTextSize(options.contentTextSize);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
    }

    /** Called by subclasses once their wheels are set up: hands the layout to the app. */
    protected void customize() {
        if (options.customListener != null) options.customListener.customLayout(root);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
