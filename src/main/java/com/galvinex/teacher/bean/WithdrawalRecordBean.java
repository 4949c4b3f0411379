/*
 * Holds a paged list of withdrawal records, each row carrying long ids, amounts, status and error
 * text.
 */
package com.galvinex.teacher.bean;

import java.util.List;

public class WithdrawalRecordBean {

    public int limit;
    public int offset;
    public int total;
    public int prePage;
    public int nextPage;
    public int totalPage;
    public int pageNo;
    public List<RowsBean> rows;


    public static class RowsBean {

        /**
         * Ids in these rows are long, unlike the int ids in the other beans of this package, so
         * values above the int range fit.
         */
        public long id;
        public String transNo;
        public String callbackJson;
        public String createTime;
        public String transferTime;
        public String updateTime;
        public String errorCode;
        public String errorMsg;
        public long bankCardId;
        public String bankName;
        public long userId;
        public double actualAmount;
        public double plantformFee;
        /**
         * amount is a String, while actualAmount and plantformFee are doubles.
         */
        public String amount;
        public String withdrawaUser;
        public String phone;
        public String withdrawStatus;
        public String openType;
        public String bankCard;
    }
}
