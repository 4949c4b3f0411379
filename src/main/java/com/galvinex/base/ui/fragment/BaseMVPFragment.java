package com.galvinex.base.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.presenter.BasePresenter;

/** A fragment with a presenter, attached before its view is made and detached on destroy. */
public abstract class BaseMVPFragment<VB extends ViewBinding, P extends BasePresenter> extends BaseFragment<VB> {
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
    }

    protected abstract P createPresenter();

    /** Reloads what the fragment shows; its screen calls it when a shared filter changes. */
    public void refreshData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
