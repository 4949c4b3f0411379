/*
 * Submits an order payment request and passes the returned PayTestBean to the view, showing the
 * loading indicator before the call and hiding it when the observable completes.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.PayTestBean;
import com.galvinex.teacher.contract.PayTestContract;

import okhttp3.RequestBody;

/**
 * 用途: 支付
 */
public class PayTestPresenter extends BasePresenter<PayTestContract.PayTestView> implements PayTestContract.Presenter {
    /**
     * jsonStr is wrapped as a JSON request body unchanged, so the caller must build the full
     * payment payload. The result reaches orderPaySuccess only while a view is attached.
     */
    public void orderPay(String jsonStr) {
        getView().showLoading();
        RequestBody body = RequestBodyUtil.convertToRequestBodyJson(jsonStr);
        addSubscribe(create(APIService.class).orderPay(body), new BaseObserver<PayTestBean>(getView()) {
            @Override
            protected void onSuccess(PayTestBean data) {
                if (getView() != null) {
                    getView().orderPaySuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
