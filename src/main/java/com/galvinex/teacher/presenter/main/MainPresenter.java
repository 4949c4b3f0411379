/*
 * Fetches user info, teacher info and promotion income for the main screen, each through one API
 * call with no request body. Each success passes the parsed bean to its MainView callback only
 * while a view is attached. None of them shows a loading indicator, and errors go to
 * BaseObserver's default handling. The three calls share no state, so they can be issued in any
 * order.
 */
package com.galvinex.teacher.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherPromoteIncomeBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.MainContract;
import com.galvinex.usercenter.bean.UserInfo;

public class MainPresenter extends BasePresenter<MainContract.MainView> implements MainContract.Presenter {

    @Override
    public void getUserInfo(){
        addSubscribe(create(APIService.class).getUserInfo(), new BaseObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo data) {
                if (getView() != null) {
                    getView().getUserInfoSuccess(data);
                }
            }
        });

    }

    @Override
    public void getTeacherUserInfo(){
        addSubscribe(create(APIService.class).getTeacherUserInfo(), new BaseObserver<TeacherUserInfo>(getView()) {
            @Override
            protected void onSuccess(TeacherUserInfo data) {
                if (getView() != null) {
                    getView().getTeacherInfoSuccess(data);
                }
            }
        });

    }

    public void getTeacherPromoteInfo(){
        addSubscribe(create(APIService.class).getTeacherPromoteIncome(), new BaseObserver<TeacherPromoteIncomeBean>(getView()) {
            @Override
            protected void onSuccess(TeacherPromoteIncomeBean data) {
                if (getView() != null) {
                    getView().getTeacherPromoteInfoSuccess(data);
                }
            }
        });
    }
}
