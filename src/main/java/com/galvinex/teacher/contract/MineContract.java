/*
 * Declares empty presenter and view interfaces, so the view has only what BaseView declares.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface MineContract {

    interface Presenter {

    }

    interface MineView extends BaseView {

    }
}
