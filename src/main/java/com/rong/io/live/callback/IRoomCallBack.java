package com.rong.io.live.callback;

/**
 * The outcome of a live-room operation.
 */
public interface IRoomCallBack {

    void onSuccess();

    void onError(int code, String msg);
}
