/*
 * Loads and saves the teacher's personal settings and uploads a chosen image, handing each result
 * to the settings view. The two network calls are registered through addSubscribe with
 * BaseObserver subclasses that hide the loading indicator on completion. The image upload goes
 * through its own UploadHelper and reports either a URL or a failure through a callback.
 */
package com.galvinex.teacher.presenter.mine;

import android.app.Activity;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.PersonalSettingContract;
import com.galvinex.usercenter.bean.SetDetailBean;

import java.io.File;

import okhttp3.RequestBody;

/**
 * 用途: 个人设置
 */
public class PersonalSettingPresenter extends BasePresenter<PersonalSettingContract.PersonalSettingView>
        implements PersonalSettingContract.Presenter {
    /**
     * Fills the settings screen from getTeacherUserInfo, so the view receives a TeacherUserInfo
     * through getSetDetailSuccess rather than a settings-specific bean.
     */
    @Override

    public void getSetDetail() {
        getView().showLoading();
        addSubscribe(
                create(APIService.class)
                        .getTeacherUserInfo(),
                new BaseObserver<TeacherUserInfo>(getView()) {
                    @Override
                    protected void onSuccess(TeacherUserInfo data) {
                        if (getView() != null) {
                            getView().getSetDetailSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Posts the caller's JSON string as the body; the server's SetDetailBean reply is passed to
     * submitSetDetailSuccess.
     */
    public void submitSetDetail(String jsonArray) {
        getView().showLoading();
        RequestBody body = RequestBodyUtil.convertToRequestBodyJson(jsonArray);
        addSubscribe(
                create(APIService.class)
                        .submitSetDetail(body),
                new BaseObserver<SetDetailBean>(getView()) {
                    @Override
                    protected void onSuccess(SetDetailBean data) {
                        if (getView() != null) {
                            getView().submitSetDetailSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Each call creates a fresh UploadHelper for the file at path. Success passes the uploaded
     * file's URL to upLoadImageSuccess and failure calls upLoadImageFailure, in both cases only
     * while a view is attached.
     */
    public void upLoadImage(Activity activity, String path) {
        UploadHelper uploadHelper = new UploadHelper(activity, 2);
        uploadHelper.uploadFile(new File(path));
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String url) {
                if (getView() != null) {
                    getView().upLoadImageSuccess(url);
                }
            }

            @Override
            public void onFailure() {
                if (getView() != null) {
                    getView().upLoadImageFailure();
                }
            }
        });
    }
}
