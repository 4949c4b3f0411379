/*
 * Pairs a main-screen presenter with a view. The presenter requests the teacher profile and the
 * general user profile, and the view receives each result. The view also has a promotion income
 * callback that no presenter method here requests. Each callback takes the parsed bean, and no
 * failure callback is declared.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.TeacherPromoteIncomeBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.usercenter.bean.UserInfo;

public interface MainContract {
    interface Presenter {
        /**
         * 获取老师用户信息
         */
        void getTeacherUserInfo();

        /**
         * 获取用户信息
         */
        void getUserInfo();
    }

    interface MainView extends BaseView {
        /**
         * 获取老师用户信息成功
         * @param teacherUserInfo
         */
        void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo);

        /**
         * 获取用户信息成功
         * @param userInfo
         */
        void getUserInfoSuccess(UserInfo userInfo);

        /**
         * 获取老师推广信息成功
         * @param teacherPromoteIncomeBean
         */
        void getTeacherPromoteInfoSuccess(TeacherPromoteIncomeBean teacherPromoteIncomeBean);
    }
}
