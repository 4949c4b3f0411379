/*
 * Loads the account summary and pages through account entries filtered to frozen outgoing records,
 * reporting each page and its number back to the view. getUserAccountDetail fetches the summary
 * with no parameters, while userAccountPage builds a JSON body whose status filters are fixed.
 * Success and page-specific failure go to FrozenAmountView callbacks, which check that the view is
 * still attached.
 */
package com.galvinex.teacher.presenter.income;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.AccountDetailBean;
import com.galvinex.teacher.bean.UserAccountBean;
import com.galvinex.teacher.contract.FrozenAmountContract;

import org.json.JSONException;
import org.json.JSONObject;

public class FrozenAmountPresenter extends BasePresenter<FrozenAmountContract.FrozenAmountView> implements FrozenAmountContract.Presenter {

    @Override
    public void getUserAccountDetail() {
        // getView() is called here without a null check, so a view must be attached when this
        // method is invoked.
        getView().showLoading();
        addSubscribe(create(APIService.class).getUserAccountDetail(),
                new BaseObserver<AccountDetailBean>(getView()) {
                    @Override
                    protected void onSuccess(AccountDetailBean data) {
                        if (getView() != null) {
                            getView().userAccountDetailSuccess(data);
                        }
                    }
                });

    }

    /**
     * showloading controls the indicator so that later pages can load silently; page is final so
     * the observer's callbacks can report it.
     */
    public void userAccountPage(boolean showloading, final int page, String searchDate) {
        if (showloading && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("searchDate", searchDate);
            // postStatus FROZEN with paymentStatus OUT selects frozen outgoing entries; only
            // searchDate and page vary between calls, with 10 rows per page.
            jsonObject.put("postStatus", "FROZEN");
            jsonObject.put("paymentStatus", "OUT");
            jsonObject.putOpt("page", page);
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
                    public void onError(Throwable t) {
                        // After the base observer handles the error, userAccountPageError receives
                        // the page number that failed.
                        super.onError(t);
                        if (getView() != null) {
                            getView().userAccountPageError(page);
                        }
                    }
                });
    }
}
