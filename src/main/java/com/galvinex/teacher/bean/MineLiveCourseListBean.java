/*
 * Holds one page of the current user's live course groups: paging counters, plus rows describing
 * each group's pricing, schedule, sales window, teacher and purchase state. Unlike
 * LiveCourseListBean and LiveListBean, it has no statInfo or footer.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class MineLiveCourseListBean {

    public int total;
    public int limit;
    public int offset;
    public int pageNo;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String backgroundPic;
        public int courseGroupId;
        public String courseGroupName;
        /**
         * studentCount and coursePrice are Strings, so any count or price arithmetic needs parsing
         * first.
         */
        public String studentCount;
        public String status;
        public String subjectName;
        public String imGroupId;
        public int mixStudentNum;
        public String coursePrice;
        public int singleCourseMinutes;
        public String courseIntroduce;
        public String courseStartTime;
        public String salesStartDate;
        public String salesEndDate;
        public int teacherId;
        public String avatar;
        public int courseNum;
        public int existBuy;
        public String userName;
        public String teacherName;
    }
}
