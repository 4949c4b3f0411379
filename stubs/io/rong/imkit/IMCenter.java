/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.IMCenter (the RongCloud SDK is not served): the kit's
 * entry for connecting and sending, handing the work to the in-memory client (RongIMClient stand-in).
 */
package io.rong.imkit;

import io.rong.imkit.message.LiveShareMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/** Connects the chat user and sends their messages. */
public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    static {
        RongIMClient.registerMessageType(LiveShareMessage.class);
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /** Connects with the user's chat token. */
    public void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    /** Signs the chat user out. */
    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().removeConnectionStatusListener(listener);
    }

    /** Sends a message; there are no offline pushes here, so the push texts go unused. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, callback);
    }

    /** Sends a media message; there are no offline pushes here, so the push texts go unused. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        RongIMClient.getInstance().sendMediaMessage(message, callback);
    }
}
