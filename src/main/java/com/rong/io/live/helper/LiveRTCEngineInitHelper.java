package com.rong.io.live.helper;

import cn.rongcloud.beauty.RCRTCBeautyEngine;
import cn.rongcloud.rtc.api.RCRTCEngine;
import com.rong.io.live.config.LiveConfig;

/**
 * Sets up the RTC engine and its beauty plugin for a live room.
 */
public class LiveRTCEngineInitHelper {

    /** Starts the RTC engine afresh (after a sign-out). */
    public static void initRTC() {
        RCRTCEngine.getInstance().init();
        LiveConfig.isNeedReInitRTC = false;
    }

    /** Turns beauty on with the options in force. */
    public static void openBeauty() {
        RCRTCBeautyEngine.getInstance().setBeautyOption(true, RCRTCBeautyEngine.getInstance().getCurrentBeautyOption());
    }
}
