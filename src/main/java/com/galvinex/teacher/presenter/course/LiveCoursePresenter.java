/*
 * Queries one page of live courses for a month, optionally filtered by course state and subject.
 * The body is built as JSON, and filters given as empty or zero are left out. The page number is
 * carried through to the view's success or error callback so each response can be matched to the
 * page that was asked for.
 */
package com.galvinex.teacher.presenter.course;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.LiveCourseListBean;
import com.galvinex.teacher.contract.LiveCourseContract;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCoursePresenter extends BasePresenter<LiveCourseContract.LiveCourseView> implements LiveCourseContract.Presenter {

    @Override
    public void queryLiveCourse(boolean isShowLoading, final String month, final String status, final int subjectId, final int page) {
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("classDate", month);
            // An empty or null status sends no courseState key, so no state filter is sent.
            if (!TextUtils.isEmpty(status)) {
                jsonObject.putOpt("courseState", status);
            }
            // A subjectId of 0 means no subject was chosen, so the key is left out; for example, 5
            // is sent, but 0 is not.
            if (subjectId != 0) {
                jsonObject.putOpt("subjectId", subjectId);
            }
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService api = create(APIService.class);
        addSubscribe(api.getLiveCourses(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<LiveCourseListBean>(getView()) {
            @Override
            protected void onSuccess(LiveCourseListBean data) {
                if (LiveCoursePresenter.this.getView() != null) {
                    // Success and error both carry the requested page; the error callback is
                    // shared by name with the piano room presenter's view.
                    LiveCoursePresenter.this.getView().onGetLiveCourseSuccess(page, data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (LiveCoursePresenter.this.getView() != null) {
                    LiveCoursePresenter.this.getView().onGetCourseError(page);
                }
            }
        });
    }
}
