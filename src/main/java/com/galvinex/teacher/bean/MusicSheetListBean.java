/*
 * Holds one page of music sheets. It has paging counters and a row per sheet carrying file urls,
 * audit state, tags, pricing and play settings. Nearly every row field is a String, including id
 * and flags such as favorite and hotFlag. Only userId, sortNumber, playSpeed and albumNums are
 * ints, and delFlag is a boolean.
 */
package com.galvinex.teacher.bean;

import java.util.List;

/**
 * 琴谱集合
 */
public class MusicSheetListBean {

    public int total;
    public int limit;
    public int offset;
    public int pageNo;
    public int nextPage;
    public int prePage;
    public int totalPage;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String musicSheetName;
        public String mp3Type;
        public String xmlFileUrl;
        public String midiUrl;
        public String auditVersion;
        public String composer;
        public String addUserAvatar;
        public String favorite;
        /**
         * id is a String here but an int in MusicSheetShareBean's rows, so ids from the two need
         * converting before they are compared.
         */
        public String id;
        public String auditStatus;
        public String addName;
        public int userId;
        public String audioFileUrl;
        public String metronomeUrl;
        public boolean delFlag;
        public String showFingering;
        public String hotFlag;
        public int sortNumber;
        public String submitAuditTime;
        public String hasBeat;
        public String audioType;
        public String updateTime;
        public int playSpeed;
        public String exquisiteFlag;
        public String musicSubject;
        public String musicTagNames;
        public String subjectNames;
        public String musicTag;
        public String sourceType;
        public String remark;
        public String createTime;
        public String state;
        public String topFlag;
        public String musicPrice;
        public String url;
        public String chargeType;
        public String paymentType;
        public String play;
        public String canEvaluate;
        public String titleImg;
        public int albumNums;
    }
}
