/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.utils.StatusBarUtil (the chat SDK is not served). Only
 * the call the app makes: the status bar's icon colour.
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {
    /** {@code dark} true gives dark status-bar icons (for a light screen top), false light ones. */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
