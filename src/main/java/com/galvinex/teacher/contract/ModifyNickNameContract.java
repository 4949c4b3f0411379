/*
 * Declares a view that receives the result of submitting new details and the result of a parameter
 * config query. The presenter declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.bean.SetDetailBean;

/**
 * 修改昵称
 *
 */

public interface ModifyNickNameContract {

    interface Presenter {

    }

    interface ModifyNickNameView extends BaseView {

        void submitSetDetailSuccess(SetDetailBean info);

        void queryModifyConfigSuccess(QueryParamsConfigBean data);
    }
}
