package com.daya.live_teaching.im;

import com.daya.live_teaching.common.ResultCallback;

import io.rong.imkit.IMCenter;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The app's chat connection: signs the user in to chat with their chat token, out again, and reports
 * the unread messages of their one-to-one and group conversations.
 */
public class IMManager {
    private static final IMManager INSTANCE = new IMManager();
    private static final Conversation.ConversationType[] COUNTED = {
            Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};

    public static IMManager getInstance() {
        return INSTANCE;
    }

    /** Connects with the chat token; the callback gets the chat user id, or the error code. */
    public void login(String imToken, ResultCallback<String> callback) {
        IMCenter.getInstance().connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                if (callback != null) callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (callback != null) callback.onFail(errorCode.getValue(), errorCode.name());
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
    }

    /** Signs out of chat. */
    public void logout() {
        IMCenter.getInstance().logout();
    }

    /** The observer hears the unread total now and whenever it changes. */
    public void addOnUnReadMessageListener(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().addObserver(COUNTED, observer);
    }

    public void removeOnUnReadMessageListener(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }
}
