/*
 * Pairs a filter value with the text shown for it, both set once through the constructor.
 */
package com.galvinex.teacher.bean;

public class WithdrawalFilterBean {
      public String value;
     public String showText;

    public WithdrawalFilterBean(String value, String showText) {
        this.value = value;
        this.showText = showText;
    }
}
