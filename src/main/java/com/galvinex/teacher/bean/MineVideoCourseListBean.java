/*
 * Holds one page of video lessons. It has paging counters and rows giving each lesson's cover,
 * video url, content, teacher details, charge flag and sort number, with createTime kept as a
 * String.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class MineVideoCourseListBean {

    public int total;
    public int limit;
    public int offset;
    public int pageNo;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public String coverUrl;
        public String videoContent;
        public int videoLessonGroupId;
        public String videoTitle;
        public String createTime;
        public int teacherId;
        public String realName;
        public String teacherName;
        public String teacherPhone;
        public String videoUrl;
        public int chargeFlag;
        public int sortNumber;
    }
}
