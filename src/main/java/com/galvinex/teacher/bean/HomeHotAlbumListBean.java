package com.galvinex.teacher.bean;

import java.util.List;

/**
 * 专辑列表实体数据
 */
public class HomeHotAlbumListBean {


    /**
     * total : 3
     * code : 200
     * msg : 查询成功
     */
    public int nextPage;
    public int total;
    public int pageNo;
    public int limit;
    public int offset;
    public int prePage;
    public int totalPage;

    public List<RowsBean> rows;


    public static class RowsBean {
        /**
         * id : 4
         * albumName : 地沟油1
         * albumDesc : 啊啊啊啊啊啊啊啊啊啊啊啊4444444
         * musicSheetCount : 10
         * albumStatus : 1
         * albumFavoriteCount : -60
         * delFlag : false
         * createBy : 1
         * createTime : 2020-05-25 17:42:11
         * remark : null
         * updateBy : 1
         * updateTime : 2020-08-20 20:16:38
         * topFlag : 1
         * subjectId : 20
         * subjectNames : 钢琴
         * musicTag : 2,3
         * musicTagNames : 儿童钢琴,考级用谱
         * paymentType : 1
         * auditVersion : null
         * hotFlag : 1
         * sortNumber : 0
         * albumTag : 考级
         */

        public int createBy;
        public int updateBy;
        public int sortNumber;
        /**
         * An int, and the sample shows -60, so negative counts occur and are kept as they are.
         */
        public int albumFavoriteCount;
        public boolean delFlag;
        public int musicSheetCount;
        /**
         * id is text while createBy and updateBy are int, so compare ids as strings.
         */
        public String id;
        public String albumName;
        public String albumDesc;
        public String albumCoverUrl;
        public String albumStatus;
        public String createTime;
        public String updateTime;
        public String topFlag;
        public String subjectId;
        public String subjectNames;
        public String musicTagNames;
        public String paymentType;
        public String auditVersion;
        public String hotFlag;
        public String albumTag;
        /**
         * favorite has no sample entry above and stays null when not sent.
         */
        public String favorite;
    }


}
