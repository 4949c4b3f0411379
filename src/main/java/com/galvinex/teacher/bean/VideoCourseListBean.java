/*
 * Holds a paged list of video courses: page counters, a statInfo object and two lists, footer and
 * rows, whose item classes carry the same field names. The two item classes are unrelated types,
 * so an item from one list can't be stored in the other.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class VideoCourseListBean {

    public int limit;
    public int offset;
    public int total;
    public int pageNo;
    public int prePage;
    public int nextPage;
    public int totalPage;
    /**
     * StatInfoBean declares no fields, so an instance carries no data of its own.
     */
    public StatInfoBean statInfo;
    public List<FooterBean> footer;
    public List<RowsBean> rows;

    /**
     * Same fields as RowsBean except countStudent, which is an int here but a String in RowsBean,
     * so code that reads both lists must handle that field per type.
     */
    public static class FooterBean {

        public String avatar;
        public String createTime;
        public int hotFlag;
        public int id;
        public String lessonCoverUrl;
        public String lessonDesc;
        public String lessonName;
        public String lessonPrice;
        public String lessonSubject;
        public String lessonSubjectName;
        public int lessonCount;
        public String auditName;
        public String updateTime;
        public int sortNumber;
        public int countStudent;
        public int auditId;
        public int topFlag;
        public String username;
        public int teacherId;
        public String auditStatus;
        public String lessonTag;
    }

    public static class StatInfoBean {
    }

    /**
     * Apart from countStudent being a String, field for field the same as FooterBean, yet neither
     * class extends the other.
     */
    public static class RowsBean {

        public String avatar;
        public String createTime;
        public int hotFlag;
        public int id;
        public String lessonCoverUrl;
        public String lessonDesc;
        public String lessonName;
        public String lessonPrice;
        public String lessonSubject;
        public String lessonSubjectName;
        public int lessonCount;
        public String auditName;
        public String updateTime;
        public int sortNumber;
        public String countStudent;
        public int auditId;
        public int topFlag;
        public String username;
        public int teacherId;
        public String auditStatus;
        public String lessonTag;
    }
}
