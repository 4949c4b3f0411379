/*
 * Holds one course evaluation. It records schedule and group ids, class date and times, teacher
 * and student replies, a score, status, and the student's name and avatar.
 */
package com.galvinex.teacher.bean;

public class PianoRoomCourseCommentBean {

    public int id;
    public int courseScheduleId;
    /**
     * courseGroupId is a String here but an int in PianoRoomCourseHomeworkBean.
     */
    public String courseGroupId;
    public String courseGroupType;
    public String classDate;
    public String startTime;
    public String endTime;
    public String teacherReplied;
    public String createTime;
    public String updateTime;
    public String status;
    public String subjectName;
    public String userName;
    public int studentId;
    public int subjectId;
    public String studentReplied;
    public int score;
    public String avatar;
}
