/*
 * Fetches one page of comments the teacher has received for a month, optionally narrowed to a
 * student name. The result or failure is passed to the view together with the requested page
 * number, and only while a view is still attached.
 */
package com.galvinex.teacher.presenter.comment;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.ReceivedCommentListBean;
import com.galvinex.teacher.contract.ReceivedCommentContract;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceivedCommentPresenter extends BasePresenter<ReceivedCommentContract.ReceivedCommentView> implements ReceivedCommentContract.Presenter {
    @Override
    public void queryReceivedComment(boolean isShowLoading, final String month, final String studentName, final int page) {
        // The loading indicator is shown only on request, so a fetch can run without it.
        if (isShowLoading && getView() != null) {
            getView().showLoading();
        }

        JSONObject json = new JSONObject();
        try {
            // The month value is sent under the classDate key.
            json.putOpt("classDate", month);
            json.putOpt("page", page);
            // An empty or null name adds no studentName key, so no name filter is sent.
            if (!TextUtils.isEmpty(studentName)) {
                json.putOpt("studentName", studentName);
            }
            json.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService api = create(APIService.class);
        addSubscribe(api.getReceivedComment(RequestBodyUtil.convertToRequestBodyJson(json.toString())),
                new BaseObserver<ReceivedCommentListBean>(getView()) {
            @Override
            protected void onSuccess(ReceivedCommentListBean data) {
                if (ReceivedCommentPresenter.this.getView() != null) {
                    // The captured page, fixed at 10 rows each, tells the view which page this
                    // data fills.
                    ReceivedCommentPresenter.this.getView().queryCommentSuccess(page, data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (ReceivedCommentPresenter.this.getView() != null) {
                    ReceivedCommentPresenter.this.getView().queryCommentError(page);
                }
            }
        });
    }
}
