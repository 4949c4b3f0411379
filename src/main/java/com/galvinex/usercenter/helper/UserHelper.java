package com.galvinex.usercenter.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galvinex.base.event.LoginStatusEvent;
import com.galvinex.base.utils.Utils;
import com.galvinex.usercenter.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

/** The signed-in user's session and the app's consent flags, kept in SharedPreferences. */
public class UserHelper {
    private static final String FILE = "user_center";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_PRIVACY_MODE = "app_privacy_mode";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_IM_TOKEN = "user_im_token";
    private static final String KEY_CERT_STATUS = "teacher_cert_status";
    private static final String KEY_LIVE_FLAG = "teacher_live_flag";
    private static final String KEY_AWARD_TIP_SHOWN = "award_tip_shown";

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /** "&lt;tokenType&gt; &lt;accessToken&gt;", or "" when signed out. */
    public static String getUserToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    /** An empty token signs out: {@link LoginStatusEvent} -1 is posted when a session ends. */
    public static void saveUserToken(String token) {
        boolean wasLogin = isLogin();
        sp().edit().putString(KEY_TOKEN, token == null ? "" : token).apply();
        if (wasLogin && !isLogin()) {
            EventBus.getDefault().post(new LoginStatusEvent(-1));
        }
    }

    /** 0 until the user has agreed to the user agreement and privacy policy. */
    public static int getAppPrivacyMode() {
        return sp().getInt(KEY_PRIVACY_MODE, 0);
    }

    public static void setAppPrivacyModeIsAgree() {
        sp().edit().putInt(KEY_PRIVACY_MODE, 1).apply();
    }

    /** Keeps the user the server answered; the IM user id is the user id. */
    public static void saveUserInfo(UserInfo info) {
        if (info == null) return;
        sp().edit()
                .putString(KEY_USER_ID, String.valueOf(info.id))
                .putString(KEY_USER_NAME, info.username == null ? "" : info.username)
                .putString(KEY_USER_PHONE, info.phone == null ? "" : info.phone)
                .putString(KEY_IM_TOKEN, info.imToken == null ? "" : info.imToken)
                .apply();
    }

    public static String getUserId() {
        return sp().getString(KEY_USER_ID, "");
    }

    public static String getImUserId() {
        return getUserId();
    }

    public static String getUserName() {
        return sp().getString(KEY_USER_NAME, "");
    }

    public static String getUserPhone() {
        return sp().getString(KEY_USER_PHONE, "");
    }

    /** Keeps the user's new phone after a phone change. */
    public static void saveUserPhone(String phone) {
        sp().edit().putString(KEY_USER_PHONE, phone == null ? "" : phone).apply();
    }

    /** The IM token; "" means no IM connection. */
    public static String getUserIMToken() {
        return sp().getString(KEY_IM_TOKEN, "");
    }

    /** Signs out locally; the user's phone stays for the next sign-in. */
    public static void logout() {
        saveUserToken("");
    }

    /** The teacher's display name; "用户" and the id when the name is empty. */
    public static String getTeacherName(String username, int userId) {
        return TextUtils.isEmpty(username) ? "用户" + userId : username;
    }

    /** The student's display name; "用户" and the id when the name is empty. */
    public static String getStudentName(String studentName, String studentId) {
        return TextUtils.isEmpty(studentName) ? "用户" + (studentId == null ? "" : studentId) : studentName;
    }

    /** One of "PASS", "DOING", "UNPASS", "UNPAALY". */
    public static void saveTeacherCertificationStatus(String status) {
        sp().edit().putString(KEY_CERT_STATUS, status == null ? "" : status).apply();
    }

    /** The stored certification status, "" when none is known; never null. */
    public static String getTeacherCertificationStatus() {
        return sp().getString(KEY_CERT_STATUS, "");
    }

    /** 0 = live streaming not opened for this teacher. */
    public static void saveTeacherOpenLiveFlag(int flag) {
        sp().edit().putInt(KEY_LIVE_FLAG, flag).apply();
    }

    public static int getTeacherLiveFlag() {
        return sp().getInt(KEY_LIVE_FLAG, 0);
    }

    /** Whether the award tip has been shown once already. */
    public static boolean getShowAwardDialogTipIsCompleted() {
        return sp().getBoolean(KEY_AWARD_TIP_SHOWN, false);
    }

    public static void setShowAwardDialogTipCompleted() {
        sp().edit().putBoolean(KEY_AWARD_TIP_SHOWN, true).apply();
    }
}
