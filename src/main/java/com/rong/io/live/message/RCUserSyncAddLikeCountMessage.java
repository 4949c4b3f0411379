package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:SyncLike": the room's total of likes, from the teacher.
 */
@MessageTag(value = "RC:Chatroom:SyncLike", flag = MessageTag.NONE)
public class RCUserSyncAddLikeCountMessage extends MessageContent {
    private int count;

    public void setCount(int count) {
        this.count = count;
    }
}
