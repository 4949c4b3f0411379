/*
 * Declares a view that receives pages of live course groups, a per-page error and the teacher
 * profile. The presenter declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.MineLiveCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;

/**
 * 我的直播-课程
 *
 */
public interface MineLiveCourseContract {

    interface Presenter {

    }

    interface MineLiveCourseView extends BaseView {
        void queryPageCourseGroupSuccess(int curPage, MineLiveCourseListBean bean);

        void queryPageCourseGroupError(int curPage);

        void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo);
    }
}
