package com.galvinex.teacher.bean;

import java.util.List;

/**
 * 课程点评返回的数据
 */
public class CourseCommentListBean {


    /**
     * statInfo : {}
     * rows : []
     * total : 0
     * pageNo : 1
     * limit : 10
     * offset : 0
     * nextPage : 0
     * prePage : 0
     * totalPage : 0
     * footer : [{"id":0,"userId":0,"userName":"string","realName":"string","avatar":"string","subjectId":0,"subjectName":"string","classDate":"2020-11-05","startTime":"2020-11-05 09:00","endTime":"2020-11-05 09:00","status":"string","signInTime":"2020-11-05 09:00","courseId":0,"courseGoupId":0}]
     */

    public StatInfoBean statInfo;
    public int total;
    public int pageNo;
    public int limit;
    public int offset;
    /**
     * Paging fields are ints and hold 0 when not set, so a nextPage of 0 cannot be told apart from
     * a missing value.
     */
    public int nextPage;
    public int prePage;
    public int totalPage;
    public List<RowsBean> rows;
    public List<FooterBean> footer;


    /**
     * Has no fields, so any content of statInfo is dropped when filled into this type.
     */
    public static class StatInfoBean {
    }

    /**
     * userId, courseId and courseGoupId are int here but String in RowsBean. Convert them before
     * comparing footer values with row values.
     */
    public static class FooterBean {
        /**
         * id : 0
         * userId : 0
         * userName : string
         * realName : string
         * avatar : string
         * subjectId : 0
         * subjectName : string
         * classDate : 2020-11-05
         * startTime : 2020-11-05 09:00
         * endTime : 2020-11-05 09:00
         * status : string
         * signInTime : 2020-11-05 09:00
         * courseId : 0
         * courseGoupId : 0
         */

        public int id;
        public int userId;
        public String userName;
        public String realName;
        public String avatar;
        public int subjectId;
        public String subjectName;
        public String classDate;
        public String startTime;
        public String endTime;
        public String status;
        public String signInTime;
        public int courseId;
        /**
         * The spelling matches the key in the sample above. Keep the two in step.
         */
        public int courseGoupId;
    }

    /**
     * userId, courseId and courseGoupId are text here, unlike the int fields of FooterBean.
     */
    public static class RowsBean {
        /**
         * id : 1
         * userId : 1
         * userName : admin
         * realName : 超管
         * avatar :
         * subjectId : 1
         * subjectName :
         * classDate : 2020-11-06
         * startTime : 2020-11-06 14:00
         * endTime : 2020-11-06 14:45
         * status : 3
         * signInTime : 2020-11-06 13:50
         * courseId : 1
         * courseGoupId : 1
         */

        public int id;
        public String userId;
        public String userName;
        public String realName;
        public String avatar;
        public int subjectId;
        public String subjectName;
        public String classDate;
        public String startTime;
        public String endTime;
        public String status;
        public String signInTime;
        public String courseId;
        public String courseGoupId;

    }
}
