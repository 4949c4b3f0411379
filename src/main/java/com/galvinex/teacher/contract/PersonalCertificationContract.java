/*
 * Declares a view that receives the real-name auth result as an untyped Object.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface PersonalCertificationContract {

    interface Presenter {

    }

    interface PersonalCertificationView extends BaseView {

        void realNameAuthSuccess(Object data);
    }
}
