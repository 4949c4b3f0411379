package com.galvinex.base.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.galvinex.base.presenter.BasePresenter;

/**
 * A screen with a presenter, attached before {@link #initView()} and detached on destroy; a screen
 * whose {@link #createPresenter()} gives null has none.
 */
public abstract class BaseMVPActivity<VB extends ViewBinding, P extends BasePresenter> extends BaseActivity<VB> {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) presenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }
}
