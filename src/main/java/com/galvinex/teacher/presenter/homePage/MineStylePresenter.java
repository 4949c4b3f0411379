/*
 * Serves the teacher's own style page with three independent requests: user info, the teacher's
 * self-style profile, and a list of chat groups of type "FAN". Each creates APIService, subscribes
 * through addSubscribe and forwards success to the view after a null check. None of them overrides
 * onError or shows a loading state, so failures stay inside BaseObserver. The calls share no state
 * and can be made in any order.
 */
package com.galvinex.teacher.presenter.homePage;

import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;
import com.galvinex.teacher.bean.request.QueryGroupListEntry;
import com.galvinex.teacher.contract.MineStyleContract;
import com.galvinex.usercenter.bean.UserInfo;

import java.util.List;

public class MineStylePresenter extends BasePresenter<MineStyleContract.MineStylePageView> implements MineStyleContract.Presenter {
    public void getUserInfo() {
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getUserInfo(), new BaseObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo data) {

            }
        });
    }

    @Override
    public void getTeacherSelfStyle() {
        APIService apiService = create(APIService.class);
        // The profile is forwarded unchanged through getSelfStyleSuccess.
        addSubscribe(apiService.getTeacherSelfStyle(), new BaseObserver<TeacherSelfStyleInfoBean>(getView()) {
            @Override
            protected void onSuccess(TeacherSelfStyleInfoBean teacherSelfStyleInfoBean) {
                if (getView() != null){
                    getView().getSelfStyleSuccess(teacherSelfStyleInfoBean);
                }
            }
        });
    }

    public void getTeaGroupList() {
        QueryGroupListEntry entry = new QueryGroupListEntry();
        // The group query is narrowed to type FAN, and the returned ContactRoomListBean list is
        // passed to getFunGroupList as it came back.
        entry.type = "FAN";
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.queryTeaGroupList(entry), new BaseObserver<List<ContactRoomListBean>>(getView()) {
            @Override
            protected void onSuccess(List<ContactRoomListBean> beans) {
                if (getView() != null){
                    getView().getFunGroupList(beans);
                }
            }
        });
    }
}
