/*
 * Fetches piano-room course homework, submits homework and submits the teacher's comment on it. It
 * follows the same show-loading, subscribe and callback pattern as the sparring-course presenter,
 * but builds its request bodies as JSON strings that RequestBodyUtil converts.
 * getCourseHomeworkInfo passes the schedule and student ids as separate call arguments, while the
 * two submit methods put their values into a JSONObject with putOpt. Only success is reported to
 * the view; errors are left to the base observer's onError.
 */
package com.galvinex.teacher.presenter.homework;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.PianoRoomCourseHomeworkBean;
import com.galvinex.teacher.contract.PianoRoomCourseHomeworkContract;

import org.json.JSONException;
import org.json.JSONObject;

public class PianoRoomCourseHomeWorkPresenter extends BasePresenter<PianoRoomCourseHomeworkContract.PianoRoomCourseHomeworkView> implements PianoRoomCourseHomeworkContract.Presenter {
    @Override
    public void getCourseHomeworkInfo(String courseScheduleId, String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The returned bean reaches getCourseHomeworkInfoSuccess only while a view is still
        // attached.
        addSubscribe(create(APIService.class).getPianoRoomCourseHomework(courseScheduleId, studentId)
                , new BaseObserver<PianoRoomCourseHomeworkBean>(getView()) {
                    @Override
                    protected void onSuccess(PianoRoomCourseHomeworkBean bean) {
                        if (getView() != null) {
                            getView().getCourseHomeworkInfoSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void submitCourseHomework(String content, String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt skips a pair whose value is null, so a null courseScheduleId or content
            // leaves that key out of the body instead of writing a JSON null.
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            jsonObject.putOpt("content", content);
            // content is sent twice, as the text and as the attachments field, which matches how
            // the sparring submission fills its entry.
            jsonObject.putOpt("attachments", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).submitPianoRoomCourseHomework(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object bean) {
                        if (getView() != null) {
                            getView().submitCourseHomeworkSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void submitCourseHomeworkComment(String review, String courseScheduleId, String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // As with the submission, putOpt drops null values, so a missing studentId produces a
            // body without that key.
            jsonObject.putOpt("courseScheduleId", courseScheduleId);
            jsonObject.putOpt("review", review);
            jsonObject.putOpt("studentId", studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).submitPianoRoomCourseHomeworkComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString()))
                , new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().submitCourseHomeworkCommentSuccess();
                        }
                    }

                    // Failures get no view callback here beyond the base observer's handling.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
