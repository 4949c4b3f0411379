/*
 * Declares view callbacks for the image code check, SMS sending and password update. The last two
 * take untyped Object data.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface ModifyPasswordContract {

    interface Presenter {

    }

    interface ModifyPasswordView extends BaseView {

        void verifyImgCodeSuccess(String data);

        void sendSmsCodeSuccess(Object data);

        void updatePasswordSuccess(Object data);
    }
}
