/*
 * Holds one course's details together with a page of student homework records. The nested
 * StudentHomeworkListBean pages with total, size, current, pages and searchCount rather than the
 * offset and pageNo counters used by the list beans. Each RecordsBean names a student and that
 * student's submission state.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class PianoRoomCourseInfoBean {

    public StudentHomeworkListBean studentHomeworkList;
    public String title;
    public String content;
    public String attachments;
    public String subjectName;
    public String backgroundPic;
    public String courseGroupName;
    public String courseId;
    public String startTime;
    public String endTime;
    public String courseStatus;
    public String classDate;
    public String type;
    public int classNum;
    public String studentNum;
    public String imGroupId;
    public int decorateHomework;
    public String decorateTime;
    public int courseGroupId;

    public static class StudentHomeworkListBean {

        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public int pages;
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * studentId is a String here, unlike the int studentId in PianoRoomCourseHomeworkBean.
             */
            public String studentId;
            public String studentName;
            public String subjectName;
            public String studentAvatar;
            public int submitHomework;
            public String homeworkStatus;
        }
    }


}
