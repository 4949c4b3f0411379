package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:RefuseAllApply": the teacher refused every mic request.
 */
@MessageTag(value = "RC:Chatroom:RefuseAllApply", flag = MessageTag.NONE)
public class RCLiveRefuseAllMicApplyMessage extends MessageContent {
}
