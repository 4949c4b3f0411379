package com.rong.io.live.helper;

import android.text.TextUtils;

import com.galvinex.usercenter.helper.UserHelper;
import com.rong.io.live.callback.ClickCallback;
import com.rong.io.live.callback.IRoomCallBack;
import com.rong.io.live.message.RCChatJoinRoomMessage;
import com.rong.io.live.message.RCChatroomLocationMessage;
import com.rong.io.live.message.RCUserSeatsCtrlMessage;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * The broadcaster's live room: the RTC room it joins and leaves, and the chat room of the same room
 * whose messages it sends.
 */
public class LiveEventHelper {
    private static final LiveEventHelper INSTANCE = new LiveEventHelper();

    private String roomId;
    private String chatRoomId;
    private String createUserId;
    /** Contents sent with {@code showLocation} false: the chat list doesn't show them. */
    private final Set<MessageContent> unshown = Collections.newSetFromMap(new WeakHashMap<>());

    public static LiveEventHelper getInstance() {
        return INSTANCE;
    }

    /** The RTC room joined, or null. */
    public String getRoomId() {
        return roomId;
    }

    /** The chat room the room's messages go to from now on. */
    public void register(String roomUid) {
        chatRoomId = roomUid;
    }

    /** Leaves the chat room. */
    public void unRegister() {
        if (chatRoomId != null) RongIMClient.getInstance().quitChatRoom(chatRoomId, null);
        chatRoomId = null;
    }

    /** Joins the RTC room in that role; the callback hears true, or false when it can't be joined. */
    public void joinRoom(String roomId, RCRTCLiveRole role, ClickCallback<Boolean> callback) {
        RCRTCEngine.getInstance().joinRoom(roomId, role, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                LiveEventHelper.this.roomId = roomId;
                if (callback != null) callback.onResult(true, roomId);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                if (callback != null) callback.onResult(false, errorCode.getReason());
            }
        });
    }

    /** Leaves the RTC room joined; an error when there was none. */
    public void leaveRoom(IRoomCallBack callback) {
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                roomId = null;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                roomId = null;
                if (callback != null) callback.onError(errorCode.getValue(), errorCode.getReason());
            }
        });
    }

    /** The room's creator (the speaker). */
    public void setCreateUserId(String speakerId) {
        createUserId = speakerId;
    }

    public RCRTCRoom getRtcRoom() {
        return RCRTCEngine.getInstance().getRoom();
    }

    /** Joins the room's chat room. */
    public void joinChatRoom(String roomUid, IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().joinChatRoom(roomUid, -1, callback);
    }

    /**
     * Sends a message into the room's chat room, signed with the user's chat id and name when it has no
     * sender yet. Every message sent also reaches this app's own listeners of the room, where
     * {@link #isShowingMessage} decides what the chat list shows; {@code showLocation} marks the ones
     * the sender means to see there.
     */
    public void sendMessage(MessageContent content, boolean showLocation) {
        if (TextUtils.isEmpty(chatRoomId) || content == null) return;
        if (!showLocation) unshown.add(content);
        if (content.getUserInfo() == null) {
            content.setUserInfo(new UserInfo(UserHelper.getImUserId(), UserHelper.getUserName(), null));
        }
        Message message = Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content);
        RongIMClient.getInstance().sendMessage(message, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                android.util.Log.w("LiveEventHelper", "room message not sent: " + errorCode);
            }
        });
    }

    /**
     * Whether the chat list shows the message: texts, notices, arrivals and mic-mode changes, except
     * those this app sent not to be shown.
     */
    public boolean isShowingMessage(MessageContent content) {
        return !unshown.contains(content) && (content instanceof TextMessage
                || content instanceof RCChatroomLocationMessage || content instanceof RCChatJoinRoomMessage
                || content instanceof RCUserSeatsCtrlMessage);
    }
}
