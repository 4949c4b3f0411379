/*
 * Submits user feedback and reports success to the view. addSuggestion shows loading and passes
 * the caller's parameter map to APIService unchanged. It subscribes an anonymous BaseObserver that
 * forwards the reply, hides loading when the stream completes and toasts the message of any
 * ApiException.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.contract.FeedBackContract;

import java.util.Map;

/**
 * <p>描述：意见反馈 </p>
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.FeedBackView> implements FeedBackContract.Presenter {


    /**
     * params is sent as given; the caller sets its keys and values and nothing here checks them.
     */
    public void addSuggestion(Map<String, String> params) {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.addSuggestion(params),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().addSuggestionSuccess(data);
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
                        // The ApiException's errmsg is shown after ErrorParse has handled the same
                        // exception. Other throwable types reach only super.onError.
                        if (e instanceof ApiException) {
                            ErrorParse.getInstance().parseError(e);
                            ApiException exception = (ApiException) e;
                            ToastUtil.getInstance().showShort(exception.getErrmsg());
                        }
                    }
                });
    }
}
