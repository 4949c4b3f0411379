/*
 * Fetches and deletes addresses through AddressApi and reports results to the attached view. Each
 * call turns on the view's loading state, which BaseObserver turns off when the request ends.
 */
package com.galvinex.base.presenter.address;

import com.galvinex.base.api.AddressApi;
import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.contract.AddressListContract;

import java.util.List;

/**
 * Loads the user's addresses and deletes one.
 */
public class AddressListPresenter extends BasePresenter<AddressListContract.AddressListView> implements AddressListContract.Presenter {

    public void companyAddressList() {
        // The view must be attached when this is called.
        getView().showLoading();
        addSubscribe(create(AddressApi.class).list(), new BaseObserver<List<AddressBean>>(getView()) {
            @Override
            protected void onSuccess(List<AddressBean> data) {
                if (getView() != null) getView().companyAddressListSuccess(data);
            }
        });
    }

    /** Deletes the address, then loads the list again. */
    public void deleteAddress(long id) {
        getView().showLoading();
        addSubscribe(create(AddressApi.class).delete(id), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                // After a successful delete the list is fetched again, so the screen shows the
                // server's current state.
                if (getView() != null) companyAddressList();
            }
        });
    }
}
