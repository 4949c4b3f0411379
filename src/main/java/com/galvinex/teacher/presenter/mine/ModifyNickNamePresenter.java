/*
 * Saves profile details such as a nickname, and fetches a configuration value through
 * queryModifyNickConfig; each result is passed to the view. Both methods show loading and
 * subscribe an anonymous BaseObserver to an APIService call. Their onError only delegates to the
 * base observer and shows no toast of its own.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.contract.ModifyNickNameContract;
import com.galvinex.usercenter.bean.SetDetailBean;

/**
 * <p>描述： 昵称修改</p>
 */
public class ModifyNickNamePresenter extends BasePresenter<ModifyNickNameContract.ModifyNickNameView> implements ModifyNickNameContract.Presenter {


    /**
     * jsonStr is wrapped as a JSON body unchanged. hideLoading in onComplete follows only a stream
     * that succeeded.
     */
    public void submitSetDetail(String jsonStr) {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.submitSetDetail(RequestBodyUtil.convertToRequestBodyJson(jsonStr)),
                new BaseObserver<SetDetailBean>(getView()) {
                    @Override
                    protected void onSuccess(SetDetailBean data) {
                        if (getView() != null) {
                            getView().submitSetDetailSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No ErrorParse step or toast here; the error is left wholly to
                        // BaseObserver.
                        super.onError(e);

                    }
                });
    }

    public void queryModifyConfig() {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        // The key string is fixed, so every call asks for the same setting. The returned bean goes
        // to queryModifyConfigSuccess unchanged, and the view decides what it allows.
        addSubscribe(proxy.queryModifyNickConfig("last_username_month"),
                new BaseObserver<QueryParamsConfigBean>(getView()) {
                    @Override
                    protected void onSuccess(QueryParamsConfigBean data) {
                        if (getView() != null) {
                            getView().queryModifyConfigSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


}
