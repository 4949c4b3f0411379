/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.report.StatusReport;

/** Hears the connection's statistics; with no media here, none are reported. */
public abstract class IRCRTCStatusReportListener {

    public void onConnectionStats(StatusReport statusReport) {
    }
}
