/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

/** Another member's video. */
public class RCRTCVideoInputStream extends RCRTCInputStream implements RCRTCVideoStream {
    private RCRTCVideoView view;

    public RCRTCVideoInputStream(String userId) {
        super(userId, RCRTCMediaType.VIDEO);
    }

    @Override
    public void setVideoView(RCRTCVideoView view) {
        this.view = view;
    }
}
