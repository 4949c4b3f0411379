/*
 * Pages through withdrawal records filtered by date and status, showing loading only for requests
 * flagged totalcount and hiding it on completion. Each page number is passed into the success and
 * error callbacks so the view can match a result to its request.
 */
package com.galvinex.teacher.presenter.income;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.WithdrawalRecordBean;
import com.galvinex.teacher.contract.WithdrawalRecordContract;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalRecordPresenter extends BasePresenter<WithdrawalRecordContract.WithdrawalRecordView> implements WithdrawalRecordContract.Presenter {

	@Override
	public void getWithdrawalPage(boolean totalcount, final int page, String searchDate, String status) {
		if (totalcount && getView() != null) {
			getView().showLoading();
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("searchDate", searchDate);
			// The caller chooses status here, unlike the fixed statuses of the account-page
			// requests; rows stays at 10.
			jsonObject.put("status", status);
			jsonObject.putOpt("page", page);
			jsonObject.putOpt("rows", 10);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		addSubscribe(create(APIService.class).getWithdrawalPage(RequestBodyUtil.convertToRequestBodyJson(jsonObject.
						toString()))
				, new BaseObserver<WithdrawalRecordBean>(getView()) {
					@Override
					protected void onSuccess(WithdrawalRecordBean data) {
						if (getView() != null) {
							getView().withdrawalPageSuccess(page, data);
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
						getView().hideLoading();
					}

					@Override
					public void onError(Throwable t) {
						// After base handling, withdrawalPageError receives the page number that
						// failed.
						super.onError(t);
						if (getView() != null) {
							getView().withdrawalPageError(page);
						}
					}
				});
	}
}
