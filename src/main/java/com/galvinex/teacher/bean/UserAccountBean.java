/*
 * Holds a paged list of account transactions: page counters sit beside the rows, and each RowsBean
 * is one entry.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class UserAccountBean {

    public int limit;
    public int offset;
    public int total;
    public int pageNo;
    public int prePage;
    public int nextPage;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public int accountId;
        public String orderNo;
        public String bizType;
        public String timeDay;
        /**
         * transAmount is kept as a String while accountBalance is a double, so comparing or
         * summing the two needs a parse first.
         */
        public String transAmount;
        public double accountBalance;
        public int bizId;
        public String inOrOut;
        public String createTime;
        public String bizName;
        public String startTime;
        public String endTime;
    }
}
