/*
 * The view receives the list of the user's bank cards and the result of binding a card. The
 * presenter interface declares no methods, so this contract fixes only the callbacks.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.ResponseBindCardBean;
import com.galvinex.teacher.bean.ResponseUserBankCardBean;

import java.util.List;

public interface BindBankCardContract {

    interface BindBankCardView extends BaseView {
        void userBankCardSuccess(List<ResponseUserBankCardBean> bean);
        void bindBankCardSuccess(ResponseBindCardBean bean);

    }

    interface Presenter {


    }
}
