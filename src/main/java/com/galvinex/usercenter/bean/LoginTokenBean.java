package com.galvinex.usercenter.bean;

import com.google.gson.annotations.SerializedName;

/** The token the server hands out on sign-in ({@code POST api-auth/usernameLogin}). */
public class LoginTokenBean {
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("access_token")
    public String accessToken;
}
