/*
 * Works out a single memo string from the Intent that opened the app by checking three sources in
 * order. The first is a RongIM local-push URI, the second a third-party push payload, and the last
 * a plain memo extra. The first non-empty result wins.
 */
package com.galvinex.teacher.helper;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PushIntentParseHelper {

    public static final String RONG_PUSH_ACTION_TAG = "rongIM";
    public static final String RONG_PUSH_SCHEME = "rong";
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * 解析推送参数
     *
     * @param intent
     */
    private static String parsePushIntent(Intent intent) {
        String pushIntent = null;
        // 判断极光推送
        if (intent.getData() != null) {  // 极光推送
            pushIntent = intent.getData().toString();
        }
        // The extra is read only when the data URI gave nothing, so a data URI takes precedence
        // over JMessageExtra.
        if (TextUtils.isEmpty(pushIntent) && intent.getExtras() != null) {
            pushIntent = intent.getExtras().getString("JMessageExtra");
        }
        Log.i("pq", "msg content is " + pushIntent);

        return pushIntent;
    }

    private static String getMemoFromPushIntent(String pushIntent) {
        try {
            JSONObject memoJson = new JSONObject(pushIntent);
            // Only the memo field nested in n_extras is used. A payload without n_extras or
            // without memo yields an empty string, and so does text that is not JSON, such as a
            // non-rong data URI.
            JSONObject extraJson = memoJson.optJSONObject(KEY_EXTRAS);
            if (extraJson != null) {
                return extraJson.optString("memo");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从intent中获取唯一的memo
     *
     * @param intent 根据优先级，依次校验推送和打开app 的 memo
     */
    public static String getIntentMemoFrom(Intent intent) {
        String memo = "";
        // 融云本地推送
        Uri uri = intent.getData();
        if (uri != null) {
            if (uri.isHierarchical() && TextUtils.equals(RONG_PUSH_SCHEME, uri.getScheme())) {
                memo = "rongIM";
            }

        }
        // 第三方推送
        if (TextUtils.isEmpty(memo)) {
            // 解析推送跳转参数
            String pushIntent = parsePushIntent(intent);
            if (!TextUtils.isEmpty(pushIntent)) {
                // 解析memo跳转参数
                memo = getMemoFromPushIntent(pushIntent);
            }
        }
        // 打开app时启动参数
        if (TextUtils.isEmpty(memo)) {
            // getStringExtra gives null when memo is absent, so callers can get null rather than
            // an empty string.
            memo = intent.getStringExtra("memo");
        }
        return memo;
    }

}
