/*
 * Declares empty presenter and view interfaces, so the view has only BaseView members.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface SettingContract {

    interface Presenter {

    }

    interface SettingView extends BaseView {

    }
}
