/*
 * Requests user info and teacher info through the same API calls MainPresenter uses, but both
 * success handlers are empty, so no response reaches a MineView callback. Loading, errors and
 * completion are left entirely to BaseObserver.
 */
package com.galvinex.teacher.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.MineContract;
import com.galvinex.usercenter.bean.UserInfo;

public class MinePresenter extends BasePresenter<MineContract.MineView> implements MineContract.Presenter {

    public void getUserInfo(){
        addSubscribe(create(APIService.class).getUserInfo(), new BaseObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo data) {

            }
        });

    }

    public void getTeacherUserInfo(){
        addSubscribe(create(APIService.class).getTeacherUserInfo(), new BaseObserver<TeacherUserInfo>(getView()) {
            @Override
            protected void onSuccess(TeacherUserInfo data) {

            }
        });

    }



}
