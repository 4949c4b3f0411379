/*
 * Creates a temporary live room and uploads a cover image, and reports each outcome to the
 * attached CreateLiveView. createTempLive packs its four arguments into a JSON body and passes the
 * call to addSubscribe with a BaseObserver bound to the view. upLoadImage goes through
 * UploadHelper and its callback instead. Both paths check getView() for null before calling back,
 * because the view may have detached while the request was still running.
 */
package com.galvinex.teacher.presenter.live;

import android.app.Activity;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.contract.CreateLiveContract;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateLivePresenter extends BasePresenter<CreateLiveContract.CreateLiveView> implements CreateLiveContract.Presenter {

    @Override
    public void createTempLive(String liveRemark,String roomTitle, String coverPic, String liveDuration) {
        getView().showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("liveRemark",liveRemark);
            jsonObject.putOpt("roomTitle", roomTitle);
            jsonObject.putOpt("liveTime", liveDuration);
            jsonObject.putOpt("coverPic",coverPic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The subscription is registered through addSubscribe, so it is owned by this presenter.
        // On success the server's string reply is passed to onCreateLiveSuccess unchanged.
        addSubscribe(create(APIService.class).createLiveRoom(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String data) {
                if (getView() != null) {
                    getView().onCreateLiveSuccess(data);
                }
            }

            // onComplete and onError only delegate to BaseObserver, so completion and error
            // handling are whatever the base class does.
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    public void upLoadImage(Activity activity,String path){
        // A new UploadHelper is made on each call, so each upload has its own callback. The path
        // parameter of onSuccess shadows the local file path, and it is the value the view
        // receives.
        UploadHelper uploadHelper = new UploadHelper(activity,2);
        File mFile = new File(path);
        uploadHelper.uploadFile(mFile);
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String path) {
                if (getView() != null) {
                    getView().upLoadImageSuccess(path);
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
