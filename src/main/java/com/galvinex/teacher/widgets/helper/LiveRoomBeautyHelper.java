/*
 * Keeps one process-wide set of beauty settings for live video and applies them to the RongCloud
 * beauty engine. Callers first pick an adjustment with getCurrentProgress, which returns its
 * stored level and also makes it current. They then call update to store and apply a new level to
 * that adjustment. reset zeroes all four levels, switchBeauty toggles the on/off flag while
 * keeping the levels, and filters are set separately through updateFilterMode.
 */
package com.galvinex.teacher.widgets.helper;

import cn.rongcloud.beauty.RCRTCBeautyEngine;
import cn.rongcloud.beauty.RCRTCBeautyFilter;
import cn.rongcloud.beauty.RCRTCBeautyOption;

public class LiveRoomBeautyHelper {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile LiveRoomBeautyHelper mHelper;

    public static final int OPTIONS_TYPE1 = 0;
    public static final int OPTIONS_TYPE2 = 1;
    public static final int OPTIONS_TYPE3 = 2;
    public static final int OPTIONS_TYPE4 = 3;

    /**
     * Filter codes start at 5 so they never overlap the adjustment codes 0 to 3.
     */
    public static final int FILTER_TYPE_NONE = 5;
    public static final int FILTER_TYPE1 = 6;
    public static final int FILTER_TYPE2 = 7;
    public static final int FILTER_TYPE3 = 8;

    /**
     * The adjustment that update writes to; only getCurrentProgress changes it.
     */
    private int currentType = OPTIONS_TYPE1;

    private int currentFilterType =FILTER_TYPE_NONE;

    //美白美颜/磨皮/红润/亮丽
    private int beauty_whiteness_progress = 0;
    private int beauty_smooth_progress = 0;
    private int beauty_ruddy_progress = 0;
    private int beauty_bright_progress = 0;

    /**
     * Beauty starts enabled; every apply call passes this flag together with the option, so
     * toggling keeps the stored levels.
     */
    private boolean isOpenBeauty =true;

    private LiveRoomBeautyHelper() {
    }

    public static LiveRoomBeautyHelper getInstance() {
        if (mHelper == null) {
            synchronized (LiveRoomBeautyHelper.class) {
                if (mHelper == null) {
                    mHelper = new LiveRoomBeautyHelper();
                }
            }
        }
        return mHelper;
    }

    public boolean isOpenBeauty() {
        return isOpenBeauty;
    }

    public void update(int progress) {
        // Edits the engine's current option and sets it back, so the other adjustments keep their
        // levels.
        RCRTCBeautyOption beautyOption = RCRTCBeautyEngine.getInstance().getCurrentBeautyOption();
        if (currentType == OPTIONS_TYPE1) {
            beauty_whiteness_progress = progress;
            beautyOption.setWhitenessLevel(progress);
        } else if (currentType == OPTIONS_TYPE2) {
            beauty_smooth_progress = progress;
            beautyOption.setSmoothLevel(progress);
        } else if (currentType == OPTIONS_TYPE3) {
            beauty_ruddy_progress = progress;
            beautyOption.setRuddyLevel(progress);
        } else if (currentType == OPTIONS_TYPE4) {
            beauty_bright_progress = progress;
            beautyOption.setBrightLevel(progress);
        }
        // Applied even when currentType matched none of the four codes, in which case the option
        // goes back unchanged.
        RCRTCBeautyEngine.getInstance().setBeautyOption(isOpenBeauty, beautyOption);
    }

    /**
     * 重置参数
     */
    public void reset() {
        beauty_whiteness_progress = 0;
        beauty_smooth_progress = 0;
        beauty_ruddy_progress = 0;
        beauty_bright_progress = 0;

        RCRTCBeautyOption beautyOption = RCRTCBeautyEngine.getInstance().getCurrentBeautyOption();
        beautyOption.setWhitenessLevel(beauty_whiteness_progress);
        beautyOption.setSmoothLevel(beauty_smooth_progress);
        beautyOption.setRuddyLevel(beauty_ruddy_progress);
        beautyOption.setBrightLevel(beauty_bright_progress);
        RCRTCBeautyEngine.getInstance().setBeautyOption(isOpenBeauty, beautyOption);
    }

    /**
     * 美颜开关
     */
    public void switchBeauty() {
        if (isOpenBeauty) {
            isOpenBeauty = false;
        } else {
            isOpenBeauty = true;
        }
        RCRTCBeautyOption beautyOption = RCRTCBeautyEngine.getInstance().getCurrentBeautyOption();
        RCRTCBeautyEngine.getInstance().setBeautyOption(isOpenBeauty, beautyOption);
    }

    public int getCurrentProgress(int type) {
        // Side effect: selects the adjustment for later update calls. An unknown type returns 0,
        // and later update calls then change no level.
        currentType = type;
        if (type == OPTIONS_TYPE1) {
            return beauty_whiteness_progress;
        } else if (type == OPTIONS_TYPE2) {
            return beauty_smooth_progress;
        } else if (type == OPTIONS_TYPE3) {
            return beauty_ruddy_progress;
        } else if (type == OPTIONS_TYPE4) {
            return beauty_bright_progress;
        }
        return 0;
    }

    /**
     * 更新滤镜模式
     * @param type 滤镜类型
     */
    public void updateFilterMode(int type) {
        // Each code maps to one engine filter; any other value leaves the current filter as it is.
        if (type == FILTER_TYPE_NONE){
            RCRTCBeautyEngine.getInstance().setBeautyFilter(RCRTCBeautyFilter.NONE);
        }
        if (type == FILTER_TYPE1) {
            RCRTCBeautyEngine.getInstance().setBeautyFilter(RCRTCBeautyFilter.ESTHETIC);
        }
        if (type == FILTER_TYPE2) {
            RCRTCBeautyEngine.getInstance().setBeautyFilter(RCRTCBeautyFilter.FRESH);
        }
        if (type == FILTER_TYPE3) {
            RCRTCBeautyEngine.getInstance().setBeautyFilter(RCRTCBeautyFilter.ROMANTIC);
        }
    }

}
