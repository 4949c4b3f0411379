/*
 * Pages through the teacher's homework list by posting a JSON body to queryHomeworkList, then
 * hands each page back to the view together with its page number. The page parameter is final so
 * that both the success and error callbacks can tell the view which request the result or failure
 * belongs to.
 */
package com.galvinex.teacher.presenter.homework;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.HomeworkListBean;
import com.galvinex.teacher.contract.HomeWorkContract;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeWorkPresenter extends BasePresenter<HomeWorkContract.HomeWorkView> implements HomeWorkContract.Presenter {

    @Override
    public void queryHomeworkList(boolean totalCount , final int page, String courseSeriesName, String orderByDesc) {
        // Loading is shown only when totalCount is true, so callers can fetch further pages
        // without the indicator.
        if (totalCount && getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // courseSeriesName is sent under the key "decorate" and orderByDesc under "date"; rows
            // is fixed at 10 items per page.
            jsonObject.put("decorate", courseSeriesName);
            jsonObject.put("date", orderByDesc);
            jsonObject.putOpt("page", page);
            jsonObject.putOpt("rows", 10);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).queryHomeworkList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.
                        toString()))
                , new BaseObserver<HomeworkListBean>(getView()) {
                    @Override
                    protected void onSuccess(HomeworkListBean data) {
                        if (getView() != null) {
                            getView().queryHomeworkListSuccess(page,data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Once the base observer has handled the error, the view learns which page
                        // failed.
                        super.onError(t);
                        if (getView() != null) {
                            getView().queryHomeworkListError(page);
                        }
                    }
                });
    }
}
