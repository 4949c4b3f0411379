/*
 * Checks a phone number and password with the server before a phone change and reports the result
 * to the view. checkUser shows loading, sends both values through APIService, and lets an
 * anonymous BaseObserver forward the reply, hide loading on completion and toast ApiException
 * messages.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.contract.CheckModifyPhoneNumContract;

/**
 * 描述：修改手机号前校验用户
 */
public class CheckModifyPhoneNumPresenter extends BasePresenter<CheckModifyPhoneNumContract.CheckModifyPhoneNumView> implements CheckModifyPhoneNumContract.Presenter {


    public void checkUser(String phone, String password) {
        getView().showLoading();
        APIService model = create(APIService.class);
        addSubscribe(model.checkUser(phone, password),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            // The reply is typed as Object, so the view gets the raw payload and
                            // must interpret it itself.
                            getView().checkUserSuccess(data);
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
                        // Only an ApiException gets the parse step and a toast. Any other error is
                        // handled solely by the base observer.
                        if (e instanceof ApiException) {
                            ErrorParse.getInstance().parseError(e);
                            ApiException exception = (ApiException) e;
                            ToastUtil.getInstance().showShort(exception.getErrmsg());
                        }
                    }
                });
    }
}
