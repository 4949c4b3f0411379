/*
 * Holds one page of system messages with paging counters and rows. In each row the message id,
 * userId and messageConfigId are longs, readStatus is an int, and times such as sendTime and
 * createOn are Strings.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class SystemMessageBean {

    public int total;
    public int limit;
    public int offset;
    public int pageNo;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean {

        public long id;
        public String type;
        public String subType;
        public long userId;
        public String sendTime;
        public String status;
        public String title;
        public String clientId;
        public String memo;
        public String content;
        public String errorMsg;
        public String receiver;
        public String group;
        public long messageConfigId;
        public String createOn;
        public String modifyOn;
        public int readStatus;
    }
}
