/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.core.RendererCommon (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.core;

/** Video rendering settings. */
public class RendererCommon {

    /** How a frame fills its view. */
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }
}
