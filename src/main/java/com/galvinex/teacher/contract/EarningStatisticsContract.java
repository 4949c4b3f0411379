/*
 * The presenter requests account totals for a date and a time type, and the view receives them as
 * an AccountTotalBean.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.AccountTotalBean;

public interface EarningStatisticsContract {

    interface EarningStatisticsView extends BaseView {

        void accountTotalSuccess(AccountTotalBean bean);

    }

    interface Presenter {

        void accountTotal(String dateTime, String timeType);

    }
}
