package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:PauseLive": the teacher paused the live broadcast.
 */
@MessageTag(value = "RC:Chatroom:PauseLive", flag = MessageTag.NONE)
public class RCPauseLiveMessage extends MessageContent {
}
