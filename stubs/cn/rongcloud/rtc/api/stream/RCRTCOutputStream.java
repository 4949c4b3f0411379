/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCOutputStream (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

/** A stream this device sends. */
public abstract class RCRTCOutputStream {
    private final RCRTCMediaType mediaType;

    protected RCRTCOutputStream(RCRTCMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }
}
