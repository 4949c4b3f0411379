/*
 * Groups three lists of music sheets (hot, new and top) that all share the MusicSheetBean shape,
 * so code written for one entry handles entries from any of the lists. HomeHotMusicSheetItemBean
 * reuses the same entry type for its own list. Each list is null unless it is assigned.
 */
package com.galvinex.teacher.bean;

import java.util.List;

/**
 * <pre>
 *     Describe : 热门乐谱列表
 * </pre>
 */
public class HomeHotMusicSheetBean {


    public List<MusicSheetBean> hotMusicSheet;
    public List<MusicSheetBean> newMusicSheet;
    public List<MusicSheetBean> topMusicSheet;

    /**
     * Types are mixed: ids, user ids and counters are ints, most flags and prices are strings, and
     * delFlag is a boolean.
     */
    public static class MusicSheetBean {

        public String composer;
        public int createBy;
        public String createTime;
        public int updateBy;
        public int id;
        public String musicSheetName;
        public String musicSubject;
        public String musicTag;
        public String hotFlag;
        public String paymentType;
        public String musicPrice;
        public String musicImg;
        public String state;
        /**
         * An int, so it reads as 0 when not set, as does every other primitive field here.
         */
        public int playSpeed;
        public String auditVersion;
        public String metronomeUrl;
        public String titleImg;
        public String addUserAvatar;
        public String addName;
        public String favorite;
        public String musicTagNames;
        public String auditStatus;
        public String canEvaluate;
        public String topFlag;
        public String exquisiteFlag;
        public String submitAuditTime;
        public String audioType;
        public String hasBeat;
        public String chargeType;
        public int sortNumber;

        public String sourceType;
        //乐谱的扩展字段，用于标识是否可以评测
        public String extConfigJson;
        public boolean delFlag;
        //专辑排序
        public int albumSortNumber;
        /**
         * albumNums and albumSortNumber are primitives and default to 0.
         */
        public int albumNums;

        public String accompanimentType;
        /**
         * audioFileUrl, midiUrl, url and xmlFileUrl are plain strings with no format check here.
         */
        public String audioFileUrl;
        public int favoriteCount;
        public String firstPassAuditTime;
        public String midiUrl;
        public String mp3Type;
        public String notation;
        public String play;
        public String reason;
        public String remark;
        public String showFingering;
        public String subjectNames;
        public String updateTime;
        public String url;
        public int userId;
        public String xmlFileUrl;
    }
}
