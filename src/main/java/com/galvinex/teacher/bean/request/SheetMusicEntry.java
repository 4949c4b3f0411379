/*
 * Sheet music query by audit status, idAndName and subjectIds, paged by page and rows.
 */
package com.galvinex.teacher.bean.request;

public class SheetMusicEntry {

    public String auditStatus;
    public int page;
    public int rows;
    public String idAndName;
    public String subjectIds;
}
