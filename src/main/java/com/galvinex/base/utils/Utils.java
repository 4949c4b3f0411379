/*
 * Keeps the Application set by init for lookups that have no context at hand, and sizes status-bar
 * placeholder views.
 */
package com.galvinex.base.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Application app;

    /**
     * Must run before any getApp call, which returns null until then.
     */
    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    /** Sizes a placeholder view to the status bar's height plus {@code extra} pixels. */
    public static void setHeadView(View view, Context context, int extra) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing status_bar_height resource leaves only extra, so an extra of 20 gives 20
        // pixels.
        int height = (id > 0 ? context.getResources().getDimensionPixelSize(id) : 0) + extra;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
