/*
 * Fetches the list of subject items for the course view with a parameterless API call. It shows no
 * loading state and passes the list to the view only if one is still attached; a failure goes to
 * the base observer alone.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.contract.MineCourseContract;

import java.util.List;

public class MineCoursePresenter extends BasePresenter<MineCourseContract.MineCourseView> implements MineCourseContract.Presenter {

    public void querySubjectItem() {
        APIService api = create(APIService.class);
        // The response is typed as a plain list of subject beans, which is handed on unchanged.
        addSubscribe(api.querySubjectItem(), new BaseObserver<List<QuerySubjectBean>>(getView()) {
            @Override
            protected void onSuccess(List<QuerySubjectBean> response) {
                if (MineCoursePresenter.this.getView() != null)
                    MineCoursePresenter.this.getView().querySubjectItemSuccess(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
