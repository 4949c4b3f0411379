/*
 * Pages through the teacher's live course groups by group status and separately fetches the
 * teacher's user info. The group query sends a request object rather than a hand-built JSON
 * string. Loading is hidden from onComplete, and results or failures are reported with the
 * requested page.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.MineLiveCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.request.LiveCourseEntry;
import com.galvinex.teacher.contract.MineLiveCourseContract;

public class MineLiveCoursePresenter extends BasePresenter<MineLiveCourseContract.MineLiveCourseView> implements MineLiveCourseContract.Presenter {
    public void queryPageCourseGroup(boolean isLoading, final int page, String groupStatus) {
        if (isLoading && getView() != null) {
            getView().showLoading();
        }
        // The request object holds the fixed page size of 10, the page and the status; the
        // groupStatus string is passed on as given, null included.
        LiveCourseEntry entry = new LiveCourseEntry();
        entry.rows = 10;
        entry.page = page;
        entry.groupStatus = groupStatus;
        APIService api = create(APIService.class);
        addSubscribe(api.queryPageCourseGroup(entry), new BaseObserver<MineLiveCourseListBean>(getView()) {
            @Override
            protected void onSuccess(MineLiveCourseListBean data) {
                if (MineLiveCoursePresenter.this.getView() != null) {
                    MineLiveCoursePresenter.this.getView().queryPageCourseGroupSuccess(page, data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (MineLiveCoursePresenter.this.getView() != null) {
                    MineLiveCoursePresenter.this.getView().hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (MineLiveCoursePresenter.this.getView() != null) {
                    MineLiveCoursePresenter.this.getView().queryPageCourseGroupError(page);
                }
            }
        });
    }

    public void getTeacherUserInfo() {
        APIService api = create(APIService.class);
        // No loading is shown and no onError override exists, so a failure is handled only by the
        // base observer.
        addSubscribe(api.getTeacherUserInfo(), new BaseObserver<TeacherUserInfo>(getView()) {
            @Override
            protected void onSuccess(TeacherUserInfo data) {
                if (MineLiveCoursePresenter.this.getView() != null) {
                    MineLiveCoursePresenter.this.getView().getTeacherInfoSuccess(data);
                }
            }

        });
    }
}
