/*
 * Declares a view that receives pages of video course groups, a per-page error and the teacher
 * profile. The presenter declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.VideoCourseListBean;

/**
 * 我的课程-视频
 *
 */

public interface MineVideoCourseContract {

    interface Presenter {

    }

    interface MineVideoCourseView extends BaseView {

        void queryVideoCourseGroupSuccess(int curPage, VideoCourseListBean bean);

        void queryVideoCourseGroupError(int curPage);

        void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo);
    }
}
