package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:MemberCountUp": the number of people in the live room.
 */
@MessageTag(value = "RC:Chatroom:MemberCountUp", flag = MessageTag.NONE)
public class RCChatRoomMemberNumMessage extends MessageContent {
    private String count;

    public String getCount() {
        return count;
    }
}
