/*
 * Holds one page of course rows with paging counters, an empty statInfo and a footer list. rows is
 * declared as an ArrayList rather than a List, so ArrayList-specific calls need no cast. RowsBean
 * and FooterBean hold different fields; each footer entry carries a user, a sign-in time and an
 * avatar.
 */
package com.galvinex.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class PianoRoomCourseListBean {

    public int total;
    public int limit;
    public int offset;
    public int pageNo;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public StatInfoBean statInfo;
    public ArrayList<RowsBean> rows;
    public List<FooterBean> footer;

    public static class StatInfoBean {
    }

    public static class RowsBean {

        public String courseId;
        public String startTime;
        public String endTime;
        public String status;
        public String subjectName;
        public int studentCount;
        public String imGroupId;
        /**
         * consumTime and singleCourseTime are ints whose unit is not stated in this class.
         */
        public int consumTime;
        public int singleCourseTime;
        public String groupName;
        public int subjectId;
    }

    public static class FooterBean {

        public int id;
        public int courseId;
        public int courseGoupId;
        public String classDate;
        public int subjectId;
        public int userId;
        public String startTime;
        public String endTime;
        public String signInTime;
        public String status;
        public String userName;
        public String subjectName;
        public String avatar;
    }
}
