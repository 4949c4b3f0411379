package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:Location": a notice shown in the room's chat (e.g. the room's rules).
 */
@MessageTag(value = "RC:Chatroom:Location", flag = MessageTag.NONE)
public class RCChatroomLocationMessage extends MessageContent {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String summary() {
        return content;
    }
}
