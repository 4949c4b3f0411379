/*
 * Holds one page of received comments with paging counters, an empty statInfo, and rows and a
 * footer list, both stored as ArrayList. RowsBean matches FooterBean field for field except for
 * the extra studentRepliedStr, and score is a String in both.
 */
package com.galvinex.teacher.bean;

import java.util.ArrayList;

public class ReceivedCommentListBean {

    public int total;
    public int limit;
    public int offset;
    public int pageNo;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public StatInfoBean statInfo;
    public ArrayList<RowsBean> rows;
    public ArrayList<FooterBean> footer;

    public static class StatInfoBean {
    }

    public static class RowsBean {

        public int courseGroupId;
        public int courseId;
        public int userId;
        public String startTime;
        public String endTime;
        public String score;
        public String studentReplied;
        /**
         * Has no counterpart in FooterBean, so copying a footer entry into a row leaves this field
         * null.
         */
        public String studentRepliedStr;
        public int subjectId;
        public String userName;
        public String subjectName;
        public String classDate;
        public String avatar;
        public String realName;
    }

    public static class FooterBean {

        public int courseGroupId;
        public int courseId;
        public int userId;
        public String startTime;
        public String endTime;
        public String score;
        public String studentReplied;
        public int subjectId;
        public String userName;
        public String subjectName;
        public String classDate;
        public String avatar;
        public String realName;
    }
}
