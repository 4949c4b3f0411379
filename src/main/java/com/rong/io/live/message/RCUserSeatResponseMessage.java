/*
 * A bean for the teacher's answer with setters only, so code on this side builds it and sends it;
 * no getters are shown for reading one that arrives. type stays 0 until setType is called, and 0
 * is not the agreed code 1.
 */
package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:SeatResponse": the teacher's answer to a mic request: type 1 agreed.
 */
@MessageTag(value = "RC:Chatroom:SeatResponse", flag = MessageTag.NONE)
public class RCUserSeatResponseMessage extends MessageContent {
    private String teacherId;
    private String teacherName;
    private String audienceId;
    private String audienceName;
    private int type;

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public void setAudienceName(String audienceName) {
        this.audienceName = audienceName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
