/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCParamsType (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.base;

/** Stream settings. */
public class RCRTCParamsType {

    /** Video sizes. */
    public enum RCRTCVideoResolution {
        RESOLUTION_480_640, RESOLUTION_720_1280, RESOLUTION_1080_1920
    }

    /** Video frame rates. */
    public enum RCRTCVideoFps {
        Fps_15, Fps_24, Fps_30
    }

    /** What the audio is used for. */
    public enum AudioScenario {
        DEFAULT, MUSIC_CHATROOM, MUSIC_CLASSROOM
    }

    /** Audio quality. */
    public enum AudioQuality {
        SPEECH, MUSIC, MUSIC_HIGH
    }
}
