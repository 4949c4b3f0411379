/*
 * Holds one student's homework for a scheduled course. It includes the assignment title, content
 * and attachments, the student's submitted attachments and time, the teacher's reply, and int
 * flags such as decorateHomework and submitHomework.
 */
package com.galvinex.teacher.bean;

public class PianoRoomCourseHomeworkBean {

    public int id;
    public int courseScheduleId;
    public int studentId;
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
    public String submitTime;
    public String teacherName;
    public int teacherId;
    public int decorateHomework;
    public String decorateTime;
    public int studentHomeworkId;
    public int submitHomework;
    public String teacherReplied;
    public String studentName;
    public String studentAttachments;
    public String studentAvatar;
    public String teacherAvatar;
    public String courseStatus;
    /**
     * reviewHomework is a String here, while SparringCourseHomeworkBean keeps it as an int.
     */
    public String reviewHomework;
}
