/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCRoom (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

/**
 * A joined RTC room: this device and the other members. No other device can join a room here, so
 * the list of other members stays empty and the room's listener hears nothing from them.
 */
public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLiveRole role;
    private final RCRTCLocalUser localUser = new RCRTCLocalUser(this);
    private final List<RCRTCRemoteUser> remoteUsers = new ArrayList<>();
    private IRCRTCRoomEventsListener listener;
    private boolean joined = true;

    RCRTCRoom(String roomId, RCRTCLiveRole role) {
        this.roomId = roomId;
        this.role = role;
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public List<RCRTCRemoteUser> getRemoteUsers() {
        return new ArrayList<>(remoteUsers);
    }

    /** The member with that id, or null. */
    public RCRTCRemoteUser getRemoteUser(String userId) {
        for (RCRTCRemoteUser user : remoteUsers) {
            if (user.getUserId().equals(userId)) return user;
        }
        return null;
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    boolean isJoined() {
        return joined;
    }

    void left() {
        joined = false;
        listener = null;
    }

    boolean hasStream(RCRTCInputStream stream) {
        for (RCRTCRemoteUser user : remoteUsers) {
            if (user.getStreams().contains(stream)) return true;
        }
        return false;
    }
}
