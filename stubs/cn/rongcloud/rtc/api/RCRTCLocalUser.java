/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCLocalUser (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

/** This device in a room: the streams it publishes and those it subscribes to. */
public class RCRTCLocalUser {
    private final RCRTCRoom room;
    private final List<RCRTCOutputStream> published = new ArrayList<>();
    private final List<RCRTCInputStream> subscribed = new ArrayList<>();

    RCRTCLocalUser(RCRTCRoom room) {
        this.room = room;
    }

    /** The streams this device publishes. */
    public List<RCRTCOutputStream> getStreams() {
        return new ArrayList<>(published);
    }

    /** Publishes the engine's default camera and microphone streams as the room's live broadcast. */
    public void publishDefaultLiveStreams(IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
        if (!room.isJoined()) {
            if (callback != null) callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        published.clear();
        published.add(RCRTCEngine.getInstance().getDefaultVideoStream());
        published.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        if (callback != null) callback.onSuccess(new RCRTCLiveInfo(room.getRoomId()));
    }

    /** Stops publishing the default streams. */
    public void unpublishDefaultLiveStreams(IRCRTCResultCallback callback) {
        published.clear();
        if (callback != null) callback.onSuccess();
    }

    /** Subscribes to streams other members publish; streams not in the room are refused. */
    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        for (RCRTCInputStream stream : streams) {
            if (!room.hasStream(stream)) {
                if (callback != null) callback.onFailed(RTCErrorCode.RongRTCCodeStreamNotExist);
                return;
            }
        }
        for (RCRTCInputStream stream : streams) {
            if (!subscribed.contains(stream)) subscribed.add(stream);
        }
        if (callback != null) callback.onSuccess();
    }

    public void unsubscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        subscribed.removeAll(streams);
        if (callback != null) callback.onSuccess();
    }
}
