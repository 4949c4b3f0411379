/*
 * Holds a single bank card record. It has the same eleven fields as a row of ResponseBankCardBean,
 * including the defaultFlag and delFlag booleans.
 */
package com.galvinex.teacher.bean;

public class ResponseBindCardBean {

    public int id;
    public String name;
    public String phone;
    public String bankCard;
    public String bankCode;
    public String bankName;
    public String createTime;
    public String updateTime;
    public boolean defaultFlag;
    public boolean delFlag;
    public int userId;
}
