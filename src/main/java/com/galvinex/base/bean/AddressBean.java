package com.galvinex.base.bean;

/**
 * One of the user's delivery addresses, as the address list returns it.
 */
public class AddressBean {
    public long id;
    public String name;
    public String phone;
    /** Province, city and district. */
    public String area;
    public String detailAddress;
    /** 1 for the user's default address. */
    public int defaultStatus;
}
