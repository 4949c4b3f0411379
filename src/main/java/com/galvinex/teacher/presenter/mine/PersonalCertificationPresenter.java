/*
 * Submits real-name certification data to the server and forwards the untyped response to the
 * view.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.contract.PersonalCertificationContract;

import okhttp3.RequestBody;

/**
 * 用途: 个人认证
 */
public class PersonalCertificationPresenter extends BasePresenter<PersonalCertificationContract.PersonalCertificationView>
        implements PersonalCertificationContract.Presenter {
    /**
     * Despite its name, jsonArray is any JSON text, sent as the request body as is. The response
     * is typed Object and reaches realNameAuthSuccess unchanged when a view is attached.
     */
    public void realNameAuth(String jsonArray) {
        getView().showLoading();
        RequestBody body = RequestBodyUtil.convertToRequestBodyJson(jsonArray);
        addSubscribe(create(APIService.class)
                .realNameAuth(body), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().realNameAuthSuccess(data);
                }
            }
        });
    }
}
