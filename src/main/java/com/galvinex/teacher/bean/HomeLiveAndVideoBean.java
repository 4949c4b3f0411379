package com.galvinex.teacher.bean;

import java.util.List;

public class HomeLiveAndVideoBean {

    /**
     * A single object, not a list. It is null when no recent course is set.
     */
    public RecentCoursesBean recentCourses;
    public List<VideoCourseBean> videoList;
    public List<CourseBean> liveList;

    public static class RecentCoursesBean {
        /**
         * studentId : 33
         * teacherId : 1
         * teacherName : 超管
         * courseGroupId : 1
         * courseGroupName : 高级钢琴
         * courseStartTime : 2020-11-06 14:00
         * courseType : LIVE
         * status : PLAYBACK
         * avatar : null
         */

        public String studentId;
        /**
         * Ids here are long, while studentId is text.
         */
        public long teacherId;
        public String teacherName;
        public long courseGroupId;
        public String courseGroupName;
        public String courseStartTime;
        public String courseType;
        public String status;
        public String realName;
        public String avatar;
        public long courseId;
    }

    public static class VideoCourseBean {
        /**
         * teacherId : 1
         * teacherName : 超管
         * videoGroupId : 2
         * videoGroupName : 声乐基础（一）
         * subjectId : 19
         * subjectName : 声乐
         * lessonCount : null
         * lessonPrice : null
         * createTime : 2020-11-14 10:10:48
         * buyCount : null
         * lessonCoverUrl : null
         * avatar : null
         */

        public long teacherId;
        public String teacherName;
        public long videoGroupId;
        public String videoGroupName;
        public int subjectId;
        public String subjectName;
        /**
         * The sample shows null for lessonCount and buyCount. These int fields then stay 0, the
         * same as a real zero.
         */
        public int lessonCount;
        /**
         * Prices are text, so values like 59.00 keep two decimals. Parse them before arithmetic.
         */
        public String lessonPrice;
        public String createTime;
        public int buyCount;
        public String lessonCoverUrl;
        public String realName;
        public String avatar;
    }

    public static class CourseBean {
        /**
         * teacherId : 1
         * teacherName : 超管
         * courseGroupId : 1
         * courseGroupName : 高级钢琴
         * subjectId : 20
         * subjectName : 钢琴
         * courseNum : 1
         * courseStartTime : 2020-11-14 08:35
         * courseGroupPrice : 59.00
         * buyCount : 1
         * backgroundPic : null
         * avatar : null
         */

        public long teacherId;
        public String teacherName;
        public long courseGroupId;
        public String courseGroupName;
        public int subjectId;
        public String subjectName;
        public int courseNum;
        public String courseStartTime;
        public String courseGroupPrice;
        public int buyCount;
        public String backgroundPic;
        public String realName;
        public String avatar;
    }
}
