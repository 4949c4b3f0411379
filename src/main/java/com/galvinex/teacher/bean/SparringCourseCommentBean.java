/*
 * Holds one evaluation for a scheduled course, with student and teacher replies, an int score,
 * status, subject, and the student's name and avatar.
 */
package com.galvinex.teacher.bean;

public class SparringCourseCommentBean {

    public int id;
    public int courseScheduleId;
    public int studentId;
    public String courseGroupType;
    public String classDate;
    public String startTime;
    public String endTime;
    public String studentReplied;
    public String teacherReplied;
    public int score;
    public String status;
    public String createTime;
    public String updateTime;
    public int subjectId;
    public String subjectName;
    public String userName;
    /**
     * courseGroupId is a String, while studentId and courseScheduleId are ints.
     */
    public String courseGroupId;
    public String avatar;
}
