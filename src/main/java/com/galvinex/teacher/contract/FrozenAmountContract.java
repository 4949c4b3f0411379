/*
 * The view receives account pages tagged with their page number, a page error, and the account
 * detail. The presenter declares only the detail request, which takes no parameters.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.AccountDetailBean;
import com.galvinex.teacher.bean.UserAccountBean;

public interface FrozenAmountContract {

    interface FrozenAmountView extends BaseView {
        void userAccountPageSuccess(int page,UserAccountBean userAccountBean);
        void userAccountPageError(int page);
        void userAccountDetailSuccess(AccountDetailBean accountDetaInfo);
    }

    interface Presenter {

        void getUserAccountDetail();

    }
}
