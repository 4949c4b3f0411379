/*
 * An MVP contract whose view and presenter declare no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface HomeWorkActContract {

    interface HomeWorkActView extends BaseView {

    }

    interface Presenter {

    }
}
