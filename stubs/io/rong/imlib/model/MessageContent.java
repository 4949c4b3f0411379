/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent (the RongCloud SDK is not served):
 * the body of a chat message. Each kind carries its object name in a {@link io.rong.imlib.MessageTag};
 * the stand-in encodes a body as the JSON of its fields, so a kind is registered with
 * {@link io.rong.imlib.RongIMClient#registerMessageType} and decoded back into its own class.
 */
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

/** A message body: its own fields, plus the sender's user info when the sender attaches it. */
public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The kind's object name, from its {@link MessageTag}. */
    public String objectName() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag == null ? getClass().getName() : tag.value();
    }

    /** A one-line text for lists of conversations. */
    public String summary() {
        return "[" + objectName() + "]";
    }
}
