/*
 * Builds a fragment's view from a view binding and keeps one loading dialog. onCreateView stores
 * the binding and returns its root. onViewCreated then passes that root to initView and calls
 * initData, so both run after the view exists. The dialog is created against the host activity on
 * the first showLoading and reused after that.
 */
package com.galvinex.base.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.presenter.view.BaseView;

/** Fragment base: the view comes from {@link #getLayoutView()}, then {@link #initView}, then {@link #initData()}. */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements BaseView {
    protected VB mViewBinding;
    private ProgressDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding is made each time the view is created, replacing the previous one.
        mViewBinding = getLayoutView();
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    protected abstract VB getLayoutView();

    protected abstract void initView(View rootView);

    protected void initData() {
    }

    @Override
    public void showLoading() {
        // No dialog is shown when there is no host activity or the host is finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
