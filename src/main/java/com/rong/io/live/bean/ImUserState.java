package com.rong.io.live.bean;

/**
 * A user's state in a live room as the backend is told it ({@code status}, {@code userid}).
 */
public class ImUserState {
    private String status;
    private String userid;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
