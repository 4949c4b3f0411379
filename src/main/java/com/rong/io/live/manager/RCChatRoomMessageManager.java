/*
 * Registers the live-room message classes with the chat client once, when this class is first
 * used, and turns the client's receive callback into an Observable that carries only one chat
 * room's messages. Each subscription adds its own listener and removes that same listener when it
 * is disposed, so several rooms or screens can observe at once without sharing state.
 */
package com.rong.io.live.manager;

import android.text.TextUtils;

import com.rong.io.live.message.RCChatJoinRoomMessage;
import com.rong.io.live.message.RCChatRoomMemberNumMessage;
import com.rong.io.live.message.RCChatroomLocationMessage;
import com.rong.io.live.message.RCLiveRefuseAllMicApplyMessage;
import com.rong.io.live.message.RCLiveUnderAllMicMessage;
import com.rong.io.live.message.RCOnSnappingUpMessage;
import com.rong.io.live.message.RCPauseLiveMessage;
import com.rong.io.live.message.RCUserAddLikeMessage;
import com.rong.io.live.message.RCUserLeaveRoomMessage;
import com.rong.io.live.message.RCUserSeatApplyMessage;
import com.rong.io.live.message.RCUserSeatResponseMessage;
import com.rong.io.live.message.RCUserSeatsCtrlMessage;
import com.rong.io.live.message.RCUserSyncAddLikeCountMessage;

import io.reactivex.rxjava3.core.Observable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The live rooms' chat messages: registers their kinds with the chat client and hands each room's
 * messages to whoever observes that room.
 */
public class RCChatRoomMessageManager {

    static {
        // Runs a single time, on first use of the class, before the body of the first
        // obMessageReceiveByRoomId call; a type missing from this list is not registered by this
        // class.
        RongIMClient.registerMessageType(RCChatJoinRoomMessage.class);
        RongIMClient.registerMessageType(RCOnSnappingUpMessage.class);
        RongIMClient.registerMessageType(RCUserAddLikeMessage.class);
        RongIMClient.registerMessageType(RCUserSeatApplyMessage.class);
        RongIMClient.registerMessageType(RCChatRoomMemberNumMessage.class);
        RongIMClient.registerMessageType(RCUserLeaveRoomMessage.class);
        RongIMClient.registerMessageType(RCUserSeatResponseMessage.class);
        RongIMClient.registerMessageType(RCUserSyncAddLikeCountMessage.class);
        RongIMClient.registerMessageType(RCPauseLiveMessage.class);
        RongIMClient.registerMessageType(RCUserSeatsCtrlMessage.class);
        RongIMClient.registerMessageType(RCLiveRefuseAllMicApplyMessage.class);
        RongIMClient.registerMessageType(RCLiveUnderAllMicMessage.class);
        RongIMClient.registerMessageType(RCChatroomLocationMessage.class);
    }

    /** Every chat room message that arrives for that room, until the subscriber disposes. */
    public static Observable<Message> obMessageReceiveByRoomId(String roomId) {
        // The Observable is cold: nothing is registered until someone subscribes, and each
        // subscriber gets its own listener.
        return Observable.create(emitter -> {
            RongIMClient.OnReceiveMessageListener listener = (message, left) -> {
                // Both checks are needed, because a private or group conversation could carry the
                // same target id string as the room.
                if (message.getConversationType() != Conversation.ConversationType.CHATROOM
                        || !TextUtils.equals(message.getTargetId(), roomId)) {
                    return false;
                }
                // Emitted on whatever thread the client calls the listener on; there is no
                // observeOn here.
                emitter.onNext(message);
                return true;
            };
            RongIMClient.getInstance().addOnReceiveMessageListener(listener);
            // Tying removal to disposal keeps a finished subscriber's listener from staying
            // registered and emitting into a disposed emitter.
            emitter.setCancellable(() -> RongIMClient.getInstance().removeOnReceiveMessageListener(listener));
        });
    }
}
