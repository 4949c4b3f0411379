/*
 * Shows short toasts through one shared instance, using the application context.
 */
package com.galvinex.base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showShort(String msg) {
        // Needs Utils.init first; before it, getApp is null and this call throws.
        show(Utils.getApp(), msg);
    }

    public void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
