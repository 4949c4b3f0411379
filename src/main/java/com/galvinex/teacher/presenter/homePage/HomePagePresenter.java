/*
 * Fetches the teacher's profile for the home page and hands it to the view through
 * getTeacherInfoSuccess; getUserInfo issues the general user-info request through the same
 * APIService. Neither call shows a loading state or overrides onError, so failures are left to
 * BaseObserver and the view gets no error callback.
 */
package com.galvinex.teacher.presenter.homePage;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.HomePageContract;
import com.galvinex.usercenter.bean.UserInfo;

public class HomePagePresenter extends BasePresenter<HomePageContract.HomePageView> implements HomePageContract.Presenter {
    public void getUserInfo() {
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getUserInfo(), new BaseObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo data) {

            }
        });
    }

    @Override
    public void getTeacherUserInfo() {
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getTeacherUserInfo(), new BaseObserver<TeacherUserInfo>(getView()) {
            @Override
            protected void onSuccess(TeacherUserInfo teacherUserInfo) {
                // The view is checked again because the response may arrive after the screen has
                // detached.
                if (getView() != null){
                    getView().getTeacherInfoSuccess(teacherUserInfo);
                }
            }
        });
    }
}
