/*
 * Runs a two-step sign-in for LoginActivity: a username and password request, then a user-info
 * request. Both are subscribed through addSubscribe with a BaseObserver tied to the view. Success
 * of the second step ends in loginSuccess, and a failure at either step reaches loginError through
 * showError.
 */
package com.galvinex.usercenter.presenter;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.usercenter.api.UserCenterApi;
import com.galvinex.usercenter.bean.LoginTokenBean;
import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.contract.LoginContract;
import com.galvinex.usercenter.helper.UserHelper;

/**
 * Signs in: the token is saved first, so that the user-info request that follows carries it; then
 * the user is saved. If the user can't be read, the token is dropped again.
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.Presenter {
    /** The client id this app signs in with. */
    private static final String CLIENT_ID = "teacher";

    @Override
    public void login(String phone, String password) {
        getView().showLoading();
        UserCenterApi api = create(UserCenterApi.class);
        addSubscribe(api.usernameLogin(phone, password, CLIENT_ID), new BaseObserver<LoginTokenBean>(getView()) {
            @Override
            protected void onSuccess(LoginTokenBean data) {
                // Stored as tokenType, one space, then accessToken. For example, "bearer" and
                // "abc" become "bearer abc". Because of the space the stored value is never empty,
                // so isLogin turns true.
                UserHelper.saveUserToken(data.tokenType + " " + data.accessToken);
                queryUserInfo();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showError(e);
            }
        });
    }

    private void queryUserInfo() {
        // The view may have gone while the token request ran; in that case no user-info request is
        // sent.
        if (getView() == null) return;
        addSubscribe(create(UserCenterApi.class).queryUserInfo(), new BaseObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo data) {
                UserHelper.saveUserInfo(data);
                if (getView() != null) getView().loginSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A session was active after the token save, so clearing it here also makes
                // UserHelper post LoginStatusEvent -1.
                UserHelper.saveUserToken("");
                showError(e);
            }
        });
    }

    private void showError(Throwable e) {
        if (getView() == null) return;
        // An ApiException carries the server's own message; any other throwable, such as a timeout
        // or no network, shows the fixed network-failure text.
        getView().loginError(e instanceof ApiException ? ((ApiException) e).getErrmsg() : "网络连接失败，请稍后重试");
    }
}
