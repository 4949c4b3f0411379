/*
 * Holds a share payload: a share url, the sharer's avatar and name, a sheet count and the list of
 * shared sheets.
 */
package com.galvinex.teacher.bean;

import java.util.List;

/**
 * 一键分享列表
 */
public class MusicSheetShareBean {

    public String url;
    public String avatar;
    public String name;
    /**
     * Stored separately from musicSheetVoList, so nothing in this class keeps it equal to the
     * list's size.
     */
    public int musicSheetCount;
    public List<MusicSheetVoBean> musicSheetVoList;

    public static class MusicSheetVoBean {

        public String musicSheetName;
        public String mp3Type;
        public String xmlFileUrl;
        public String midiUrl;
        public String auditVersion;
        public String composer;
        public String addUserAvatar;
        public String favorite;
        /**
         * id is an int here, while MusicSheetListBean rows keep it as a String.
         */
        public int id;
        public String auditStatus;
        public String addName;
        public int userId;
        public String audioFileUrl;
        public String metronomeUrl;
        public String showFingering;
        public String hotFlag;
        public String hasBeat;
        public String url;
        public String musicTagNames;
        public String musicSubject;
        public String audioType;
        public String musicTag;
        public String sourceType;
        public String canEvaluate;
        public String chargeType;
        public String play;
    }
}
