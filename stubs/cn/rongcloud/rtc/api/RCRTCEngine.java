/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCEngine (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;

/**
 * The RTC engine: the default camera and microphone streams and the one room joined. Joining needs
 * the IM connection, as the real engine's does.
 */
public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    private RCRTCVideoOutputStream videoStream = new RCRTCVideoOutputStream();
    private RCRTCAudioOutputStream audioStream = new RCRTCAudioOutputStream();
    private IRCRTCStatusReportListener statusReportListener;
    private RCRTCRoom room;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    /** Starts the engine afresh: new default streams, no room. */
    public void init() {
        if (room != null) room.left();
        room = null;
        videoStream = new RCRTCVideoOutputStream();
        audioStream = new RCRTCAudioOutputStream();
    }

    public RCRTCVideoOutputStream getDefaultVideoStream() {
        return videoStream;
    }

    public RCRTCAudioOutputStream getDefaultAudioStream() {
        return audioStream;
    }

    public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        statusReportListener = listener;
    }

    public void unregisterStatusReportListener() {
        statusReportListener = null;
    }

    /** Joins a live room in that role, leaving any room joined before; refused without the IM connection. */
    public void joinRoom(String roomId, RCRTCLiveRole role, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) callback.onFailed(RTCErrorCode.RongRTCCodeIMNotConnected);
            return;
        }
        if (room != null) room.left();
        room = new RCRTCRoom(roomId, role);
        if (callback != null) callback.onSuccess(room);
    }

    /** Leaves the room joined; refused when there is none. */
    public void leaveRoom(IRCRTCResultCallback callback) {
        if (room == null) {
            if (callback != null) callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        room.left();
        room = null;
        if (callback != null) callback.onSuccess();
    }

    /** The room joined, or null. */
    public RCRTCRoom getRoom() {
        return room;
    }
}
