/*
 * Holds one page of live rooms with paging counters, an empty statInfo, rows and footer entries.
 * RowsBean and FooterBean declare the same seventeen fields with the same types, but they are
 * separate classes. Moving an entry from one to the other means copying it field by field.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class LiveListBean {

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

    public static class StatInfoBean {

    }

    public static class RowsBean {

        public int id;
        public String roomTitle;
        public int liveState;
        public String roomUid;
        public String coverPic;
        public int courseId;
        public int speakerId;
        /**
         * Start and end times are plain strings, so any ordering or date arithmetic is left to the
         * code that reads them.
         */
        public String liveStartTime;
        public String liveEndTime;
        public int roomState;
        public String createdTime;
        public String updatedTime;
        /**
         * createdBy and updatedBy are ints, while the matching time fields are strings.
         */
        public int createdBy;
        public int updatedBy;
        public String liveRemark;
        public String type;
        public int courseGroupId;
    }

    public static class FooterBean {

        public int id;
        public String roomTitle;
        public int liveState;
        public String roomUid;
        public String coverPic;
        public int courseId;
        public int speakerId;
        public String liveStartTime;
        public String liveEndTime;
        public int roomState;
        public String createdTime;
        public String updatedTime;
        public int createdBy;
        public int updatedBy;
        public String liveRemark;
        public String type;
        public int courseGroupId;
    }
}
