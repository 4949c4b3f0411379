package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:SnapUp": a viewer snapped up an offer in the live room (the sender is in the user info).
 */
@MessageTag(value = "RC:Chatroom:SnapUp", flag = MessageTag.NONE)
public class RCOnSnappingUpMessage extends MessageContent {
}
