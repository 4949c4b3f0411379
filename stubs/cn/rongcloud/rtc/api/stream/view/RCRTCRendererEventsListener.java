/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.view.RCRTCRendererEventsListener (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream.view;

/** Hears a video view's rendering; with no media here, no frame is ever drawn. */
public interface RCRTCRendererEventsListener {
    void onFirstFrame();
}
