/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCMediaType (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.base;

/** What a stream carries. */
public enum RCRTCMediaType {
    AUDIO, VIDEO
}
