package com.rong.io.live.callback;

/**
 * A result with a tag naming what it answers.
 */
public interface ClickCallback<T> {

    void onResult(T result, String tag);
}
