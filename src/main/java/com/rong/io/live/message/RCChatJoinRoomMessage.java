package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:Welcome": a viewer joined the live room.
 */
@MessageTag(value = "RC:Chatroom:Welcome", flag = MessageTag.NONE)
public class RCChatJoinRoomMessage extends MessageContent {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
