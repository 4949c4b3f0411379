/*
 * Declares view callbacks for paged bank card results and for card unbinding. Unbinding reports
 * success as a boolean and failure as the Throwable.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.ResponseBankCardBean;

public interface MyBankCardContract {

    interface Presenter {

    }

    interface MyBankCardView extends BaseView {
        /**
         * 解绑银行卡成功
         * @param success
         */
        void unbindBankCard(boolean success);

        void querySuccess(int pageNo, ResponseBankCardBean bean);

        void unbindBankCardError(Throwable e);
    }
}
