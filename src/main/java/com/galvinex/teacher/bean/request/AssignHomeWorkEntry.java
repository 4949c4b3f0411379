/*
 * Request body for assigning homework to a course schedule, with content and attachments as
 * strings.
 */
package com.galvinex.teacher.bean.request;

public class AssignHomeWorkEntry {
    public String courseScheduleId;
    public String content;
    public String attachments;
}
