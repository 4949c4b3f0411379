/*
 * The view receives the company address list as AddressBean items, and the presenter declares no
 * methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.presenter.view.BaseView;

import java.util.List;

public interface AddressListContract {

    interface AddressListView extends BaseView {

        void companyAddressListSuccess(List<AddressBean> result);
    }

    interface Presenter {

    }
}
