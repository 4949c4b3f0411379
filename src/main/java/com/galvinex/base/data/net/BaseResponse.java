package com.galvinex.base.data.net;

/** The server's envelope: {@code {"code": 200, "msg": "...", "data": ...}}; 200 is success. */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
