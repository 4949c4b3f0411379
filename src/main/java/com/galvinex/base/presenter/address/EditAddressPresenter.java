/*
 * Sends an address as JSON to be added or updated and passes the saved address to the attached
 * view.
 */
package com.galvinex.base.presenter.address;

import com.galvinex.base.api.AddressApi;
import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.GsonUtils;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.contract.EditAddressContract;

/**
 * Saves a new address, or changes one that has an id; a refusal shows the server's message.
 */
public class EditAddressPresenter extends BasePresenter<EditAddressContract.EditAddressView> implements EditAddressContract.Presenter {

    public void createNewAddress(AddressBean address) {
        getView().showLoading();
        AddressApi api = create(AddressApi.class);
        String json = GsonUtils.toJson(address);
        // A positive id marks an existing address. For example, id 0, as in a fresh bean, goes to
        // add, while id 17 goes to update; both send the same JSON body.
        addSubscribe(address.id > 0 ? api.update(RequestBodyUtil.convertToRequestBodyJson(json))
                : api.add(RequestBodyUtil.convertToRequestBodyJson(json)), new BaseObserver<AddressBean>(getView()) {
            @Override
            protected void onSuccess(AddressBean data) {
                if (getView() != null) getView().createNewAddressSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base hides loading, and logs non-server errors, first. Server refusals,
                // which BaseObserver turns into an ApiException, then show their message.
                super.onError(e);
                if (e instanceof ApiException) ToastUtil.getInstance().showShort(((ApiException) e).getErrmsg());
            }
        });
    }
}
