/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.report.StatusBean (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.report;

/** One stream's statistics. */
public class StatusBean {
    public String uid;
    public int frameWidth;
    public int frameHeight;
    public int frameRate;
    public long bitRate;
    public long packetLostRate;
}
