/*
 * Holds a teacher's profile as public fields filled from outside, plus one accessor that
 * normalizes the default subject.
 */
package com.galvinex.teacher.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be passed whole, for example as an Android Intent or
 * Bundle extra. The fields typed Object can hold any runtime value, so serialization succeeds only
 * while those values are themselves serializable.
 */
public class TeacherUserInfo implements Serializable {

    public int userId;
    public String username;
    public String realName;
    public String idCardNo;
    public String gender;
    public String phone;
    public Object birthdate;
    public String educationBackground;
    public String graduateSchool;
    public String technicalTitles;
    public String workUnit;
    public String heardUrl;
    public int teacherFlag;
    public int musicianFlag;
    public String memo;
    public Object entryAuthDate;
    public Object liveDate;
    public Object musicianDate;
    public int entryFlag;
    public String entryStatus;
    public String musicianAuthStatus;
    public int liveFlag;
    public String expTime;
    public String unExpTime;
    public String introduction;
    public int degreeFlag;
    public int isVip;
    public String tag;
    public int isReal;
    public int isBank;
    public String fansNum;
    public String subjectId;
    public String subjectName;
    public int starGrade;
    /**
     * defaultSubject is the only private field, so callers read it through getDefaultSubject
     * instead of directly.
     */
    private String defaultSubject;
    public String createTime;
    public String updateTime;
    public String gradCertificate;
    public String teacherCertificate;
    public String degreeCertificate;
    public String subject;
    public String defaultSubjectName;
    public String membershipDays;
    public boolean isSettlement ;



    /**
     * "0" 表示没有默认声部，此时返回空串
     * @return java.lang.String
     */
    public String getDefaultSubject() {
        // TextUtils.equals tolerates null, so a null defaultSubject skips this branch and is
        // returned as null, while "0" becomes "".
        if (TextUtils.equals(defaultSubject, "0")) return "";
        return defaultSubject;
    }
}
