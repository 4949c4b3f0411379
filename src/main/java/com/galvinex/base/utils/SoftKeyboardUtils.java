package com.galvinex.base.utils;

import android.view.View;

/** Opens the soft keyboard on an input field. */
public class SoftKeyboardUtils {
    public static void showSoftKeyboard(View editText) {
        KeyboardUtils.showSoftInput(editText);
    }
}
