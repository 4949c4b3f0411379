/*
 * Practice course query by status, subject, dates or month, paged by page and rows.
 */
package com.galvinex.teacher.bean.request;

public class TeacherPracticeCourseEntry {
    public String status;
    public String subjectId;
    public int page;
    public int rows;
    public String classDate;
    public String endDate;
    public String classMonth;
}
