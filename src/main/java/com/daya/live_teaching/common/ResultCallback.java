package com.daya.live_teaching.common;

/**
 * The outcome of an asynchronous operation: its result, or an error code with a message.
 */
public interface ResultCallback<T> {

    void onSuccess(T data);

    void onFail(int errorCode, String msg);
}
