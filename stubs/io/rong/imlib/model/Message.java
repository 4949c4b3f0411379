/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.model.Message (the RongCloud SDK is not served): a
 * message of a conversation with its body.
 */
package io.rong.imlib.model;

/** A message: where it goes (conversation type and target), who sent it, when, and its body. */
public class Message {
    /** Sent by the signed-in user or received by them. */
    public enum MessageDirection { SEND, RECEIVE }

    /** Where a sent message is on its way. */
    public enum SentStatus { SENDING, SENT, FAILED }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private MessageDirection messageDirection;
    private SentStatus sentStatus;
    private long sentTime;
    private String uId;
    private MessageContent content;

    /** A message for that conversation with that body. */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.setTargetId(targetId);
        message.setConversationType(type);
        message.setContent(content);
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /** The id the message service gave the message; null until it is sent. */
    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    /** The kind of the body, e.g. {@code "RC:TxtMsg"}. */
    public String getObjectName() {
        return content == null ? null : content.objectName();
    }
}
