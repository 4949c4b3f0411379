/*
 * Part of the app maker's customised RongCloud IM kit (not served): opening chats and sharing a live
 * room into one. Written from its callers (course lists and details, homework, the score and live
 * screens' share results).
 */
package io.rong.imkit.utils.helper;

import android.content.Context;
import android.util.Log;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.message.LiveShareMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** Opens a student's or a group's chat; turns the contact picker's answer into a conversation. */
public class OpenChatHelper {

    /** Opens the one-to-one chat with that chat user. */
    public static void goChat(Context context, String imUserId, String name) {
        RongIM.getInstance().startPrivateChat(context, imUserId, name);
    }

    /** Opens that group's chat. */
    public static void goGroupChat(Context context, String imGroupId, String name) {
        RongIM.getInstance().startGroupChat(context, imGroupId, name);
    }

    /** The conversation type the contact picker answered with (its number); NONE for -1 or unknown. */
    public static Conversation.ConversationType getConversationType(int conversation) {
        return Conversation.ConversationType.setValue(conversation);
    }

    /** Sends a live room (id, speaker's avatar and name, description) into the chosen conversation. */
    public static void sendShareLiveMessage(String targetId, int conversation, String roomUid, String speakerPic,
                                            String speakerName, String liveRemark) {
        Message message = Message.obtain(targetId, getConversationType(conversation),
                LiveShareMessage.obtain(roomUid, speakerPic, speakerName, liveRemark));
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                Log.w("OpenChatHelper", "live share not sent: " + errorCode);
            }
        });
    }
}
