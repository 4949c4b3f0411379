/*
 * Drives bank-card binding with an SMS code. sendSmsCode requests a code, verifySmsCode checks the
 * code the user typed, and bindBankCard posts the card data. Each method shows loading, gets an
 * APIService from the base presenter and subscribes an anonymous BaseObserver. That observer
 * forwards the result to the method's own view callback, hides loading on completion and toasts
 * ApiException messages. The presenter keeps no state between calls, so the view decides the order
 * of the three steps.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.ResponseBindCardBean;
import com.galvinex.teacher.contract.InputBankVCodeContract;
import com.galvinex.usercenter.bean.SetDetailBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：输入银行卡验证码 </p>
 */
public class InputBankVCodePresenter extends BasePresenter<InputBankVCodeContract.InputBankVCodeView> implements InputBankVCodeContract.Presenter {


    /**
     * map goes to the server as given, and the SetDetailBean reply is passed straight to
     * sendSmsCodeSuccess.
     */
    public void sendSmsCode(Map<String, String> map) {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.sendSmsCode(map),
                new BaseObserver<SetDetailBean>(getView()) {
                    @Override
                    protected void onSuccess(SetDetailBean data) {
                        if (getView() != null) {
                            getView().sendSmsCodeSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ErrorParse.getInstance().parseError(e);
                            ApiException exception = (ApiException) e;
                            ToastUtil.getInstance().showShort(exception.getErrmsg());
                        }
                    }
                });
    }

    public void verifySmsCode(String phone, String type, String code) {
        getView().showLoading();
        // The body is built with org.json. putOpt skips a pair whose value is null, so a call with
        // a null code sends only phone and type rather than a null field.
        JSONObject object = new JSONObject();
        try {
            object.putOpt("phone", phone);
            object.putOpt("type", type);
            object.putOpt("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService proxy = create(APIService.class);
        // object.toString() turns the fields into one JSON text, such as
        // {"phone":"p","type":"t","code":"c"} for inputs p, t and c, and RequestBodyUtil wraps
        // that text as the request body.
        addSubscribe(proxy.verifySmsCode(RequestBodyUtil.convertToRequestBodyJson(object.toString())),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().verifySmsCodeSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This runs only when the stream completes, not after onError under the Rx
                        // contract. A failed verification therefore relies on BaseObserver.onError
                        // to clear the indicator.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ErrorParse.getInstance().parseError(e);
                            ApiException exception = (ApiException) e;
                            ToastUtil.getInstance().showShort(exception.getErrmsg());
                        }
                    }
                });
    }

    /**
     * Same request and error handling as BindBankCardPresenter.bindBankCard. jsonStr is wrapped
     * unchanged, so the caller builds the card payload.
     */
    public void bindBankCard(String jsonStr) {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.bindBankCard(RequestBodyUtil.convertToRequestBodyJson(jsonStr)),
                new BaseObserver<ResponseBindCardBean>(getView()) {
                    @Override
                    protected void onSuccess(ResponseBindCardBean data) {
                        if (getView() != null) {
                            getView().bindBankCardSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (e instanceof ApiException) {
                            ErrorParse.getInstance().parseError(e);
                            ApiException exception = (ApiException) e;
                            ToastUtil.getInstance().showShort(exception.getErrmsg());
                        }

                    }
                });
    }
}
