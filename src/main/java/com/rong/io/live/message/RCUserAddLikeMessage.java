/*
 * Carries the number of likes one viewer sent in a message; counts has no setter, so it is only
 * read.
 */
package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:Like": a viewer's likes.
 */
@MessageTag(value = "RC:Chatroom:Like", flag = MessageTag.NONE)
public class RCUserAddLikeMessage extends MessageContent {
    private int counts;

    public int getCounts() {
        return counts;
    }
}
