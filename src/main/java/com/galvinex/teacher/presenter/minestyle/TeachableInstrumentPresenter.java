/*
 * Loads the list of instruments a teacher can choose to teach and passes it to the view.
 */
package com.galvinex.teacher.presenter.minestyle;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeachableInstrumentBean;
import com.galvinex.teacher.contract.TeachableInstrumentContract;

import java.util.List;

/**
 * 用途: 可授课的乐器种类
 */
public class TeachableInstrumentPresenter extends BasePresenter<TeachableInstrumentContract.TeachableInstrumentView> implements TeachableInstrumentContract.Presenter {
    /**
     * Requests the instrument list with no parameters after showing the loading indicator. Passes
     * the list to subjectSelectSuccess when a view is attached, and hides the indicator in
     * onComplete after the base class has run.
     */
    @Override
    public void subjectSelect() {
        getView().showLoading();
        addSubscribe(create(APIService.class).subjectSelect(), new BaseObserver<List<TeachableInstrumentBean>>(getView()) {
            @Override
            protected void onSuccess(List<TeachableInstrumentBean> data) {
                if (getView() != null) {
                    getView().subjectSelectSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }
        });
    }
}
