/*
 * An MVP contract whose view and presenter declare nothing beyond BaseView.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface AboutContract {

    interface AboutView extends BaseView {

    }

    interface Presenter {

    }
}
