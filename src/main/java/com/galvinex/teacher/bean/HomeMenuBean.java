/*
 * Carries the home menu response in three lists: floating entries, app menu entries and banners.
 * ItemBean and BannerBean are Parcelable, so single entries can be passed between Android
 * components. Each writes its fields in a fixed order and reads them back in that same order, both
 * in the Parcel constructor used by CREATOR and in readFromParcel, which refills an existing
 * object. The two classes share most field names but not all types: status is a String in ItemBean
 * and an int in BannerBean, and only BannerBean has createBy and updateBy. The outer class itself
 * is not Parcelable.
 */
package com.galvinex.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <pre>
 *     Describe : 学生首页菜单的数据结构
 * </pre>
 */
public class HomeMenuBean {
    /**
     * suspension and appMenu share ItemBean, so one parcel layout serves both lists.
     */
    public  List<ItemBean> suspension;//我的老师课程列表|会员中心|最近打谱
    public  List<ItemBean> appMenu;//我的特权
    public List<BannerBean> banner;//首页横幅菜单


    /**
     * Entry type for suspension and appMenu. A new field must be added at the same position in
     * writeToParcel, readFromParcel and the Parcel constructor, or every value after it is read
     * into the wrong field.
     */
    public static class ItemBean implements Parcelable {


        /**
         * attribute1 :
         * attribute2 :
         * clientType : TEACHER
         * content : <p>第二版横幅简介</p>
         * createTime : 2020-10-25 17:23:53
         * delFlag : false
         * hrefTarget :
         * id : 38
         * linkType : 2
         * linkUrl :
         * memo : 不好说
         * offlineTime : 2022-10-30 00:00:00
         * onlineTime : 2020-9-20 19:32:00
         * order : 10
         * showTime : 7
         * status : 0
         * subType : 0
         * subTypeName :
         * subjectIdList :
         * subjectName :
         * title : 第二个横幅
         * type : 1
         * typeName : 首页横幅
         * updateTime : 2020-09-21 16:19:11
         */

        public String attribute1;
        public String attribute2;
        public String clientType;
        public String content;
        public String coverImage;
        public String createTime;
        public boolean delFlag;
        public String hrefTarget;
        public int id;
        public String linkType;
        public String linkUrl;
        public String memo;
        public String offlineTime;
        public String onlineTime;
        public int order;
        public int showTime;
        /**
         * A String here, while BannerBean declares status as an int.
         */
        public String status;
        public int subType;
        public String subTypeName;
        public String subjectIdList;
        public String subjectName;
        public String title;
        public int type;
        public String typeName;
        public String updateName;
        public String updateTime;
        public String videoCoverImage;

        /**
         * Leaves every field at its Java default (null, 0 or false) for a caller or parser to
         * fill.
         */
        public ItemBean() {
        }


        /**
         * Writes 27 values in declaration order and ignores flags; the read side depends on this
         * exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.attribute1);
            dest.writeString(this.attribute2);
            dest.writeString(this.clientType);
            dest.writeString(this.content);
            dest.writeString(this.coverImage);
            dest.writeString(this.createTime);
            // delFlag is encoded as one byte, 1 for true and 0 for false; readers turn any
            // non-zero byte back into true.
            dest.writeByte(this.delFlag ? (byte) 1 : (byte) 0);
            dest.writeString(this.hrefTarget);
            // Written with writeInt, so the read side must call readInt at this same position, or
            // every later field is misread.
            dest.writeInt(this.id);
            dest.writeString(this.linkType);
            dest.writeString(this.linkUrl);
            dest.writeString(this.memo);
            dest.writeString(this.offlineTime);
            dest.writeString(this.onlineTime);
            dest.writeInt(this.order);
            dest.writeInt(this.showTime);
            dest.writeString(this.status);
            dest.writeInt(this.subType);
            dest.writeString(this.subTypeName);
            dest.writeString(this.subjectIdList);
            dest.writeString(this.subjectName);
            dest.writeString(this.title);
            dest.writeInt(this.type);
            dest.writeString(this.typeName);
            dest.writeString(this.updateName);
            dest.writeString(this.updateTime);
            dest.writeString(this.videoCoverImage);
        }

        /**
         * Refills this existing object from a parcel written by writeToParcel, using the same
         * order: for example, the 9th value read is id, via readInt.
         */
        public void readFromParcel(Parcel source) {
            this.attribute1 = source.readString();
            this.attribute2 = source.readString();
            this.clientType = source.readString();
            this.content = source.readString();
            this.coverImage = source.readString();
            this.createTime = source.readString();
            this.delFlag = source.readByte() != 0;
            this.hrefTarget = source.readString();
            this.id = source.readInt();
            this.linkType = source.readString();
            this.linkUrl = source.readString();
            this.memo = source.readString();
            this.offlineTime = source.readString();
            this.onlineTime = source.readString();
            this.order = source.readInt();
            this.showTime = source.readInt();
            this.status = source.readString();
            this.subType = source.readInt();
            this.subTypeName = source.readString();
            this.subjectIdList = source.readString();
            this.subjectName = source.readString();
            this.title = source.readString();
            this.type = source.readInt();
            this.typeName = source.readString();
            this.updateName = source.readString();
            this.updateTime = source.readString();
            this.videoCoverImage = source.readString();
        }

        /**
         * Used by CREATOR; repeats the read sequence of readFromParcel, so any change to one must
         * be made to the other.
         */
        protected ItemBean(Parcel in) {
            this.attribute1 = in.readString();
            this.attribute2 = in.readString();
            this.clientType = in.readString();
            this.content = in.readString();
            this.coverImage = in.readString();
            this.createTime = in.readString();
            this.delFlag = in.readByte() != 0;
            this.hrefTarget = in.readString();
            this.id = in.readInt();
            this.linkType = in.readString();
            this.linkUrl = in.readString();
            this.memo = in.readString();
            this.offlineTime = in.readString();
            this.onlineTime = in.readString();
            this.order = in.readInt();
            this.showTime = in.readInt();
            this.status = in.readString();
            this.subType = in.readInt();
            this.subTypeName = in.readString();
            this.subjectIdList = in.readString();
            this.subjectName = in.readString();
            this.title = in.readString();
            this.type = in.readInt();
            this.typeName = in.readString();
            this.updateName = in.readString();
            this.updateTime = in.readString();
            this.videoCoverImage = in.readString();
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild ItemBean objects and
         * arrays from a parcel.
         */
        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, to be filled afterwards.
                return new ItemBean[size];
            }
        };
    }


    /**
     * Banner entry whose parcel layout differs from ItemBean in both field order and types, so the
     * two layouts cannot be read as each other.
     */
    public static class BannerBean implements Parcelable {

        /**
         * "id": 22,
         * "linkType": 1,
         * "attribute2": "0",
         * "subTypeName": "",
         * "delFlag": false,
         * "onlineTime": "2020-10-25 01:00:00",
         * "createTime": "2020-10-25 18:15:28",
         * "memo": "等待测试网络视频地址",
         * "type": 1,
         * "attribute1": "",
         * "title": "视频测试发布",
         * "showTime": 0,
         * "clientType": "TEACHER",
         * "order": 0,
         * "hrefTarget": "",
         * "offlineTime": "2023-05-29 01:00:00",
         * "subType": 0,
         * "updateTime": "2020-10-25 18:15:28",
         * "typeName": "首页横幅",
         * "subjectName": "",
         * "subjectIdList": "",
         * "status": "1",
         * "content": "<p>优惠码8折</p>"
         */

        public String updateName;
        public String subTypeName;
        public String typeName;
        /**
         * An int here although the sample shows "1" in quotes; ItemBean keeps status as a String.
         */
        public int status;
        public int subType;
        public int order;
        public String attribute1;
        public String coverImage;
        public String attribute2;
        public String linkUrl;
        public String clientType;
        public String onlineTime;
        public String offlineTime;
        public int showTime;
        public String memo;
        public String title;
        /**
         * createBy and updateBy exist only in this class, not in ItemBean.
         */
        public int createBy;
        public int updateBy;
        public String hrefTarget;
        public String videoCoverImage;
        public String subjectIdList;
        public String subjectName;
        public String linkType;
        public String updateTime;
        public boolean delFlag;
        public String createTime;
        public int id;
        public int type;
        public String content;


        /**
         * Leaves every field at its Java default for a caller or parser to fill.
         */
        public BannerBean() {
        }


        /**
         * Writes 29 values in declaration order, starting with updateName; readFromParcel and the
         * Parcel constructor must read them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.updateName);
            dest.writeString(this.subTypeName);
            dest.writeString(this.typeName);
            // Written as an int to match the field type; ItemBean writes status with writeString.
            dest.writeInt(this.status);
            dest.writeInt(this.subType);
            dest.writeInt(this.order);
            dest.writeString(this.attribute1);
            dest.writeString(this.coverImage);
            dest.writeString(this.attribute2);
            dest.writeString(this.linkUrl);
            dest.writeString(this.clientType);
            dest.writeString(this.onlineTime);
            dest.writeString(this.offlineTime);
            dest.writeInt(this.showTime);
            dest.writeString(this.memo);
            dest.writeString(this.title);
            dest.writeInt(this.createBy);
            dest.writeInt(this.updateBy);
            dest.writeString(this.hrefTarget);
            dest.writeString(this.videoCoverImage);
            dest.writeString(this.subjectIdList);
            dest.writeString(this.subjectName);
            dest.writeString(this.linkType);
            dest.writeString(this.updateTime);
            // The 25th value, a single byte: 1 for true and 0 for false.
            dest.writeByte(this.delFlag ? (byte) 1 : (byte) 0);
            dest.writeString(this.createTime);
            dest.writeInt(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.content);
        }

        /**
         * Refills this existing object; for example, the 4th value read is status, via readInt.
         */
        public void readFromParcel(Parcel source) {
            this.updateName = source.readString();
            this.subTypeName = source.readString();
            this.typeName = source.readString();
            this.status = source.readInt();
            this.subType = source.readInt();
            this.order = source.readInt();
            this.attribute1 = source.readString();
            this.coverImage = source.readString();
            this.attribute2 = source.readString();
            this.linkUrl = source.readString();
            this.clientType = source.readString();
            this.onlineTime = source.readString();
            this.offlineTime = source.readString();
            this.showTime = source.readInt();
            this.memo = source.readString();
            this.title = source.readString();
            this.createBy = source.readInt();
            this.updateBy = source.readInt();
            this.hrefTarget = source.readString();
            this.videoCoverImage = source.readString();
            this.subjectIdList = source.readString();
            this.subjectName = source.readString();
            this.linkType = source.readString();
            this.updateTime = source.readString();
            this.delFlag = source.readByte() != 0;
            this.createTime = source.readString();
            this.id = source.readInt();
            this.type = source.readInt();
            this.content = source.readString();
        }

        /**
         * Used by CREATOR; repeats the read sequence of readFromParcel, so any change to one must
         * be made to the other.
         */
        protected BannerBean(Parcel in) {
            this.updateName = in.readString();
            this.subTypeName = in.readString();
            this.typeName = in.readString();
            this.status = in.readInt();
            this.subType = in.readInt();
            this.order = in.readInt();
            this.attribute1 = in.readString();
            this.coverImage = in.readString();
            this.attribute2 = in.readString();
            this.linkUrl = in.readString();
            this.clientType = in.readString();
            this.onlineTime = in.readString();
            this.offlineTime = in.readString();
            this.showTime = in.readInt();
            this.memo = in.readString();
            this.title = in.readString();
            this.createBy = in.readInt();
            this.updateBy = in.readInt();
            this.hrefTarget = in.readString();
            this.videoCoverImage = in.readString();
            this.subjectIdList = in.readString();
            this.subjectName = in.readString();
            this.linkType = in.readString();
            this.updateTime = in.readString();
            this.delFlag = in.readByte() != 0;
            this.createTime = in.readString();
            this.id = in.readInt();
            this.type = in.readInt();
            this.content = in.readString();
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by Android under the name CREATOR; newArray returns a null-filled array of the
         * given size.
         */
        public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
            @Override
            public BannerBean createFromParcel(Parcel source) {
                return new BannerBean(source);
            }

            @Override
            public BannerBean[] newArray(int size) {
                return new BannerBean[size];
            }
        };
    }


}
