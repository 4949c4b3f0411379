package com.galvinex.base.utils.helper.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local file to the server's file storage ({@code api-upload/uploadFile}, multipart field
 * {@code file}) and hands the stored file's address to the callback on the main thread. A loading
 * dialog with the tip shows while it runs. The callback is looked up when the upload ends, so it may be
 * set after {@link #uploadFile(File)}, and it stays set for a further upload.
 */
public class UploadHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Activity activity;
    private UpLoadCallBack upLoadCallBack;
    private String loadingTip = "上传中";
    private ProgressDialog loading;

    /**
     * @param type the kind of file the caller uploads; the storage keeps every kind alike
     */
    public UploadHelper(Activity activity, int type) {
        this.activity = activity;
    }

    /**
     * @param type the kind of file the caller uploads; the storage keeps every kind alike
     */
    public UploadHelper(Activity activity, String type) {
        this.activity = activity;
    }

    public void setLoadingTip(String loadingTip) {
        this.loadingTip = loadingTip;
    }

    public void setUpLoadCallBack(UpLoadCallBack upLoadCallBack) {
        this.upLoadCallBack = upLoadCallBack;
    }

    public void uploadFile(File file) {
        showLoading();
        Observable.fromCallable(() -> upload(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    hideLoading();
                    if (upLoadCallBack != null) upLoadCallBack.onSuccess(url);
                }, e -> {
                    hideLoading();
                    if (upLoadCallBack != null) upLoadCallBack.onFailure();
                });
    }

    /** Sends the file; the stored file's address, or an exception when the server refuses it. */
    private static String upload(File file) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request.Builder request = new Request.Builder().url(BasePresenter.BASE_URL + "api-upload/uploadFile").post(body);
        String token = UserHelper.getUserToken();
        if (!TextUtils.isEmpty(token)) request.header("Authorization", token);
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonElement data = envelope.get("data");
            if (envelope.get("code").getAsInt() != 200 || data == null || data.isJsonNull()) {
                throw new IOException("upload refused: " + envelope.get("msg"));
            }
            return data.getAsString();
        }
    }

    private void showLoading() {
        if (activity == null || activity.isFinishing()) return;
        if (loading == null) {
            loading = new ProgressDialog(activity);
            loading.setCancelable(false);
        }
        loading.setMessage(loadingTip);
        loading.show();
    }

    private void hideLoading() {
        if (loading != null && loading.isShowing() && !activity.isDestroyed()) loading.dismiss();
    }

    public interface UpLoadCallBack {
        void onSuccess(String url);

        void onFailure();
    }
}
