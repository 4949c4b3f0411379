/*
 * Sends bank-card requests for a view and reports the results back to it: bindBankCard posts card
 * data and userBankCard fetches the saved cards. Each method shows loading, gets an APIService
 * from the base presenter, and hands the call with an anonymous BaseObserver to addSubscribe. The
 * observer forwards the data to the view, hides loading on completion and toasts server error
 * messages.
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
import com.galvinex.teacher.bean.ResponseUserBankCardBean;
import com.galvinex.teacher.contract.BindBankCardContract;

import java.util.List;

/**
 * <p>描述：绑定银行卡 </p>
 */
public class BindBankCardPresenter extends BasePresenter<BindBankCardContract.BindBankCardView> implements BindBankCardContract.Presenter {
    /**
     * jsonStr is wrapped unchanged into a JSON body, so the caller owns the card payload format.
     */
    public void bindBankCard(String jsonStr) {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.bindBankCard(RequestBodyUtil.convertToRequestBodyJson(jsonStr)),
                new BaseObserver<ResponseBindCardBean>(getView()) {
                    @Override
                    protected void onSuccess(ResponseBindCardBean data) {
                        // getView() is read again here because the reply arrives after the
                        // request. The view present at showLoading time is therefore not taken for
                        // granted.
                        if (getView() != null) {
                            getView().bindBankCardSuccess(data);
                        }
                    }

                    // Under the Rx contract a failed stream ends in onError without onComplete, so
                    // this hideLoading runs only after success. On failure, clearing the indicator
                    // rests with BaseObserver.onError.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs for every error. Only an ApiException adds the
                        // ErrorParse step and a toast of its errmsg.
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ErrorParse.getInstance().parseError(e);
                            ApiException exception = (ApiException) e;
                            ToastUtil.getInstance().showShort(exception.getErrmsg());
                        }
                    }
                });
    }

    public void userBankCard() {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.userBankCard(),
                new BaseObserver<List<ResponseUserBankCardBean>>(getView()) {
                    @Override
                    protected void onSuccess(List<ResponseUserBankCardBean> data) {
                        if (getView() != null) {
                            getView().userBankCardSuccess(data);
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
