package com.galvinex.teacher.bean;

import java.util.List;

/**
 * 开课的时间列表
 */
public class HomeworkListBean {

    /**
     * total : 1
     * pageNo : 1
     * limit : 10
     * offset : 0
     * nextPage : 0
     * prePage : 0
     * totalPage : 0
     */

    public int total;
    public int pageNo;
    public int limit;
    public int offset;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * courseId : 9
         * classDate : 2020-10-29
         * startTime : 2020-10-29 21:00
         * endTime : 2020-10-29 21:45
         * teacherId : 1
         * studentId : 9
         * studentAvatar :
         * subjectName : 钢琴
         * courseGroupId : 9
         * courseGroupName : test3
         * homeworkStatus : SUBMITTING
         * decorateTime : null
         * submitTime : null
         * absenteeism : null
         * classNum : 1
         * type : STUDENT
         * homeworkId : null
         */

        public String courseId;
        /**
         * courseId and studentId are text, while teacherId and courseGroupId are int.
         */
        public String classDate;
        public String startTime;
        public String endTime;
        public int teacherId;
        public String teacherName;
        public String studentId;
        public String studentName;
        public String studentAvatar;
        public String subjectName;
        public int courseGroupId;
        public String courseGroupName;
        public String backgroundPic;
        public String imUserId;
        public String imGroupId;
        public String teacherAvatar;
        public String homeworkStatus;
        /**
         * Declared as Object because the sample only shows null. The runtime type depends on what
         * fills it, so check the type before casting.
         */
        public Object decorateTime;
        public Object submitTime;
        /**
         * The sample shows null for absenteeism and homeworkId. As ints they then stay 0, which
         * reads the same as a real 0.
         */
        public int absenteeism;
        public int classNum;
        public String type;
        public int homeworkId;
    }
}
