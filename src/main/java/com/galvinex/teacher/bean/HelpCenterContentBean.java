/*
 * Holds one page of help center articles: the paging counters from the response plus rows, where
 * each row is an article with title, content, audit fields and release state.
 */
package com.galvinex.teacher.bean;

import java.util.List;

/**
 * 帮助中心内容数据
 */
public class HelpCenterContentBean {

    /**
     * total : 1
     * pageNo : 1
     * limit : 10
     * offset : 0
     * nextPage : 0
     * prePage : 0
     * totalPage : 0
     */

    public int total;
    public int pageNo;
    public int limit;
    public int offset;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public List<RowsBean> rows;

    /**
     * id, createBy and updateBy are longs, while every timestamp stays a string, such as
     * 2020-09-04 11:57:03 in the sample.
     */
    public static class RowsBean {
        /**
         * id : 5
         * createOn : 2020-09-04 11:57:03
         * updateName : admin
         * modifyOn : 2020-09-04 21:27:54
         * createBy : 1
         * updateBy : 2
         * catalogType : PLAYER
         * status : 1
         * order : 1
         * releaseStatus : 1
         * releaseTime : 2020-09-04 12:53:09
         */
        public long id;
        public String createOn;
        public String updateName;
        public String modifyOn;
        public long createBy;
        public long updateBy;
        /**
         * title and content are not in the sample notes but are declared as plain strings.
         */
        public String title;
        public String content;
        public String catalogType;
        public int status;
        /**
         * order, status and releaseStatus are primitive ints, so each reads as 0 when not set.
         */
        public int order;
        public int releaseStatus;
        public String releaseTime;
    }
}
