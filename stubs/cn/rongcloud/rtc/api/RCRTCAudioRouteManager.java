/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCAudioRouteManager (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api;

import android.content.Context;

/** Routes call audio between speaker and headset; here it only knows whether it is running. */
public class RCRTCAudioRouteManager {
    private static final RCRTCAudioRouteManager INSTANCE = new RCRTCAudioRouteManager();
    private Context context;

    public static RCRTCAudioRouteManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void unInit() {
        context = null;
    }
}
