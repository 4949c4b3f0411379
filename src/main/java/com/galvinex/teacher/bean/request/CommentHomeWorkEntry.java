/*
 * Carries the schedule id, the review text and the student id, all as strings.
 */
package com.galvinex.teacher.bean.request;

/**
 * 老师点评请求
 */
public class CommentHomeWorkEntry {
    public String courseScheduleId;
    public String review;
    public String studentId;
}
