/*
 * Holds one homework entry for a scheduled course. It combines the assignment, the student's
 * submission and the teacher's reply with group details such as studentNum, imGroupId,
 * courseGroupName and classNum.
 */
package com.galvinex.teacher.bean;

public class SparringCourseHomeworkBean {

    public int id;
    /**
     * courseScheduleId and studentId are Strings here, unlike the int fields with the same names
     * in PianoRoomCourseHomeworkBean.
     */
    public String courseScheduleId;
    public String studentId;
    public int courseGroupId;
    public String courseType;
    public String classDate;
    public String startTime;
    public String endTime;
    public int homeworkExpire;
    public String title;
    public String subjectName;
    public String attachments;
    public String content;
    /**
     * Typed as Object, so callers must check its runtime type before treating it as text.
     */
    public Object submitTime;
    public String teacherName;
    public int teacherId;
    public int decorateHomework;
    public int reviewHomework;
    public String decorateTime;
    public String teacherReplied;
    public String studentName;
    public String studentAvatar;
    public String teacherAvatar;
    public String courseStatus;
    public int studentHomeworkId;
    public String studentAttachments;
    public int submitHomework;
    public int studentNum;
    public String imUserId;
    public String imGroupId;
    public String courseGroupName;
    public int classNum;
}
