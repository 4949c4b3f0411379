/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCResourceState (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.base;

/** Whether a stream's sender has it on or has turned it off. */
public enum RCRTCResourceState {
    NORMAL, DISABLED
}
