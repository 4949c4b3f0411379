package com.galvinex.usercenter.bean;

import java.io.Serializable;

/**
 * The signed-in user as the server answers it ({@code GET api-auth/api/queryUserInfo}). The IM user
 * id is the user id.
 */
public class UserInfo implements Serializable {
    public int id;
    public String username;
    public String phone;
    public String avatar;
    public String imToken;
    /** 0 = female. */
    public int gender;
}
