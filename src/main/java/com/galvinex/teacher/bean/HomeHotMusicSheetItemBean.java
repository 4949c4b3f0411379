/*
 * Wraps a list of music sheets for one home page item; the list starts empty, so it is non-null
 * unless it is reassigned.
 */
package com.galvinex.teacher.bean;

import java.util.ArrayList;

/**
 * <pre>
 *     Describe : 首页的乐谱
 * </pre>
 */
public class HomeHotMusicSheetItemBean {

    public ArrayList<HomeHotMusicSheetBean.MusicSheetBean> sheetBeans=new ArrayList<>();
    public HomeHotMusicSheetItemBean() {
        super();
    }

}
