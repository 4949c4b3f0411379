/*
 * Backs the live-course tab. queryLiveCourse pages through course groups whose groupStatus is
 * "apply", ten per page, and getTeacherUserInfo loads the teacher profile. Both create APIService
 * through create and register the call with addSubscribe. Only the course query shows loading and
 * reports failures to the view, tagged with the requested page.
 */
package com.galvinex.teacher.presenter.homePage;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.MineLiveCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.request.LiveCourseEntry;
import com.galvinex.teacher.contract.LiveCoursePageContract;

public class LiveCoursePagePresenter extends BasePresenter<LiveCoursePageContract.LiveCoursePageView> implements LiveCoursePageContract.Presenter {
    /**
     * There is no isLoading flag here, so every call, later pages included, shows the loading
     * state when a view is attached.
     */
    public void queryLiveCourse(final int page) {
        if (getView() != null) {
            getView().showLoading();
        }
        LiveCourseEntry entry = new LiveCourseEntry();
        entry.rows = 10;
        entry.page = page;
        // groupStatus is fixed, so this screen never lists groups in any other status.
        entry.groupStatus = "apply";
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.queryPageCourseGroup(entry), new BaseObserver<MineLiveCourseListBean>(getView()) {
            @Override
            protected void onSuccess(MineLiveCourseListBean mineLiveCourseListBean) {
                if (getView() != null) {
                    getView().onGetLiveCourseSuccess(page,mineLiveCourseListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().onGetCourseError(page);
                }
            }
        });
    }

    /**
     * There is no onError override. A failed profile load reaches only BaseObserver, and the view
     * receives no callback.
     */
    public void getTeacherUserInfo() {
        APIService apiService = create(APIService.class);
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
