package com.galvinex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/** Popup windows for drop-down filters and bottom choice sheets. */
public class PopupUtil {
    /** Sets up a bottom popup's views once its layout is inflated. */
    public interface OnPopupCreateListener {
        void onCreate(View contentView, PopupWindow window);
    }

    /**
     * A popup holding {@code content} with a clear background (nothing dims or frames it); a tap
     * outside closes it.
     */
    public static PopupWindow createNoBackPopupWindow(View content, Context context, int width, int height,
                                                      boolean focusable) {
        PopupWindow window = new PopupWindow(content, width, height, focusable);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        return window;
    }

    /** Inflates {@code layout} and shows it along the bottom of the activity's window, full width. */
    public static PopupWindow showInBottom(Activity activity, @LayoutRes int layout, OnPopupCreateListener listener) {
        View decor = activity.getWindow().getDecorView();
        View content = LayoutInflater.from(activity).inflate(layout, (ViewGroup) decor, false);
        PopupWindow window = createNoBackPopupWindow(content, activity,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (listener != null) {
            listener.onCreate(content, window);
        }
        window.showAtLocation(decor, Gravity.BOTTOM, 0, 0);
        return window;
    }
}
