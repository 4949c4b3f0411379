/*
 * Part of the app maker's customised RongCloud IM kit (not served): the kit's guard against double
 * taps. Written from its caller (the live room's start button).
 */
package io.rong.imkit.picture.tools;

import android.os.SystemClock;

/** Tells a second tap that follows the last one too closely. */
public class DoubleUtils {
    private static final long INTERVAL = 800;
    private static long lastTap;

    /** True when the previous tap was less than 800 ms ago; otherwise this tap counts as the last one. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastTap != 0 && now - lastTap < INTERVAL) return true;
        lastTap = now;
        return false;
    }
}
