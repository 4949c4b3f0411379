/*
 * Stand-in for ARouter's Postcard (com.alibaba:arouter-api): the extras and flags for one route,
 * and the calls that start it (see ARouter in launcher/).
 */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Builds an Intent for the route's activity with the collected extras and flags. navigation always
 * returns null and only starts activities, whereas ARouter also returns fragment and provider
 * instances; an unmatched path only logs a warning.
 */
public final class Postcard {
    private final Context app;
    private final String path;
    private final Class<?> destination;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(Context app, String path, Class<?> destination) {
        this.app = app;
        this.path = path;
        this.destination = destination;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        Intent intent = intent();
        if (intent == null) return null;
        Context from = context != null ? context : app;
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
        return null;
    }

    public void navigation(Activity activity, int requestCode) {
        Intent intent = intent();
        if (intent != null) activity.startActivityForResult(intent, requestCode);
    }

    private Intent intent() {
        if (destination == null) {
            Log.w("ARouter", "There is no route match the path [" + path + "] " + extras);
            return null;
        }
        return new Intent(app, destination).putExtras(extras).addFlags(flags);
    }
}
