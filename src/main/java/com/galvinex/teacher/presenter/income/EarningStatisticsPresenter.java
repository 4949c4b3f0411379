/*
 * Requests account totals for a given date and time type and passes the resulting bean to the
 * view's accountTotalSuccess. Unlike most of the other presenters it shows no loading indicator,
 * and its onComplete and onError overrides only call the base observer.
 */
package com.galvinex.teacher.presenter.income;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.AccountTotalBean;
import com.galvinex.teacher.contract.EarningStatisticsContract;

import org.json.JSONException;
import org.json.JSONObject;

public class EarningStatisticsPresenter extends BasePresenter<EarningStatisticsContract.EarningStatisticsView> implements EarningStatisticsContract.Presenter {

	@Override
	public void accountTotal(String dateTime, String timeType) {
		JSONObject jsonObject = new JSONObject();
		try {
			// putOpt drops null values, so a null dateTime or timeType sends a body without that
			// key.
			jsonObject.putOpt("dateTime", dateTime);
			jsonObject.putOpt("timeType", timeType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		addSubscribe(create(APIService.class).accountTotal(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString()))
				, new BaseObserver<AccountTotalBean>(getView()) {
					@Override
					protected void onSuccess(AccountTotalBean data) {
						if (getView() != null) {
							getView().accountTotalSuccess(data);
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
					}
				});
	}
}
