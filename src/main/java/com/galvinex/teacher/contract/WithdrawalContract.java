/*
 * The presenter loads withdrawal info, calls a method that takes a withdrawal amount and a bank
 * card id as strings, and checks contract signing. The view receives each result, and the
 * withdrawal result comes as an untyped Object.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.WithdrawalInfoBean;

public interface WithdrawalContract {

    interface Presenter {

        void getWithdrawalInfo();

        void userAccountPage(String amountWithdrawal, String bankCardId);

        void checkContractSign();

    }

    interface WithdrawalView extends BaseView {

        void doWithdrawalSuccess(Object data);

        void getWithdrawalInfoSuccess(WithdrawalInfoBean data);

        void checkContractSignResult(boolean signResult);
    }
}
