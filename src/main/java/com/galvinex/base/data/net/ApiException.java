package com.galvinex.base.data.net;

/** A failure the server answered: its code and human-readable message. */
public class ApiException extends RuntimeException {
    private final int code;
    private final String errmsg;

    public ApiException(int code, String errmsg) {
        super(errmsg);
        this.code = code;
        this.errmsg = errmsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
