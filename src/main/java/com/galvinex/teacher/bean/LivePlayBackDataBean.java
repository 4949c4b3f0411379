/*
 * Carries one recorded playback entry: its url, start and end times as strings, and the ids that
 * tie it to a course, room and record.
 */
package com.galvinex.teacher.bean;

public class LivePlayBackDataBean {

    public int id;
    public int courseId;
    public String createdTime;
    public int type;
    public String url;
    public String startTime;
    public String endTime;
    public String recordId;
    public String roomUid;
    public int courseGroupId;
}
