/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCLiveRole (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.base;

/** A live room member's part: broadcasting or watching. */
public enum RCRTCLiveRole {
    BROADCASTER(1), AUDIENCE(2);

    private final int type;

    RCRTCLiveRole(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
