/*
 * Loads the teacher's income summary and pages through recorded incoming account entries, filtered
 * by business type and date. The summary request always shows loading first, the paging request
 * only when asked, and both hide it in onComplete after the base observer completes. The summary
 * request also surfaces server errors itself: an ApiException goes to ErrorParse and its message
 * appears as a short toast. The paging request instead tells the view which page failed.
 */
package com.galvinex.teacher.presenter.income;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.AccountDetailBean;
import com.galvinex.teacher.bean.UserAccountBean;
import com.galvinex.teacher.contract.MineIncomeContract;

import org.json.JSONException;
import org.json.JSONObject;

public class MineIncomePresenter extends BasePresenter<MineIncomeContract.MineIncomeView> implements MineIncomeContract.Presenter {

    @Override
    public void getUserAccountDetail() {
        // getView() is used without a null check, so a view must be attached when this is called.
        getView().showLoading();
        addSubscribe(create(APIService.class).getUserAccountDetail(),
                new BaseObserver<AccountDetailBean>(getView()) {
                    @Override
                    protected void onSuccess(AccountDetailBean data) {
                        if (getView() != null) {
                            getView().userAccountDetailSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Hiding runs after super.onComplete, so the base observer's completion
                        // step comes first.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only an ApiException leads to a toast; any other throwable is handled by
                        // super.onError alone.
                        if (t instanceof ApiException) {
                            // ErrorParse receives the exception before the toast, and the toast
                            // then shows errmsg from that same exception.
                            ErrorParse.getInstance().parseError(t);
                            ApiException apiException = (ApiException) t;
                            ToastUtil.getInstance().showShort(apiException.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void userAccountPage(boolean showloading, final int page, String bizType, String searchDate) {
        if (showloading && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bizType", bizType);
            jsonObject.put("searchDate", searchDate);
            // RECORDED with IN limits the list to posted income, unlike the WAIT and FROZEN
            // filters used for pending and frozen amounts.
            jsonObject.put("postStatus", "RECORDED");
            jsonObject.put("paymentStatus", "IN");
            jsonObject.putOpt("page", page);
            // The page size is fixed at 10 rows, and only page changes between successive calls.
            jsonObject.putOpt("rows", 10);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).userAccountPage(RequestBodyUtil.convertToRequestBodyJson(jsonObject.
                        toString()))
                , new BaseObserver<UserAccountBean>(getView()) {
                    @Override
                    protected void onSuccess(UserAccountBean data) {
                        if (getView() != null) {
                            getView().userAccountPageSuccess(page,data);
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After base handling, the view is told which page failed.
                        super.onError(t);
                        if (getView() != null) {
                            getView().userAccountPageError(page);
                        }
                    }
                });
    }
}
