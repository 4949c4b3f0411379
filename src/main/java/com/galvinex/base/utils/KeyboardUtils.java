package com.galvinex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

/** Shows and hides the soft keyboard, and reports its height as it opens and closes. */
public class KeyboardUtils {
    /** A window area covered by less than this share of its height is taken for system bars, not a keyboard. */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;
    private static final Map<Window, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    public interface OnSoftInputChangedListener {
        /** @param height the keyboard's height in pixels, 0 when it is hidden */
        void onSoftInputChanged(int height);
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        watch(activity.getWindow(), listener::onSoftInputChanged);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(window);
        if (layoutListener != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Height callback shared with {@link SoftKeyboardUtil}. */
    interface HeightCallback {
        void onHeight(int height);
    }

    /**
     * Watches the window's visible frame and reports the keyboard height each time it changes.
     * A window holds one watcher: registering again replaces the previous one.
     */
    static void watch(Window window, HeightCallback callback) {
        unregisterSoftInputChangedListener(window);
        View decor = window.getDecorView();
        int[] last = {0};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = keyboardHeight(decor);
            if (height != last[0]) {
                last[0] = height;
                callback.onHeight(height);
            }
        };
        LISTENERS.put(window, layoutListener);
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int keyboardHeight(View decor) {
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int total = decor.getRootView().getHeight();
        int covered = total - visible.bottom;
        return covered > total * KEYBOARD_MIN_SHARE ? covered : 0;
    }
}
