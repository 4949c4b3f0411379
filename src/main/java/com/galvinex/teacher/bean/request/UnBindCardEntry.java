/*
 * Card unbinding request carrying the card id, ID card number and name as strings.
 */
package com.galvinex.teacher.bean.request;

public class UnBindCardEntry {
    public String id;
    public String idCardNo;
    public String name;
}
