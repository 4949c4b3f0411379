/*
 * The presenter requests the account summary and a page of account records. The view receives each
 * result, and a failed page is reported by its page number.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.AccountDetailBean;
import com.galvinex.teacher.bean.UserAccountBean;

/**
 * 我的-我的收益
 *
 */
public interface MineIncomeContract {

    interface Presenter {

        void getUserAccountDetail();

        void userAccountPage(boolean showloading, int page, String bizType, String searchDate);
    }

    interface MineIncomeView extends BaseView {

        /**
         * curPage identifies the page that the result or the error belongs to.
         */
        void userAccountPageSuccess(int curPage, UserAccountBean bean);

        void userAccountPageError(int curPage);

        void userAccountDetailSuccess(AccountDetailBean bean);
    }
}
