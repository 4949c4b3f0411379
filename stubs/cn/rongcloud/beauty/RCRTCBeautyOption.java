/*
 * Stand-in for RongCloud's beauty plugin cn.rongcloud.beauty.RCRTCBeautyOption (not served; it filters camera frames, and there are
 * none here). It keeps the chosen options and filter.
 */
package cn.rongcloud.beauty;

/** Beauty levels: whiteness, smoothness, ruddiness, brightness. */
public class RCRTCBeautyOption {
    private int whitenessLevel;
    private int smoothLevel;
    private int ruddyLevel;
    private int brightLevel;

    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
    }

    public void setSmoothLevel(int level) {
        smoothLevel = level;
    }

    public void setRuddyLevel(int level) {
        ruddyLevel = level;
    }

    public void setBrightLevel(int level) {
        brightLevel = level;
    }
}
