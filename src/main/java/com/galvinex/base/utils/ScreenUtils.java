package com.galvinex.base.utils;

/** The screen's size. */
public class ScreenUtils {
    /** The screen's width in pixels. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
