package com.rong.io.live.config;

/**
 * Live-room settings that live while the app runs.
 */
public class LiveConfig {
    /** 0: students may ask to join the mic; 1: they may not. */
    public static int MODE_LIVE_IS_ENABLE_MIC = 0;
    /** Set when the user signs out: the next live room sets up the RTC engine again. */
    public static boolean isNeedReInitRTC = false;
}
