/*
 * The presenter fetches the teacher's info with no arguments, and the view receives it as a
 * TeacherUserInfo.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.TeacherUserInfo;

public interface HomePageContract {

    interface HomePageView extends BaseView {
        void getTeacherInfoSuccess(TeacherUserInfo bean);
    }

    interface Presenter {
        void getTeacherUserInfo();
    }
}
