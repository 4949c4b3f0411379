/*
 * The view has callbacks for verifying an SMS code, sending one and binding a bank card.
 * sendSmsCodeSuccess delivers a SetDetailBean from the usercenter package. The presenter declares
 * nothing.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.ResponseBindCardBean;
import com.galvinex.usercenter.bean.SetDetailBean;

public interface InputBankVCodeContract {

    interface InputBankVCodeView extends BaseView {
        void verifySmsCodeSuccess(Object result);
        void sendSmsCodeSuccess(SetDetailBean result);
        void bindBankCardSuccess(ResponseBindCardBean result);

    }

    interface Presenter {

    }
}
