/*
 * An MVP contract whose view and presenter declare no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface CreateLiveCourseArrangementContract {

    interface CreateLiveCourseArrangementView extends BaseView {

    }

    interface Presenter {

    }
}
