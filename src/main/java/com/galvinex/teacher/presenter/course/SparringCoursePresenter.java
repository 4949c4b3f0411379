/*
 * Loads one page of sparring courses for a list screen, filtered by month and status and
 * optionally by subject. The request is a TeacherPracticeCourseEntry sent through
 * getSparringCourses. The result or the failure is handed back to the view together with the page
 * number that was asked for.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.SparringCourseListBean;
import com.galvinex.teacher.bean.request.TeacherPracticeCourseEntry;
import com.galvinex.teacher.contract.SparringCourseContract;

public class SparringCoursePresenter extends BasePresenter<SparringCourseContract.SparringCourseView> implements SparringCourseContract.Presenter {
    @Override
    public void querySparringCourse(boolean isLoading, String classMonth, String status, int subjectId, final int page) {
        // When isLoading is false the request is sent without showLoading, so the caller decides
        // whether the loading state appears.
        if (isLoading) {
            if (getView() != null) {
                getView().showLoading();
            }
        }
        TeacherPracticeCourseEntry entry = new TeacherPracticeCourseEntry();
        entry.classMonth = classMonth;
        entry.status = status;
        entry.page = page;
        // Page size is fixed at 10; callers only choose the page.
        entry.rows = 10;
        // A subjectId of 0 means no subject filter, and the field is left unset. Any other value,
        // for example 5, is sent as the string "5".
        if (subjectId != 0){
            entry.subjectId = String.valueOf(subjectId);
        }
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getSparringCourses(entry), new BaseObserver<SparringCourseListBean>(getView()) {
            @Override
            protected void onSuccess(SparringCourseListBean sparringCourseListBean) {
                if (getView() != null) {
                    // page is final so the anonymous observer can capture it and report which page
                    // these results belong to.
                    getView().onGetSparringCourseSuccess(page,sparringCourseListBean);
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
}
