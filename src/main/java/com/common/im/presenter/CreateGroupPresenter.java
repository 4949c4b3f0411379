/*
 * Sends the create-group request and reports its outcome. The view shows loading first, the body
 * carries the name, the introduction and a fixed type, and a success hands the new group to the
 * view while an API error's message is shown as a toast.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.bean.ContactRoomListBean;
import com.common.im.contract.CreateGroupContract;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates a fans group.
 */
public class CreateGroupPresenter extends BasePresenter<CreateGroupContract.CreateGroupView> {

    public void createGroup(String name, String introduce) {
        getView().showLoading();
        Map<String, String> body = new HashMap<>();
        body.put("name", name);
        body.put("introduce", introduce);
        // The type is fixed here, so this presenter can only create groups of type FAN.
        body.put("type", "FAN");
        addSubscribe(create(IMApi.class).createGroup(body), new BaseObserver<ContactRoomListBean>(getView()) {
            @Override
            protected void onSuccess(ContactRoomListBean group) {
                // The view can be gone by the time the answer arrives, so it is checked before
                // being told.
                if (getView() != null) getView().createGroupSuccess(group);
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first; only an ApiException carries a
                // server message worth showing.
                super.onError(e);
                if (e instanceof ApiException) ToastUtil.getInstance().showShort(((ApiException) e).getErrmsg());
            }
        });
    }
}
