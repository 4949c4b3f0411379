/*
 * Stand-in for RongCloud IMLib's io.rong.imlib.IRongCallback (the RongCloud SDK is not served): the
 * callbacks of a send.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

/** Callbacks of sending a message. */
public interface IRongCallback {

    /** A plain message's send: stored locally, then sent or failed. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /** A media message's send, which also reports upload progress and may be cancelled. */
    interface ISendMediaMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onProgress(Message message, int progress);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onCanceled(Message message);
    }
}
