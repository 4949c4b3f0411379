/*
 * Loads one page of approved video courses, optionally filtered by subject, and reports the
 * outcome to the view tagged with the requested page. The filters are put into a JSONObject, which
 * RequestBodyUtil serializes into a JSON request body for getVideoCourses.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.VideoCourseListBean;
import com.galvinex.teacher.contract.VideoCourseContract;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCoursePresenter extends BasePresenter<VideoCourseContract.VideoCourseView> implements VideoCourseContract.Presenter {
    @Override
    public void queryVideoCourse(boolean isLoading, int subjectId, final int page) {
        if (isLoading) {
            if (getView() != null) {
                getView().showLoading();
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // A subjectId of 0 means no filter, so the key is left out entirely rather than sent
            // as 0.
            if (subjectId != 0){
                jsonObject.putOpt("subjectId",subjectId);
            }
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", 10);
            // Only courses with auditStatus PASS are requested; this value is fixed and is not a
            // parameter.
            jsonObject.putOpt("auditStatus", "PASS");
        } catch (JSONException e) {
            // The catch only logs, so any keys put before an exception still go into the body.
            e.printStackTrace();
        }
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getVideoCourses(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<VideoCourseListBean>(getView()) {
            @Override
            protected void onSuccess(VideoCourseListBean videoCourseListBean) {
                if (getView() != null) {
                    getView().onGetVideoCourseSuccess(page,videoCourseListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    // The page number is passed back on failure so the view can tell which page
                    // failed to load.
                    getView().onGetCourseError(page);
                }
            }
        });
    }
}
