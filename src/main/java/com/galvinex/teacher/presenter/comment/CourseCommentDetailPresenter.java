/*
 * Loads one student's comment record for a scheduled sparring course and posts the teacher's reply
 * to it, both through the shared API service. Each call shows the loading state and builds a JSON
 * body from the course schedule, course group and student ids. Each then subscribes through
 * addSubscribe and reports to the attached view only if the view is still present when the
 * response arrives.
 */
package com.galvinex.teacher.presenter.comment;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.SparringCourseCommentBean;
import com.galvinex.teacher.contract.CourseCommentDetailContract;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseCommentDetailPresenter extends BasePresenter<CourseCommentDetailContract.CourseCommentDetailView>
        implements CourseCommentDetailContract.Presenter {

    @Override
    public void queryCourseCommentDetail(String courseScheduleId, String courseGroupId, String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips a null value, so a missing id is left out of the body rather than sent
            // as null. The JSONException catch only logs, and the request is still sent with
            // whatever was added before the failure.
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            jsonObject.putOpt("courseGroupId", courseGroupId);
            jsonObject.putOpt("studentId", studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService api = create(APIService.class);
        addSubscribe(api.getSparringCourseComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<SparringCourseCommentBean>(getView()) {
            @Override
            protected void onSuccess(SparringCourseCommentBean data) {
                // The view may have detached before the response arrives, so it is read and
                // checked again here rather than captured when the request started.
                if (CourseCommentDetailPresenter.this.getView() != null) {
                    CourseCommentDetailPresenter.this.getView().getSparringCourseCommentSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super.onError runs first, so the base observer's handling happens before the
                // view is told the load failed.
                if (CourseCommentDetailPresenter.this.getView() != null) {
                    CourseCommentDetailPresenter.this.getView().getSparringCourseCommentError();
                }
            }
        });
    }

    @Override
    public void submitSparringCourseComment(String commentContent, String courseScheduleId, String courseGroupId, String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            // The reply text goes under teacherReplied, alongside the same three ids that
            // queryCourseCommentDetail sends.
            jsonObject.putOpt("teacherReplied", commentContent);
            jsonObject.putOpt("courseGroupId", courseGroupId);
            jsonObject.putOpt("studentId", studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService api = create(APIService.class);
        addSubscribe(api.submitSparringCourseComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (CourseCommentDetailPresenter.this.getView() != null) {
                    CourseCommentDetailPresenter.this.getView().submitSparringCourseTeacherCommentSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failure goes only to the base observer; unlike the query, no view callback
                // reports it here.
                super.onError(e);
            }
        });

    }
}
