/*
 * Names the teacher who changed the mic rule and says whether applying is banned. Only seatBan can
 * be read back; the id and name are write-only here.
 */
package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:SeatsCtrl": the teacher bans or allows applying for the mic.
 */
@MessageTag(value = "RC:Chatroom:SeatsCtrl", flag = MessageTag.NONE)
public class RCUserSeatsCtrlMessage extends MessageContent {
    private String userId;
    private String userName;
    /**
     * Defaults to false, which is read as applying being allowed.
     */
    private boolean seatBan;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSeatBan() {
        return seatBan;
    }

    public void setSeatBan(boolean seatBan) {
        this.seatBan = seatBan;
    }
}
