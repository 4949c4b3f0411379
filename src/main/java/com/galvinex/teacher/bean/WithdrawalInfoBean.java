/*
 * Holds the withdrawal amount and service fee as doubles, plus the user's bank card as a nested
 * object.
 */
package com.galvinex.teacher.bean;

/**
 * 提现的基本信息
 */
public class WithdrawalInfoBean {

    public double amountWithdrawal;
    public double withdrawalServiceFee;
    /**
     * Stays null unless assigned, so readers must check it before reading card fields.
     */
    public UserBankCardBean userBankCard;



    public static class UserBankCardBean {

        public int id;
        public String name;
        public String phone;
        public String bankCode;
        public String bankCard;
        public String bankName;
        public boolean delFlag;
        public boolean defaultFlag;
        public int userId;
        public String createTime;
        public String updateTime;
    }
}
