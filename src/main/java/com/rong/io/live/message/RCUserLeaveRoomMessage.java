package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:Leave": a viewer left the live room.
 */
@MessageTag(value = "RC:Chatroom:Leave", flag = MessageTag.NONE)
public class RCUserLeaveRoomMessage extends MessageContent {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
