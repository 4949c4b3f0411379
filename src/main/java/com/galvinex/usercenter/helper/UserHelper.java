package com.galvinex.usercenter.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galvinex.base.utils.Utils;

/** The signed-in user's session and the app's consent flags, kept in SharedPreferences. */
public class UserHelper {
    private static final String FILE = "user_center";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_PRIVACY_MODE = "app_privacy_mode";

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

    public static void saveUserToken(String token) {
        sp().edit().putString(KEY_TOKEN, token == null ? "" : token).apply();
    }

    /** 0 until the user has agreed to the user agreement and privacy policy. */
    public static int getAppPrivacyMode() {
        return sp().getInt(KEY_PRIVACY_MODE, 0);
    }

    public static void setAppPrivacyModeIsAgree() {
        sp().edit().putInt(KEY_PRIVACY_MODE, 1).apply();
    }
}
