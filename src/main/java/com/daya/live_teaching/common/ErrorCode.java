package com.daya.live_teaching.common;

/**
 * Error codes the classroom and live code report through {@link ResultCallback#onFail}.
 */
public enum ErrorCode {
    /** The real-time audio/video engine failed. */
    RTC_ERROR(5000);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
