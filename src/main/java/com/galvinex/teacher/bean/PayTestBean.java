/*
 * Carries four payment strings: pay_amt, pay_info, payChannel and paymentNo.
 */
package com.galvinex.teacher.bean;

public class PayTestBean {

    public String pay_amt;
    public String pay_info;
    public String payChannel;
    public String paymentNo;
}
