/*
 * Stand-in for RongCloud's beauty plugin cn.rongcloud.beauty.RCRTCBeautyEngine (not served; it filters camera frames, and there are
 * none here). It keeps the chosen options and filter.
 */
package cn.rongcloud.beauty;

/** The beauty options in force, whether beauty is on, and the filter. */
public class RCRTCBeautyEngine {
    private static final RCRTCBeautyEngine INSTANCE = new RCRTCBeautyEngine();
    private RCRTCBeautyOption option = new RCRTCBeautyOption();
    private boolean enabled;
    private RCRTCBeautyFilter filter = RCRTCBeautyFilter.NONE;

    public static RCRTCBeautyEngine getInstance() {
        return INSTANCE;
    }

    public RCRTCBeautyOption getCurrentBeautyOption() {
        return option;
    }

    public void setBeautyOption(boolean enable, RCRTCBeautyOption option) {
        enabled = enable;
        if (option != null) this.option = option;
    }

    public void setBeautyFilter(RCRTCBeautyFilter filter) {
        this.filter = filter == null ? RCRTCBeautyFilter.NONE : filter;
    }
}
