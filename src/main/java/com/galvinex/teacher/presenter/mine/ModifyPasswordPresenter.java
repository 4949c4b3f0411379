/*
 * Runs the password-change flow: verifying an image code, sending an SMS code and submitting the
 * new password, each reported to its own view callback. Every method gets an APIService,
 * subscribes an anonymous BaseObserver through addSubscribe and hides loading on completion. Only
 * updatePassword toasts ApiException messages; the other two leave errors to BaseObserver. No
 * state is kept between calls, so the view decides their order.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.contract.ModifyPasswordContract;
import com.galvinex.usercenter.bean.SetDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述： 修改密码</p>
 */
public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.ModifyPasswordView> implements ModifyPasswordContract.Presenter {


    /**
     * requestData goes to the server as given; this presenter adds no fields and checks none.
     */
    public void updatePassword(Map<String, String> requestData) {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.updatePassword(requestData),
                new BaseObserver<SetDetailBean>(getView()) {
                    @Override
                    protected void onSuccess(SetDetailBean data) {
                        if (getView() != null) {
                            getView().updatePasswordSuccess(data);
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
                        // After the base handling, an ApiException also passes through ErrorParse,
                        // and its errmsg is toasted to the user.
                        if (e instanceof ApiException) {
                            ErrorParse.getInstance().parseError(e);
                            ApiException exception = (ApiException) e;
                            ToastUtil.getInstance().showShort(exception.getErrmsg());
                        }

                    }
                });
    }

    /**
     * Same request as InputBankVCodePresenter.sendSmsCode, but onError only delegates to
     * BaseObserver, so no toast is shown here.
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

                    }
                });
    }

    /**
     * phone is final so that the anonymous observer can capture it. On success the view gets back
     * that phone, and the server reply is ignored.
     */
    public void verifyImgCode(final String phone, String imgCode) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The request map holds two entries. For example, phone p and imgCode c give {code=c,
        // phone=p}.
        Map<String, String> map = new HashMap<>();
        map.put("code", imgCode);
        map.put("phone", phone);
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.verifyImgCode(map),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().verifyImgCodeSuccess(phone);
                        }
                    }

                    // Both loading calls in this method check the view first, so this flow makes
                    // no view call when no view is attached.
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
