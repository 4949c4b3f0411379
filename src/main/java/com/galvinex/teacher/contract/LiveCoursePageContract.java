/*
 * The view receives a page of the teacher's own live courses, a page error, and the teacher's info
 * as a TeacherUserInfo. The presenter declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.MineLiveCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;

public interface LiveCoursePageContract {

    interface LiveCoursePageView extends BaseView {
        void onGetLiveCourseSuccess(int page, MineLiveCourseListBean content);

        void onGetCourseError(int page);

        void getTeacherInfoSuccess(TeacherUserInfo bean);
    }

    interface Presenter {

    }
}
