/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCVideoStream (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

/** A video stream, shown in a view. */
public interface RCRTCVideoStream {
    void setVideoView(RCRTCVideoView view);
}
