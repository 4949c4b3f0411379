/*
 * The view gets a checkUserSuccess callback typed as Object, and the presenter declares nothing.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface CheckModifyPhoneNumContract {

    interface CheckModifyPhoneNumView extends BaseView {

        void checkUserSuccess(Object result);

    }

    interface Presenter {

    }
}
