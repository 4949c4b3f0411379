/*
 * checkUpdate fetches the platform's newest version record on an IO thread through newestVersion.
 * On the main thread, offer compares that record with the installed version name and shows a
 * dialog. A failed request or a malformed answer ends in the empty error handler, so no dialog
 * appears. isNewer and parse compare dotted names as numbers.
 */
package com.galvinex.base.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the server for the newest version of the app on a platform
 * ({@code api-auth/appVersionInfo/queryByPlatform}) and, when it is newer than this one, offers it:
 * "立即更新" opens its download address.
 */
public class UpdateAppHelper {
    private static final UpdateAppHelper INSTANCE = new UpdateAppHelper();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static UpdateAppHelper getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Context context, String platform) {
        // Results come back on the main thread because offer builds a dialog. The explicit error
        // consumer keeps RxJava from treating a failure as an unhandled error.
        Observable.fromCallable(() -> newestVersion(platform))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(version -> offer(context, version), e -> {
                    // no answer: the installed version stays
                });
    }

    /** The newest version's record; an empty object when the server knows none. */
    private static JsonObject newestVersion(String platform) throws IOException {
        HttpUrl url = HttpUrl.get(BasePresenter.BASE_URL + "api-auth/appVersionInfo/queryByPlatform")
                .newBuilder().addQueryParameter("platform", platform).build();
        Request.Builder request = new Request.Builder().url(url);
        String token = UserHelper.getUserToken();
        // The header is sent only when a token exists, and the raw token is used with no scheme
        // prefix.
        if (!TextUtils.isEmpty(token)) request.header("Authorization", token);
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            // A null body, non-JSON text, a non-object envelope or a missing "code" all throw, and
            // the error reaches the subscriber's error handler.
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonElement data = envelope.get("data");
            // Only code 200 with an object in "data" passes. Otherwise an empty object goes on,
            // which offer drops because it has no downloadUrl.
            if (envelope.get("code").getAsInt() != 200 || data == null || !data.isJsonObject()) {
                return new JsonObject();
            }
            return data.getAsJsonObject();
        }
    }

    private static void offer(Context context, JsonObject version) {
        String name = version.has("version") ? version.get("version").getAsString() : "";
        String downloadUrl = version.has("downloadUrl") ? version.get("downloadUrl").getAsString() : "";
        // No download address, or a remote version that is not strictly newer, means no dialog.
        if (TextUtils.isEmpty(downloadUrl) || !isNewer(name, AppUtils.getAppVersionName())) return;
        // A finishing activity can no longer host the dialog, so the offer is skipped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + name)
                .setMessage(version.has("description") ? version.get("description").getAsString() : "")
                .setNegativeButton("取消", null)
                .setPositiveButton("立即更新", (dialog, which) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .show();
    }

    /** Compares dotted version names part by part as numbers. */
    private static boolean isNewer(String remote, String local) {
        String[] r = remote.split("\\.");
        String[] l = local.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0". The first differing part decides:
        // "1.10.0" against "1.9.3" compares 10 with 9 and is newer.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? parse(r[i]) : 0;
            int b = i < l.length ? parse(l[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3. A part with no digits, or one
            // too large for an int, throws and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
