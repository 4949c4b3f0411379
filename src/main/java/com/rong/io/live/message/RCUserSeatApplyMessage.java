/*
 * A plain bean for a mic request, holding both sides' ids and names, the viewer's avatar and the
 * type code. There is a setter for every field except the avatar, so a message built here carries
 * no avatar. The teacher's name can be set but has no getter.
 */
package com.rong.io.live.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Live-room chat message "RC:Chatroom:SeatApply": a request about the mic between teacher and viewer: type 3 the viewer applies, 4 the viewer cancels, 5 the teacher invites.
 */
@MessageTag(value = "RC:Chatroom:SeatApply", flag = MessageTag.NONE)
public class RCUserSeatApplyMessage extends MessageContent {
    private String teacherId;
    private String teacherName;
    private String audienceId;
    private String audienceName;
    private String audienceAvatar;
    /**
     * Stays 0 until setType is called, and 0 is none of the request codes.
     */
    private int type;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getAudienceId() {
        return audienceId;
    }

    public void setAudienceId(String audienceId) {
        this.audienceId = audienceId;
    }

    public String getAudienceName() {
        return audienceName;
    }

    public void setAudienceName(String audienceName) {
        this.audienceName = audienceName;
    }

    public String getAudienceAvatar() {
        return audienceAvatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
