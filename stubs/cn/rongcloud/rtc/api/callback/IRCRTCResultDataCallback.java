/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

/** An operation's result, or why it failed. */
public abstract class IRCRTCResultDataCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailed(RTCErrorCode errorCode);
}
