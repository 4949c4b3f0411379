/*
 * Declares a view that receives pages of video course groups, a per-page error and the teacher
 * profile. The presenter declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.VideoCourseListBean;

/**
 * 视频课界面
 *
 */
public interface VideoCoursePageContract {

    interface Presenter {

    }

    interface VideoCoursePageView extends BaseView {

        void queryVideoCourseGroupSuccess(int curPage, VideoCourseListBean bean);

        void queryVideoCourseGroupError(int curPage);

        void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo);
    }
}
