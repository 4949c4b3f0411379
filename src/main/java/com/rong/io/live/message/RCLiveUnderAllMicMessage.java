package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:UnderAllMic": the teacher took everyone off the mic.
 */
@MessageTag(value = "RC:Chatroom:UnderAllMic", flag = MessageTag.NONE)
public class RCLiveUnderAllMicMessage extends MessageContent {
}
