/*
 * An MVP contract with an empty presenter and a bare BaseView extension.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface BindCardSuccessContract {

    interface BindCardSuccessView extends BaseView{

    }

    interface Presenter{

    }
}
