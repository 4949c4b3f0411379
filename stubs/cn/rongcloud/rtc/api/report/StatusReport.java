/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.report.StatusReport (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.report;

import java.util.HashMap;
import java.util.Map;

/** A connection statistics report: the video streams sent and the round-trip time in ms. */
public class StatusReport {
    public Map<String, StatusBean> statusVideoSends = new HashMap<>();
    public int rtt;
}
