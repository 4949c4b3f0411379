/*
 * Forwards to Activity.startActivityForResult with the same intent and request code.
 */
package com.galvinex.base.utils;

import android.app.Activity;
import android.content.Intent;

/** Starts activities. */
public class ActivityUtils {
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
