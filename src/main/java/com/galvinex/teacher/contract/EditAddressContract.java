/*
 * The view gets the address creation result as an Object, and the presenter declares nothing.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface EditAddressContract {

    interface EditAddressView extends BaseView {

        void createNewAddressSuccess(Object result);
    }

    interface Presenter {

    }
}
