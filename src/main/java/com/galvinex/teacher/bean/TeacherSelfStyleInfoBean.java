/*
 * Holds a teacher's profile: identity, certification and subject details, mostly as Strings, plus
 * a list of style videos. Both the outer class and StyleVideoBean are Serializable, so the profile
 * and its videos can be serialized together. StyleVideoBean also implements MultiItemEntity, which
 * lets a multi-type list adapter pick a layout for each video.
 */
package com.galvinex.teacher.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TeacherSelfStyleInfoBean implements Serializable {

    public String userId;
    public String entryFlag;
    public String liveFlag;
    public String entryAuthDate;
    public String username;
    public String realName;
    public String phone;
    public String musicianFlag;
    public String musicianDate;
    public String gender;
    public String teacherType;
    public String liveDate;
    public String birthdate;
    public String idCardNo;
    public String subject;
    public String technicalTitles;
    public String workUnit;
    public String memo;
    public String subjectId;
    public String verifyUser;
    public String isReal;
    public String isBank;
    public String lockFlag;
    public String educationBackground;
    public String graduateSchool;
    public String avatar;
    public String introduction;
    public String updateTime;
    public String createTime;
    public String teacherCertificate;
    public String gradCertificate;
    public String degreeCertificate;
    public String subjectName;
    public List<StyleVideoBean> styleVideo;

    public static class StyleVideoBean implements MultiItemEntity, Serializable {

        public String id;
        public String videoUrl;
        public String userId;
        public String cover;
        public String authStatus;
        public int type;
        public int browse;
        public String auditVersion;// 版本号
        public String createTime;
        public String updateTime;
        public String describe;

        @Override
        public int getItemType() {
            // Returns the raw type field as the item type, so each type value must match a layout
            // registered by the adapter that shows these videos.
            return type;
        }
    }
}
