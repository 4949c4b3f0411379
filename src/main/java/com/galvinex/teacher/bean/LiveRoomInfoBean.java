/*
 * Holds a live room's details and moves them between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed sequence. The Parcel constructor used by CREATOR
 * and readFromParcel both read them back in that same sequence. Whenever a field is added, removed
 * or reordered, all three lists must change together, or every later field is read into the wrong
 * slot.
 */
package com.galvinex.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomInfoBean implements Parcelable {

    public int courseGroupId;
    public int courseId;
    public String coverPic;
    public int likeNum;
    public String liveEndTime;
    public String liveRemark;
    public String liveStartTime;
    public int liveState;
    public int lookNum;
    public int roomState;
    public String roomTitle;
    public String roomUid;
    public String speakerId;
    public String speakerName;
    public String speakerPic;
    public int subjectId;
    public String type;
    public String roomType;
    public int expiredCloseMinute;// 直播间过期自动关闭时间

    /**
     * Leaves every field at its default: zero for the ints and null for the strings.
     */
    public LiveRoomInfoBean() {
    }


    // 以毫秒返回
    public int getExpiredCloseMinute() {
        // Converts the stored minutes to milliseconds by multiplying by 60 and then by 1000. For
        // example, 30 minutes gives 30 * 60 * 1000 = 1,800,000. The field itself keeps minutes,
        // and the raw minute value is what gets parcelled.
        return expiredCloseMinute * 60 * 1000;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence does not follow the field declarations: speakerPic is written after
        // type rather than after speakerName. Readers must follow this list, not the declaration
        // order.
        dest.writeInt(this.courseGroupId);
        dest.writeInt(this.courseId);
        dest.writeString(this.coverPic);
        dest.writeInt(this.likeNum);
        dest.writeString(this.liveEndTime);
        dest.writeString(this.liveRemark);
        dest.writeString(this.liveStartTime);
        dest.writeInt(this.liveState);
        dest.writeInt(this.lookNum);
        dest.writeInt(this.roomState);
        dest.writeString(this.roomTitle);
        dest.writeString(this.roomUid);
        dest.writeString(this.speakerId);
        dest.writeString(this.speakerName);
        dest.writeInt(this.subjectId);
        dest.writeString(this.type);
        dest.writeString(this.speakerPic);
        dest.writeString(this.roomType);
        // Written last, as raw minutes, not as the millisecond value the getter returns.
        dest.writeInt(this.expiredCloseMinute);
    }

    /**
     * Refills an existing instance in the same sequence used by writeToParcel. The parcel must be
     * positioned at the start of data written by that method; any other layout shifts every later
     * field.
     */
    public void readFromParcel(Parcel source) {
        this.courseGroupId = source.readInt();
        this.courseId = source.readInt();
        this.coverPic = source.readString();
        this.likeNum = source.readInt();
        this.liveEndTime = source.readString();
        this.liveRemark = source.readString();
        this.liveStartTime = source.readString();
        this.liveState = source.readInt();
        this.lookNum = source.readInt();
        this.roomState = source.readInt();
        this.roomTitle = source.readString();
        this.roomUid = source.readString();
        this.speakerId = source.readString();
        this.speakerName = source.readString();
        this.subjectId = source.readInt();
        this.type = source.readString();
        this.speakerPic = source.readString();
        this.roomType = source.readString();
        this.expiredCloseMinute = source.readInt();
    }

    /**
     * Called through CREATOR. Mirrors readFromParcel step for step, so the two must be kept
     * identical.
     */
    protected LiveRoomInfoBean(Parcel in) {
        this.courseGroupId = in.readInt();
        this.courseId = in.readInt();
        this.coverPic = in.readString();
        this.likeNum = in.readInt();
        this.liveEndTime = in.readString();
        this.liveRemark = in.readString();
        this.liveStartTime = in.readString();
        this.liveState = in.readInt();
        this.lookNum = in.readInt();
        this.roomState = in.readInt();
        this.roomTitle = in.readString();
        this.roomUid = in.readString();
        this.speakerId = in.readString();
        this.speakerName = in.readString();
        this.subjectId = in.readInt();
        this.type = in.readString();
        this.speakerPic = in.readString();
        this.roomType = in.readString();
        this.expiredCloseMinute = in.readInt();
    }

    /**
     * Static creator that Parcelable requires. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an array of the given size with null slots.
     */
    public static final Parcelable.Creator<LiveRoomInfoBean> CREATOR = new Parcelable.Creator<LiveRoomInfoBean>() {
        @Override
        public LiveRoomInfoBean createFromParcel(Parcel source) {
            return new LiveRoomInfoBean(source);
        }

        @Override
        public LiveRoomInfoBean[] newArray(int size) {
            return new LiveRoomInfoBean[size];
        }
    };
}
