package com.galvinex.base.rx;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.base.utils.LogUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Unwraps the server's envelope: success gives {@link #onSuccess}, any other code an
 * {@link ApiException} through {@link #onError}. Either end hides the view's loading state.
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    private final BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == BaseResponse.SUCCESS) {
            onSuccess(response.getData());
        } else {
            onError(new ApiException(response.getCode(), response.getMsg()));
            // a failure ends the request: no onComplete follows the onError
            dispose();
        }
    }

    protected abstract void onSuccess(T data);

    @Override
    public void onError(Throwable e) {
        if (!(e instanceof ApiException)) LogUtils.e("request failed: " + e);
        if (view != null) view.hideLoading();
    }

    @Override
    public void onComplete() {
        if (view != null) view.hideLoading();
    }
}
