package com.galvinex.teacher.bean;

import java.util.List;

/**
 * 首页趋势图的数据
 * <p>
 */
public class AccountTotalBean {

    /**
     * timeStr : 2020-11
     * totalInAmount : 100.3
     * infoList : []
     */

    public String timeStr;
    /**
     * Amounts are double, so summed values can carry binary rounding error. Round them before
     * display.
     */
    public double totalInAmount;//总收益
    public double musicAmount;//乐谱收益
    public double videoAmount;//视频收益
    public double liveAmount;//直播收益
    public double practiceAmount;//练习收益

    public double musicRate;//乐谱比例
    public double videoRate;//视频比例
    public double liveRate;//直播比例
    public double practiceRate;//练习比例

    /**
     * Each entry repeats this same shape, one level down.
     */
    public List<AccountTotalBean> infoList;
}
