/*
 * Stand-in for RongCloud's beauty plugin cn.rongcloud.beauty.RCRTCBeautyFilter (not served; it filters camera frames, and there are
 * none here). It keeps the chosen options and filter.
 */
package cn.rongcloud.beauty;

/** The colour filters. */
public enum RCRTCBeautyFilter {
    NONE, ESTHETIC, FRESH, ROMANTIC
}
