/*
 * Presenter for the own-score screen that sends two requests and hands the results to the bound
 * view. musicSheetShare shows loading and passes the share bean to the view on success. It hides
 * loading on completion, and on an ApiException it runs the shared error parser and toasts the
 * server message. querySubjectItem loads the subject list without a loading indicator. Each
 * request is registered through addSubscribe.
 */
package com.galvinex.teacher.presenter.score;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ErrorParse;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.MusicSheetShareBean;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.contract.MineScoreActContract;

import java.util.List;

public class MineScoreActPresenter extends BasePresenter<MineScoreActContract.MineScoreActView> implements MineScoreActContract.Presenter {

    /**
     * 获取乐谱分享数据
     */
    public void musicSheetShare() {
        getView().showLoading();
        addSubscribe(create(APIService.class).musicSheetShare(), new BaseObserver<MusicSheetShareBean>(getView()) {
            @Override
            protected void onSuccess(MusicSheetShareBean data) {
                // The view may have been detached by the time the response arrives, so it is
                // checked before the callback.
                if(getView()!=null)
                getView().musicSheetShareSuccess(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only an ApiException carries an errmsg to show; any other error gets just the
                // base handling above.
                if (e instanceof ApiException) {
                    ErrorParse.getInstance().parseError(e);
                    ApiException ex = (ApiException) e;
                    ToastUtil.getInstance().showShort(ex.getErrmsg());
                }
            }
        });
    }

    /**
     * 获取乐谱管理的科目
     */
    public void querySubjectItem() {
        addSubscribe(create(APIService.class).querySubjectItem(), new BaseObserver<List<QuerySubjectBean>>(getView()) {

            @Override
            protected void onSuccess(List<QuerySubjectBean> data) {
                if (getView() != null) {
                    getView().querySubjectItemSuccess(data);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
