/*
 * Declares the message box view callbacks: unread counts, paged system message lists with success
 * and error per page, and read marking for one record or in batch. The presenter interface has no
 * methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.CountOfUnreadBean;
import com.galvinex.teacher.bean.SystemMessageBean;

import java.util.List;

/**
 * 消息盒子
 */

public interface MessageBoxContract {

    interface Presenter {

    }


    interface MessageBoxView extends BaseView {
        void queryCountOfUnreadSuccess(List<CountOfUnreadBean> beans);

        void sysMessageListSuccess(int curPage, SystemMessageBean bean);

        void sysMessageListError(int curPage);

        void setCurrentReadSuccess(long systemMessageRecordId);

        void batchSetReadSuccess();
    }
}
