package com.galvinex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own flags, kept in one SharedPreferences file. */
public class SPUtils {
    private static SPUtils instance;

    private SPUtils() {
    }

    /** Looked up on each use, so that a new Application (as each test makes) gets its own. */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) instance = new SPUtils();
        return instance;
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }
}
