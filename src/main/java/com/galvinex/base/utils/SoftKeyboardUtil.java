package com.galvinex.base.utils;

import android.view.Window;

/** Reports the soft keyboard's height for a window as it opens (height) and closes (0). */
public class SoftKeyboardUtil {
    public interface OnSoftInputChangedListener {
        /** @param height the keyboard's height in pixels, 0 when it is hidden */
        void onSoftInputChanged(int height);
    }

    public static void registerSoftInputChangedListener(Window window, OnSoftInputChangedListener listener) {
        KeyboardUtils.watch(window, listener::onSoftInputChanged);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        KeyboardUtils.unregisterSoftInputChangedListener(window);
    }
}
