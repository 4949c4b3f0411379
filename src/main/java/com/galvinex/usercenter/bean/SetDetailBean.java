package com.galvinex.usercenter.bean;

import java.io.Serializable;

/**
 * The user's editable profile details, as the server answers {@code getSetDetail} and
 * {@code submitSetDetail}.
 */
public class SetDetailBean implements Serializable {
    /** 0 = female. */
    public int gender;
    public String avatar;
    public String username;
}
