/*
 * Holds one page of scheduled courses with paging counters, an empty statInfo, ArrayList rows and
 * a footer list. RowsBean and FooterBean share most field names. RowsBean keeps courseId,
 * courseGoupId and userId as Strings and adds imUserId, while FooterBean keeps those ids as ints.
 */
package com.galvinex.teacher.bean;

import java.util.ArrayList;
import java.util.List;

public class SparringCourseListBean {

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

        public int id;
        public String courseId;
        public String courseGoupId;
        public String classDate;
        public int subjectId;
        public String userId;
        public String startTime;
        public String endTime;
        public String signInTime;
        public String status;
        public String userName;
        public String subjectName;
        public String avatar;
        public String imUserId;
    }

    /**
     * Matches PianoRoomCourseListBean.FooterBean field for field, yet the two are separate nested
     * types.
     */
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
