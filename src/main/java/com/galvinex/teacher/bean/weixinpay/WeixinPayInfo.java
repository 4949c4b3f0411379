package com.galvinex.teacher.bean.weixinpay;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay order the server signs ({@code pay_info} of the order payment), with the field names
 * WeChat's app payment uses.
 */
public class WeixinPayInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
    private String packageValue;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
