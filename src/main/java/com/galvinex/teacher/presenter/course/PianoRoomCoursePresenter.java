/*
 * Requests one page of piano room courses for a month and status, optionally narrowed to a
 * subject. The page, fixed at 10 rows, is captured so that the success or error callback tells the
 * view which page the response belongs to.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.PianoRoomCourseListBean;
import com.galvinex.teacher.contract.PianoRoomCourseContract;

import org.json.JSONException;
import org.json.JSONObject;

public class PianoRoomCoursePresenter extends BasePresenter<PianoRoomCourseContract.PianoRoomCourseView> implements PianoRoomCourseContract.Presenter {

    @Override
    public void queryPianoRoomCourseList(boolean isShowLoading, String month, String status, int subjectId, final int page) {
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("month", month);
            // month and status go in through putOpt, so a null value leaves its key out; an empty
            // string is still sent, unlike the live course query, which skips an empty status.
            jsonObject.putOpt("status", status);
            // A subjectId of 0 leaves subjectId out of the body; any other value, such as 3, is
            // sent.
            if (subjectId != 0) {
                jsonObject.putOpt("subjectId", subjectId);
            }
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService api = create(APIService.class);
        addSubscribe(api.getPianoRoomCourseList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<PianoRoomCourseListBean>(getView()) {
            @Override
            protected void onSuccess(PianoRoomCourseListBean data) {
                if (PianoRoomCoursePresenter.this.getView() != null) {
                    // The view is rechecked because it may have detached while the request was in
                    // flight.
                    PianoRoomCoursePresenter.this.getView().onGetPianoRoomCourseListSuccess(page, data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (PianoRoomCoursePresenter.this.getView() != null) {
                    PianoRoomCoursePresenter.this.getView().onGetCourseError(page);
                }
            }
        });
    }
}
