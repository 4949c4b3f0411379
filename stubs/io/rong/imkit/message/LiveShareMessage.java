/*
 * Part of the app maker's customised RongCloud IM kit (not served): the message a live room is shared
 * with, sent by OpenChatHelper.sendShareLiveMessage. Written from that caller's arguments.
 */
package io.rong.imkit.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A shared live room: its id, the speaker's avatar and name, and the room's description. */
@MessageTag("App:LiveShare")
public class LiveShareMessage extends MessageContent {
    private String roomUid;
    private String speakerPic;
    private String speakerName;
    private String liveRemark;

    public static LiveShareMessage obtain(String roomUid, String speakerPic, String speakerName, String liveRemark) {
        LiveShareMessage message = new LiveShareMessage();
        message.roomUid = roomUid;
        message.speakerPic = speakerPic;
        message.speakerName = speakerName;
        message.liveRemark = liveRemark;
        return message;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public String getSpeakerPic() {
        return speakerPic;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public String getLiveRemark() {
        return liveRemark;
    }

    @Override
    public String summary() {
        return "[直播] " + (speakerName == null ? "" : speakerName + ": ") + (liveRemark == null ? "" : liveRemark);
    }
}
