/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RTCErrorCode (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.base;

/** Why an RTC operation failed. */
public enum RTCErrorCode {
    /** Not in a room (or the room was left). */
    RongRTCCodeNotInRoom(50010, "not in a room"),
    /** The IM connection the RTC room needs is missing. */
    RongRTCCodeIMNotConnected(50011, "IM not connected"),
    /** A stream asked for is not in the room. */
    RongRTCCodeStreamNotExist(50012, "stream does not exist");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }
}
