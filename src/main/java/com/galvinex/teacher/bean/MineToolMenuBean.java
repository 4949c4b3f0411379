package com.galvinex.teacher.bean;

public class MineToolMenuBean {

    public String type;
    public String title;
    /**
     * Resource id that MineCommonToolAdapter passes to setImageResource; title fills tv_title.
     */
    public int drawable;

}
