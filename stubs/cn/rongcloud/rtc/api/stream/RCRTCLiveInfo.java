/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCLiveInfo (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

/** What publishing a live broadcast answers: the room it went out in. */
public class RCRTCLiveInfo {
    private final String roomId;

    public RCRTCLiveInfo(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
