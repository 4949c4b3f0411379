/*
 * Loads homework details for one piano room course and submits homework for a sparring course
 * schedule. Both calls show loading first. The detail query sends a hand-built JSON body with the
 * course id, while the submission sends an AssignHomeWorkEntry object. Only success is reported to
 * the view; failures go to the base observer alone.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.PianoRoomCourseInfoBean;
import com.galvinex.teacher.bean.request.AssignHomeWorkEntry;
import com.galvinex.teacher.contract.PianoRoomCourseDetailContract;

import org.json.JSONException;
import org.json.JSONObject;

public class PianoRoomDetailPresenter extends BasePresenter<PianoRoomCourseDetailContract.PianoRoomCourseDetailView>
        implements PianoRoomCourseDetailContract.Presenter {

    @Override
    public void getCourseInfo(String courseId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The body holds only courseId; a null id is skipped by putOpt, leaving an empty object to
        // be sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService api = create(APIService.class);
        addSubscribe(api.getPianoRoomCourseHomework(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<PianoRoomCourseInfoBean>(getView()) {
            @Override
            protected void onSuccess(PianoRoomCourseInfoBean data) {
                if (PianoRoomDetailPresenter.this.getView() != null) {
                    PianoRoomDetailPresenter.this.getView().getCourseInfoSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // No view callback is made on failure; only the base observer's handling runs.
                super.onError(e);
            }
        });
    }

    @Override
    public void submitSparringCourseHomework(String commentContent, String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The entry is filled field by field and passed to the API as an object rather than
        // converted to a JSON string here.
        AssignHomeWorkEntry entry = new AssignHomeWorkEntry();
        entry.courseScheduleId = courseScheduleId;
        entry.content = commentContent;
        entry.attachments = commentContent;
        APIService api = create(APIService.class);
        // The response body is typed as Object because only the fact of success is used; the view
        // is told through submitSparringCourseHomeworkSuccess with no data.
        addSubscribe(api.submitSparringCourseHomework(entry), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (PianoRoomDetailPresenter.this.getView() != null) {
                    PianoRoomDetailPresenter.this.getView().submitSparringCourseHomeworkSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
