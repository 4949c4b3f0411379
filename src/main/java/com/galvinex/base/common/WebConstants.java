package com.galvinex.base.common;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Addresses of the H5 pages the app opens in its web screen. They all hang off one setting,
 * {@link #H5_HOST}: the system property or environment variable {@code H5_HOST}, by default this machine.
 */
public class WebConstants {
    public static final String H5_HOST = setting("H5_HOST", "http://localhost:8089");

    public static final String REGISTRATION_AGREEMENT = H5_HOST + "/#/registration";
    public static final String PRIVACY_AGREEMENT = H5_HOST + "/#/privacy";
    public static final String TEACHER_CERT = H5_HOST + "/#/teacherCert";
    public static final String TEACHER_OTHER_CERT = H5_HOST + "/#/teacherOtherCert";
    public static final String TEACHER_OPEN_LIVE = H5_HOST + "/#/openLive";
    /** Two {@code %s}: the course group id, then the course id. */
    public static final String TEACHER_LIVE_DETAIL_NORMAL_COURSE = H5_HOST + "/#/liveDetail?groupId=%s&courseId=%s";
    public static final String TEACHER_LIVE_CREATE = H5_HOST + "/#/liveCreate";
    /** Callers add {@code ?groupId=}. */
    public static final String TEACHER_LIVE_DETAIL = H5_HOST + "/#/liveDetail";
    /** One {@code %s}: the course group id. */
    public static final String TEACHER_LIVE_EDIT = H5_HOST + "/#/liveCreate?groupId=%s";
    public static final String TEACHER_VIDEO_CREATE = H5_HOST + "/#/videoCreate";
    /** Callers add {@code ?groupId=}. */
    public static final String TEACHER_VIDEO_DETAIL = H5_HOST + "/#/videoDetail";
    /** One {@code %s}: the course group id. */
    public static final String TEACHER_VIDEO_EDIT = H5_HOST + "/#/videoCreate?groupId=%s";
    /** One {@code %s}: the sheet id. */
    public static final String EDIT_SCORE_PAGE = H5_HOST + "/#/editMusic?id=%s";
    public static final String HELP_CENTER = H5_HOST + "/#/helpCenter";
    /** Callers add the notice id. */
    public static final String HELP_CENTER_DETAIL = H5_HOST + "/#/helpCenterDetail?id=";
    public static final String TEACHER_PRACTICE_SETTING = H5_HOST + "/#/practiceSetting";
    public static final String PIANO_ROOM = H5_HOST + "/#/pianoRoom";
    /** The mall's home page (the mall tab). */
    public static final String MALL_HOME = H5_HOST + "/#/mall";
    public static final String MALL_GOODS_ORDER = H5_HOST + "/#/goodsOrder";
    public static final String TEACHER_MY_FANS = H5_HOST + "/#/myFans";
    public static final String TEACHER_MEMBER_CENTER = H5_HOST + "/#/memberCenter";
    public static final String TEACHER_INCOME = H5_HOST + "/#/income";
    public static final String PROTOCOL_SIGN_BY_TEACHER_WIYHDRAW = H5_HOST + "/#/withdrawProtocol";

    /** Whether the address is on {@link #H5_HOST}: only these pages get the signed-in user's token. */
    public static boolean isH5Page(String url) {
        return TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(H5_HOST).getAuthority());
    }

    /** A setting of the app: the system property {@code name}, else the environment variable, else {@code def}. */
    public static String setting(String name, String def) {
        String value = System.getProperty(name);
        if (value == null || value.isEmpty()) value = System.getenv(name);
        return value == null || value.isEmpty() ? def : value;
    }
}
