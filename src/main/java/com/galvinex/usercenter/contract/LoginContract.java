package com.galvinex.usercenter.contract;

import com.galvinex.base.presenter.view.BaseView;

/** Sign-in with phone and password. */
public interface LoginContract {

    interface Presenter {
        void login(String phone, String password);
    }

    interface LoginView extends BaseView {
        /** The token and the user are saved. */
        void loginSuccess();

        /** The server's message, or a general one when it could not be reached. */
        void loginError(String msg);
    }
}
