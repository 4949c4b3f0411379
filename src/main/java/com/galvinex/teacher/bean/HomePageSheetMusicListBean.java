/*
 * Holds one page of sheet music results: paging counters, a statInfo object with no fields, and
 * two lists, rows and footer, each with its own entry type. Every field in FooterBean also appears
 * in RowsBean, which adds albumNums, exquisiteFlag, paymentType and titleImg. The types differ in
 * one place: createBy is a String in rows and an int in footer, so code copying between the two
 * needs a conversion.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class HomePageSheetMusicListBean {


    /**
     * statInfo : {}
     * total : 1
     * pageNo : 1
     * limit : 10
     * offset : 0
     * nextPage : 0
     * prePage : 0
     * totalPage : 0
     */

    public StatInfoBean statInfo;
    /**
     * Paging counters as ints; in the sample, pageNo 1 with limit 10 comes with offset 0.
     */
    public int total;
    public int pageNo;
    public int limit;
    public int offset;
    public int nextPage;
    public int prePage;
    public int totalPage;
    /**
     * The main page entries; each list is null until it is assigned.
     */
    public List<RowsBean> rows;
    public List<FooterBean> footer;

    /**
     * Declares no fields, so it holds no data.
     */
    public static class StatInfoBean {
    }

    /**
     * One sheet in the main list, with most flags kept as strings.
     */
    public static class RowsBean {
        /**
         * topFlag : 1
         * subjectNames : 民族管弦乐 民族管弦,原创曲谱
         * remark : null
         * musicSubject : 501universal
         * createBy : 1
         * updateBy : 0
         * albumNums : 1
         * canEvaluate : 1
         * hotFlag : 2
         * id : 10
         * musicSheetName : 天空之城1
         * createTime : 2020-04-25 18:20:14
         * updateTime : 2020-07-25 16:54:22
         * musicPrice : 19.90
         * musicTag : null
         * musicTagNames :
         * mp3Type : mp3Url
         * playSpeed : 0
         * state : 已上架
         * auditVersion : 1.0.3
         * composer : 1
         * delFlag : false
         * showFingering : 0
         * audioType : 2
         * exquisiteFlag : 0
         * auditStatus : 2
         * favorite : null
         * hasBeat : 2
         * submitAuditTime : 2020-04-25 18:19:40
         * userId : 1
         * sourceType : 2
         * chargeType : 0
         */

        public String topFlag;
        /**
         * Holds several names in one string, comma-separated in the sample.
         */
        public String subjectNames;
        public String remark;
        public String musicSubject;
        /**
         * A String here but an int in FooterBean.
         */
        public String createBy;
        public int updateBy;
        /**
         * albumNums exists only in RowsBean and defaults to 0.
         */
        public int albumNums;
        public String canEvaluate;
        public String hotFlag;
        public int id;
        public String musicSheetName;
        public String metronomeUrl;
        public String createTime;
        public String updateTime;
        /**
         * A string, so a price such as 19.90 keeps both decimal places as written.
         */
        public String musicPrice;
        public String musicTag;
        public String musicTagNames;
        public String mp3Type;
        /**
         * An int, 0 in the sample, and 0 when not set.
         */
        public int playSpeed;
        public String state;
        public String auditVersion;
        public String composer;
        /**
         * The only boolean field in the entry.
         */
        public boolean delFlag;
        public String showFingering;
        public String audioType;
        public String exquisiteFlag;
        public String auditStatus;
        public String audioFileUrl;
        public String addName;
        public String favorite;
        public String addUserAvatar;
        public String hasBeat;
        /**
         * xmlFileUrl, audioFileUrl, midiUrl and url are plain strings with no format check here.
         */
        public String xmlFileUrl;
        public String submitAuditTime;
        /**
         * An int here, while the author fields around it are strings.
         */
        public int userId;
        public String sourceType;
        public String chargeType;
        public String midiUrl;
        /**
         * paymentType, like titleImg, is missing from FooterBean.
         */
        public String paymentType;
        public int sortNumber;
        public String titleImg;
        public String url;


    }

    /**
     * Footer entry with a subset of the RowsBean fields.
     */
    public static class FooterBean {
        /**
         * topFlag : 1
         * remark : null
         * musicSubject : 501universal
         * createBy : 1
         * updateBy : 1
         * hotFlag : 2
         * id : 10
         * musicSheetName : 天空之城1
         * musicPrice : 19.90
         * musicTag : null
         * createTime : 2020-04-25 18:20:14
         * updateTime : 2020-07-06 20:07:23
         * mp3Type : mp3Url
         * state : 已上架
         * auditVersion : 1.0.3
         * composer : 1
         * delFlag : false
         * showFingering : 0
         * audioType : 2
         * favorite : null
         * hasBeat : 2
         * submitAuditTime : 2020-04-25 18:19:40
         * userId : 1
         * sourceType : 2
         * canEvaluate : 1
         * auditStatus : 2
         * playSpeed : 0
         * chargeType : 0
         */

        public String topFlag;
        public String remark;
        public String musicSubject;
        /**
         * An int here, while RowsBean declares createBy as a String.
         */
        public int createBy;
        public int updateBy;
        public String hotFlag;
        public int id;
        public String musicSheetName;
        public String metronomeUrl;
        public String musicPrice;
        public String musicTag;
        public String musicTagNames;
        public String createTime;
        public String updateTime;
        public String mp3Type;
        public String state;
        public String auditVersion;
        public String composer;
        /**
         * Boolean, matching RowsBean.
         */
        public boolean delFlag;
        public String showFingering;
        public String audioType;
        public String audioFileUrl;
        public String addName;
        public String favorite;
        public String addUserAvatar;
        public String hasBeat;
        public String xmlFileUrl;
        public String submitAuditTime;
        public int userId;
        public String sourceType;
        public String canEvaluate;
        public String auditStatus;
        /**
         * An int that defaults to 0, as in RowsBean.
         */
        public int playSpeed;
        public String chargeType;
        public String midiUrl;
        /**
         * sortNumber is a primitive int, so it reads as 0 when not set.
         */
        public int sortNumber;
        public String subjectNames;
        public String url;

    }
}
