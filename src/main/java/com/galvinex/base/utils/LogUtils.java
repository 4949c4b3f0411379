/*
 * Logs info messages under a caller's tag and errors under one fixed tag; a null message prints as
 * "null".
 */
package com.galvinex.base.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "galvinex";

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
