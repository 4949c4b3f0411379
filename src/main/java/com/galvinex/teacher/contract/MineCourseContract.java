/*
 * Declares a view that receives the subject list as QuerySubjectBean items. The presenter
 * interface declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.QuerySubjectBean;

import java.util.List;

public interface MineCourseContract {

    interface Presenter {

    }

    interface MineCourseView extends BaseView {
        void querySubjectItemSuccess(List<QuerySubjectBean> data);
    }
}
