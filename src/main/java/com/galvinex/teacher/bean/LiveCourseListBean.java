/*
 * Holds one page of live course groups. It has paging counters, an empty statInfo object, the page
 * rows and a footer list, and each row and footer is a plain set of public fields.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class LiveCourseListBean {

    public int total;
    public int limit;
    public int offset;
    public int pageNo;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public StatInfoBean statInfo;
    public List<RowsBean> rows;
    public List<FooterBean> footer;

    /**
     * Declares no fields, so it carries no data of its own.
     */
    public static class StatInfoBean {
    }

    public static class RowsBean {

        public String avatar;
        public int courseGroupId;
        public String courseGroupName;
        /**
         * studentCount is a String here but an int in FooterBean, so values cannot be moved
         * between the two row types without conversion.
         */
        public String studentCount;
        public String backgroundPic;
        public String courseId;
        public String startTime;
        public String endTime;
        public String status;
        public String subjectName;
        public int userId;
        public String username;
    }

    public static class FooterBean {

        public int courseGroupId;
        public String courseGroupName;
        public int studentCount;
        public String backgroundPic;
        public String startTime;
        public String endTime;
        public String status;
        public String subjectName;
    }
}
