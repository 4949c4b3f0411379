/*
 * Fetches withdrawal information, submits a withdrawal of an amount to a bank card, and checks
 * whether the withdrawal contract has been signed, passing each result to the view.
 * userAccountPage posts amountWithdrawal and bankCardId to doWithdrawal and hands the raw response
 * object to doWithdrawalSuccess. checkContractSign asks about the contract type "WITHDRAW" and
 * passes the Boolean result on.
 */
package com.galvinex.teacher.presenter.income;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.WithdrawalInfoBean;
import com.galvinex.teacher.contract.WithdrawalContract;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.WithdrawalView> implements WithdrawalContract.Presenter {

    @Override
    public void getWithdrawalInfo() {
        // getView() is used without a null check, so a view must be attached when this is called.
        getView().showLoading();
        addSubscribe(create(APIService.class).getWithdrawalInfo(),
                new BaseObserver<WithdrawalInfoBean>(getView()) {
                    @Override
                    protected void onSuccess(WithdrawalInfoBean data) {
                        if (getView() != null) {
                            getView().getWithdrawalInfoSuccess(data);
                        }
                    }
                });

    }

    @Override
    public void userAccountPage(String amountWithdrawal, String bankCardId) {
        getView().showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // Both values are sent as the strings given, and no amount check happens in this
            // method.
            jsonObject.put("amountWithdrawal", amountWithdrawal);
            jsonObject.put("bankCardId", bankCardId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).doWithdrawal(RequestBodyUtil.convertToRequestBodyJson(jsonObject.
                        toString()))
                , new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().doWithdrawalSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden only after the base observer's completion step has
                        // run.
                        super.onComplete();
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void checkContractSign() {
        if (getView() != null) {
            getView().showLoading();
        }
        // The contract type is fixed to "WITHDRAW", so this check concerns only the withdrawal
        // contract.
        addSubscribe(create(APIService.class).checkContractSign("WITHDRAW")
                , new BaseObserver<Boolean>(getView()) {
                    @Override
                    protected void onSuccess(Boolean data) {
                        if (getView() != null) {
                            // The Boolean from the response goes to the view unchanged.
                            getView().checkContractSignResult(data);
                        }
                    }
                });
    }
}
