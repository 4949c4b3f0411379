/*
 * An MVP contract with an empty presenter and an empty view.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface CreateLiveCourseInfoContract {

    interface CreateLiveCourseInfoView extends BaseView {

    }

    interface Presenter {

    }
}
