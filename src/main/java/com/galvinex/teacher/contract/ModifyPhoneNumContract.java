/*
 * Declares view callbacks for SMS sending, the image code check and the phone update. The SMS
 * result is a SetDetailBean and the update result is an untyped Object.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.bean.SetDetailBean;

public interface ModifyPhoneNumContract {

    interface Presenter {

    }

    interface ModifyPhoneNumView extends BaseView {

        void sendSmsCodeSuccess(SetDetailBean info);

        void verifyImgCodeSuccess(String data);

        void updatePhoneSuccess(Object data);
    }
}
