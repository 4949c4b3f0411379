/*
 * An MVP contract with an empty presenter and a view adding nothing to BaseView.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface AccompanyContract {

    interface AccompanyView extends BaseView {

    }

    interface Presenter {

    }
}
