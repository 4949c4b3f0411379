/*
 * Carries the home timetable response: a config block bounding the practice and live time windows,
 * and a list of student course entries. Field names mirror the keys in the sample JSON notes, so a
 * renamed field no longer lines up with its key.
 */
package com.galvinex.teacher.bean;

import java.util.List;

/**
 * 首页课表列表 数据
 */
public class CourseTableDataBean {

    /**
     * sysConfig : {"practiceStartTime":"14:00","practiceEndTime":"22:00","liveStartTime":"08:00","liveEndTime":"23:00"}
     * studentList : [{"userId":"1","name":"张三","cover":"","avatar":"","imUserId":"asdjasd","imGroupId":"aldfkj12312","startTime":"2020-11-02 15:00","endTime":"2020-11-02 15:45","classDate":"2020-11-02","courseGoupId":"1","courseId":"1","subjectId":1,"status":"SCHEDULED","subjectName":"钢琴","teacherReplied":3}]
     */

    public SysConfigBean sysConfig;
    /**
     * One entry per scheduled course with a student, in whatever order the response lists them.
     */
    public List<StudentListBean> studentList;


    /**
     * All four bounds are time-of-day strings such as 14:00 in the sample, kept as text with no
     * parsing here.
     */
    public static class SysConfigBean {
        /**
         * practiceStartTime : 14:00
         * practiceEndTime : 22:00
         * liveStartTime : 08:00
         * liveEndTime : 23:00
         */

        public String practiceStartTime;
        public String practiceEndTime;
        public String liveStartTime;
        public String liveEndTime;
    }

    /**
     * Ids here are strings except subjectId, which is an int.
     */
    public static class StudentListBean {
        /**
         * userId : 1
         * name : 张三
         * cover :
         * avatar :
         * imUserId : asdjasd
         * imGroupId : aldfkj12312
         * startTime : 2020-11-02 15:00
         * endTime : 2020-11-02 15:45
         * classDate : 2020-11-02
         * courseGoupId : 1
         * courseId : 1
         * subjectId : 1
         * status : SCHEDULED
         * subjectName : 钢琴
         * teacherReplied : 3
         * courseType:练习/直播
         * payCount:购买次数
         */

        public String userId;
        public String name;
        public String cover;
        public String avatar;
        public String imUserId;
        public String imGroupId;
        /**
         * startTime and endTime carry date plus minute (2020-11-02 15:00), while classDate carries
         * only the date.
         */
        public String startTime;
        public String endTime;
        public String classDate;
        public String courseGoupId;
        public String courseId;
        /**
         * Left as 0 when not set, since it is a primitive int.
         */
        public int subjectId;
        public String status;
        public String subjectName;
        /**
         * An int, so it reads as 0 when not set.
         */
        public int teacherReplied;
        /**
         * payCount is kept as a string even though it holds a count.
         */
        public String courseType;
        public String payCount;
    }
}
