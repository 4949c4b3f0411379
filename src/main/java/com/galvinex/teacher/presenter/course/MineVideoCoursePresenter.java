/*
 * Pages through the teacher's video course groups by audit status and fetches the teacher's user
 * info, mirroring the live course presenter. The query body is hand-built JSON with a page size of
 * 10. Success and failure both reach the view with the requested page, and the user info call
 * reports only success.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.VideoCourseListBean;
import com.galvinex.teacher.contract.MineVideoCourseContract;

import org.json.JSONException;
import org.json.JSONObject;

public class MineVideoCoursePresenter extends BasePresenter<MineVideoCourseContract.MineVideoCourseView> implements MineVideoCourseContract.Presenter {

    public void queryVideoCourseGroup(boolean isLoading, final int page, final String auditStatus) {
        if (isLoading && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the other keys, auditStatus is added with put rather than putOpt. Neither
            // call can throw here for a string or int value, so the catch only logs.
            jsonObject.put("auditStatus", auditStatus);
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService api = create(APIService.class);
        addSubscribe(api.getVideoCourses(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())),
                new BaseObserver<VideoCourseListBean>(getView()) {
            @Override
            protected void onSuccess(VideoCourseListBean data) {
                if (MineVideoCoursePresenter.this.getView() != null) {
                    MineVideoCoursePresenter.this.getView().queryVideoCourseGroupSuccess(page, data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (MineVideoCoursePresenter.this.getView() != null) {
                    MineVideoCoursePresenter.this.getView().queryVideoCourseGroupError(page);
                }
            }
        });
    }

    public void getTeacherUserInfo() {
        APIService api = create(APIService.class);
        // User info is fetched with no loading state and no view error callback; the result goes
        // to the view only if it is still attached.
        addSubscribe(api.getTeacherUserInfo(), new BaseObserver<TeacherUserInfo>(getView()) {
            @Override
            protected void onSuccess(TeacherUserInfo data) {
                if (MineVideoCoursePresenter.this.getView() != null) {
                    MineVideoCoursePresenter.this.getView().getTeacherInfoSuccess(data);
                }
            }

        });
    }
}
