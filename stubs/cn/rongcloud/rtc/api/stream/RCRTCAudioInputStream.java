/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

/** Another member's audio. */
public class RCRTCAudioInputStream extends RCRTCInputStream {

    public RCRTCAudioInputStream(String userId) {
        super(userId, RCRTCMediaType.AUDIO);
    }
}
