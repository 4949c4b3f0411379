/*
 * Changes the account's phone number. verifyImgCode checks an image code, sendSmsCode requests an
 * SMS code, and updatePhone submits the new number with its auth code and the old number. Each
 * method shows loading, subscribes an anonymous BaseObserver to an APIService call and forwards
 * the reply to a matching view callback. Errors are left entirely to BaseObserver, and nothing
 * here shows a toast.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.contract.ModifyPhoneNumContract;
import com.galvinex.usercenter.bean.SetDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述： 修改手机号码</p>
 */
public class ModifyPhoneNumPresenter extends BasePresenter<ModifyPhoneNumContract.ModifyPhoneNumView> implements ModifyPhoneNumContract.Presenter {


    /**
     * The three strings are passed to APIService in the order authCode, newPhone, oldPhone. Both
     * phones are plain strings, so swapped arguments at the call site would go unnoticed here.
     */
    public void updatePhone(String authCode, String newPhone, String oldPhone) {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.updatePhone(authCode, newPhone, oldPhone),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().updatePhoneSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This is reached only after a successful stream. On error, the indicator
                        // is left to BaseObserver.onError.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public void verifyImgCode(final String phone, String imgCode) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Same two-entry map as ModifyPasswordPresenter.verifyImgCode: code maps to imgCode and
        // phone maps to phone.
        Map<String, String> map = new HashMap<>();
        map.put("code", imgCode);
        map.put("phone", phone);
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.verifyImgCode(map),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            // The captured final phone, not the server reply, is handed to the
                            // view. The next step can therefore reuse the number that just passed
                            // verification.
                            getView().verifyImgCodeSuccess(phone);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (getView() != null)
                            getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void sendSmsCode(Map<String, String> map) {
        // The view is checked before showLoading and hideLoading, so this call makes no view call
        // when none is attached.
        if (getView() != null) {
            getView().showLoading();
        }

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
                        if (getView() != null)
                            getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
