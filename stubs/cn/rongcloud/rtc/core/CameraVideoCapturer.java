/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.core.CameraVideoCapturer (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.core;

/** The camera capturer's callbacks. */
public interface CameraVideoCapturer {

    /** The outcome of switching between the front and back camera. */
    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
