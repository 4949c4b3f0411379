/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCInputStream (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCResourceState;

/** A stream another member of the room sends. */
public abstract class RCRTCInputStream {
    private final String userId;
    private final RCRTCMediaType mediaType;
    private RCRTCResourceState resourceState = RCRTCResourceState.NORMAL;

    protected RCRTCInputStream(String userId, RCRTCMediaType mediaType) {
        this.userId = userId;
        this.mediaType = mediaType;
    }

    public String getUserId() {
        return userId;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public RCRTCResourceState getResourceState() {
        return resourceState;
    }
}
