package com.rong.io.live.helper;

import android.os.SystemClock;

/**
 * Throttles the live-room chat.
 */
public class LiveMessageHelper {
    private static final long INTERVAL = 1000;
    private static long lastSend;

    /** True when the previous message went less than a second ago; otherwise this one counts as sent now. */
    public static boolean isQuickAction() {
        long now = SystemClock.elapsedRealtime();
        if (lastSend != 0 && now - lastSend < INTERVAL) return true;
        lastSend = now;
        return false;
    }
}
