/*
 * Holds a user's income totals as Strings, so any sum or comparison of the amounts needs parsing
 * first. It also carries an int status.
 */
package com.galvinex.teacher.bean;

public class TeacherPromoteIncomeBean {

    public int status;
    public String userId;
    //老师分成收益
    public String amountShare;
    //用户总金额
    public String amountTotal;
    //未入账收益
    public String amountUnrecorded;
    //冻结金额
    public String amountFrozen;
    //已入账金额
    public String amountRecorded;
    //可提现金额
    public String amountUsable;
    public String createTime;
    public String updateTime;
}
