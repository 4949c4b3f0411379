/*
 * Fetches the user's bank cards page by page and unbinds a card, both through APIService calls
 * registered with addSubscribe. Each call first shows the view's loading indicator. A BaseObserver
 * subclass then forwards the typed response to the matching view callback, checking that a view is
 * still attached before doing so. Listing sends a JSON body, while unbinding sends a request entry
 * object.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.ResponseBankCardBean;
import com.galvinex.teacher.bean.ResponseBindCardBean;
import com.galvinex.teacher.bean.request.UnBindCardEntry;
import com.galvinex.teacher.contract.MyBankCardContract;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;

/**
 * 用途: 我的银行卡页面
 */
public class MyBankCardPresenter extends BasePresenter<MyBankCardContract.MyBankCardView> implements MyBankCardContract.Presenter {
    /**
     * Builds the body {"page": page, "rows": 10}, so the page size is fixed at 10. The same page
     * number is handed back to querySuccess along with the response.
     */
    public void queryUserBankCard(int page) {
        getView().showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString());
        addSubscribe(
                create(APIService.class)
                        .queryUserBankCard(body),
                new BaseObserver<ResponseBankCardBean>(getView()) {
                    @Override
                    protected void onSuccess(ResponseBankCardBean data) {
                        // The response can arrive after the view has detached, so the result is
                        // dropped when getView() is null.
                        if (getView() != null) {
                            getView().querySuccess(page, data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Packs the card id, the holder's real name and the ID card number into an UnBindCardEntry.
     * Success is reported as unbindBankCard(true), and any error goes to unbindBankCardError after
     * the base observer has handled it.
     */
    public void unBindBankCard(String id, String realName, String realIdCard) {
        UnBindCardEntry unBindCardEntry = new UnBindCardEntry();
        unBindCardEntry.name = realName;
        unBindCardEntry.id = id;
        unBindCardEntry.idCardNo = realIdCard;
        getView().showLoading();
        addSubscribe(
                create(APIService.class)
                        .unbindBankCard(unBindCardEntry),
                new BaseObserver<ResponseBindCardBean>(getView()) {
                    @Override
                    protected void onSuccess(ResponseBindCardBean data) {
                        if (getView() != null) {
                            getView().unbindBankCard(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() != null) {
                            getView().unbindBankCardError(throwable);
                        }
                    }
                });
    }
}
