/*
 * Backs the video-course tab of the home page. queryVideoCourseGroup loads one ten-row page of
 * video courses with audit status PASS, and getTeacherUserInfo loads the teacher profile. The
 * filters go into a JSONObject that RequestBodyUtil sends as a JSON body. Results and failures go
 * to queryVideoCourseGroupSuccess and queryVideoCourseGroupError along with the requested page. It
 * uses the same getVideoCourses call as VideoCoursePresenter but never sends a subjectId, so
 * courses of every subject are listed.
 */
package com.galvinex.teacher.presenter.homePage;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.VideoCourseListBean;
import com.galvinex.teacher.contract.VideoCoursePageContract;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCoursePagePresenter extends BasePresenter<VideoCoursePageContract.VideoCoursePageView> implements VideoCoursePageContract.Presenter {
    public void queryVideoCourseGroup(boolean isLoading, final int page) {
        // Passing false for isLoading sends the request without showing the loading state.
        if (isLoading) {
            if (getView() != null) {
                getView().showLoading();
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("auditStatus", "PASS");
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            // A JSONException is only logged; the body is still sent with the keys put so far.
            e.printStackTrace();
        }
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getVideoCourses(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<VideoCourseListBean>(getView()) {
            @Override
            protected void onSuccess(VideoCourseListBean videoCourseListBean) {
                if (getView() != null) {
                    getView().queryVideoCourseGroupSuccess(page,videoCourseListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().queryVideoCourseGroupError(page);
                }
            }
        });
    }

    public void getTeacherUserInfo() {
        APIService apiService = create(APIService.class);
        // onError is not overridden here, so profile failures reach only BaseObserver and the view
        // gets no callback.
        addSubscribe(apiService.getTeacherUserInfo(), new BaseObserver<TeacherUserInfo>(getView()) {
            @Override
            protected void onSuccess(TeacherUserInfo teacherUserInfo) {
                if (getView() != null){
                    getView().getTeacherInfoSuccess(teacherUserInfo);
                }
            }
        });
    }
}
