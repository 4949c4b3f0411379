/*
 * Holds one account's balances, all as strings, alongside a numeric status and creation and update
 * time strings.
 */
package com.galvinex.teacher.bean;

/**
 * 账户的实体类
 */
public class AccountDetailBean {
    public String userId;
    public String amountTotal;//总余额
    public String amountFrozen;//冻结余额
    public String amountUsable;//可用余额
    public String amountRecorded;//已入账余额
    public String amountUnrecorded;//未入账余额
    public String amountShare;//份额余额
    public int status;
    public String createTime;
    public String updateTime;
}
