/*
 * Requests one page of course comments, filtered by class month, replied status and, optionally, a
 * student name. The result or the failure is handed to the view together with the page number that
 * was asked for, so the view can tell which page each response belongs to.
 */
package com.galvinex.teacher.presenter.comment;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.CourseCommentListBean;
import com.galvinex.teacher.contract.CourseCommentContract;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseCommentPresenter extends BasePresenter<CourseCommentContract.CourseCommentView>
        implements CourseCommentContract.Presenter {

    @Override
    public void queryCourseCommentList(boolean isShowLoading, final int repliedStatus, final String classMonth, final String studentName, final int page) {
        // Loading is shown only when the caller asks for it, so a fetch can run without the
        // loading indicator.
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("classMonth", classMonth);
            jsonObject.putOpt("replied", repliedStatus);
            jsonObject.putOpt("page", page);
            // TextUtils.isEmpty is true for null or an empty string, so a blank name sends no
            // studentName key at all.
            if (!TextUtils.isEmpty(studentName)) {
                jsonObject.putOpt("studentName", studentName);
            }
            // Page size is fixed at 10; with pages counted from 1, page 3 covers rows 21 to 30.
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService api = create(APIService.class);
        addSubscribe(api.getCourseCommentList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<CourseCommentListBean>(getView()) {
            @Override
            protected void onSuccess(CourseCommentListBean data) {
                if (CourseCommentPresenter.this.getView() != null) {
                    // page is final so both callbacks can capture it; the view gets the page that
                    // was requested, not one read from the response.
                    CourseCommentPresenter.this.getView().queryCourseCommentSuccess(page, data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (CourseCommentPresenter.this.getView() != null) {
                    CourseCommentPresenter.this.getView().queryCourseCommentError(page);
                }
            }
        });
    }
}
