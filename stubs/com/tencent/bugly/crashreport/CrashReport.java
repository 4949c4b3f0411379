/*
 * Stand-in for Bugly's CrashReport (crash reporting service): records nothing and uploads nothing;
 * the real SDK replaces the process's uncaught-exception handler and starts upload threads.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setDeviceId(Context context, String deviceId) {
    }
}
