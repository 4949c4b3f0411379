/*
 * Declares a view that receives an order payment result as a PayTestBean. The presenter declares
 * nothing.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.PayTestBean;

public interface PayTestContract {

    interface Presenter {

    }

    interface PayTestView extends BaseView {

        void orderPaySuccess(PayTestBean data);
    }
}
