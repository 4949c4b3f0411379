package com.daya.live_teaching.utils;

import android.widget.Toast;

import com.galvinex.base.utils.Utils;

/**
 * Short toasts from the live-room code.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
