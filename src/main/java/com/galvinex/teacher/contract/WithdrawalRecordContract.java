/*
 * The presenter requests a page of withdrawal records and takes date and status strings. The view
 * gets the page or an error, tagged with the page number.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.WithdrawalRecordBean;

/**
 * 提现记录
 *
 */
public interface WithdrawalRecordContract {

    interface Presenter {

        void getWithdrawalPage(boolean totalcount, int page, String searchDate, String status);

    }

    interface WithdrawalRecordView extends BaseView {

        void withdrawalPageSuccess(int curPage, WithdrawalRecordBean recordBean);

        void withdrawalPageError(int curPage);
    }
}
