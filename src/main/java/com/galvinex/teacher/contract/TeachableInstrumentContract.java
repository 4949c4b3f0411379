/*
 * The presenter requests the selectable subjects, and the view receives them as a list of
 * TeachableInstrumentBean. No failure callback is declared.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.TeachableInstrumentBean;

import java.util.List;

/**
 * 可教授乐器
 *
 */
public interface TeachableInstrumentContract {

    interface Presenter {

        void subjectSelect();
    }

    interface TeachableInstrumentView extends BaseView {
        void subjectSelectSuccess(List<TeachableInstrumentBean> beans);
    }
}
