/*
 * Declares a view that receives pages of sparring courses, a per-page error and the teacher
 * profile. The presenter declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.SparringCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;

/**
 * 陪练课界面
 */
public interface SparringCoursePageContract {

    interface Presenter {

    }

    interface SparringCoursePageView extends BaseView {

        void onGetSparringCourseSuccess(int page, SparringCourseListBean data);

        void onGetCourseError(int page);

        void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo);
    }
}
