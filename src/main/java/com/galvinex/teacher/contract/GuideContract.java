/*
 * An MVP contract with no methods on either side.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface GuideContract {
    interface GuideView extends BaseView{

    }
    interface Presenter{

    }
}
