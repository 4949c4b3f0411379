/*
 * Query for live courses by class date and group status, paged by page and rows.
 */
package com.galvinex.teacher.bean.request;

public class LiveCourseEntry {
    public String classDate;
    public String groupStatus;
    public int page;
    public int rows;
}
