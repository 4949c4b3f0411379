/*
 * Backs the sparring-course tab of the home page. querySparringCourse loads one ten-row page of
 * courses for a given month, and getTeacherUserInfo loads the teacher profile. The course query
 * shows loading whenever a view is attached and reports both success and failure with the
 * requested page. The profile call leaves failures to BaseObserver.
 */
package com.galvinex.teacher.presenter.homePage;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.SparringCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.request.TeacherPracticeCourseEntry;
import com.galvinex.teacher.contract.SparringCoursePageContract;

public class SparringCoursePagePresenter extends BasePresenter<SparringCoursePageContract.SparringCoursePageView> implements SparringCoursePageContract.Presenter {
    public void querySparringCourse(final int page, String currentData) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Only page, page size and month are set; no status or subject filter is applied, unlike
        // SparringCoursePresenter, which sends the same entry type with those extra fields.
        TeacherPracticeCourseEntry entry = new TeacherPracticeCourseEntry();
        entry.page = page;
        entry.rows = 10;
        // currentData is passed straight through as classMonth; this method does no formatting or
        // checking.
        entry.classMonth = currentData;
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getSparringCourses(entry), new BaseObserver<SparringCourseListBean>(getView()) {
            @Override
            protected void onSuccess(SparringCourseListBean sparringCourseListBean) {
                if (getView() != null) {
                    getView().onGetSparringCourseSuccess(page,sparringCourseListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    // On failure the requested page is handed back so the view can tell which load
                    // failed.
                    getView().onGetCourseError(page);
                }
            }
        });
    }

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
