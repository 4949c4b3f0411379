/*
 * Gives screens a view-binding content view and one shared loading dialog. onCreate builds the
 * binding through getLayoutView, sets its root as content, then calls initView and initData in
 * that order. The dialog is made on the first showLoading, cannot be cancelled by the user, and is
 * reused after that.
 */
package com.galvinex.base.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.presenter.view.BaseView;

/**
 * Screen base: the content view comes from {@link #getLayoutView()}, then {@link #initView()},
 * then {@link #initData()}.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseView {
    protected VB viewBinding;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewBinding is null until this line, so subclasses can first use it in initView.
        viewBinding = getLayoutView();
        setContentView(viewBinding.getRoot());
        initView();
        initData();
    }

    protected abstract VB getLayoutView();

    protected abstract void initView();

    protected void initData() {
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    /** Sets the toolbar's centred title and makes its navigation icon close the screen. */
    protected void initMidTitleToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The title goes into the layout's own tv_title view; a toolbar without one just keeps the
        // empty built-in title.
        android.widget.TextView titleView = toolbar.findViewById(com.galvinex.teacher.R.id.tv_title);
        if (titleView != null) titleView.setText(title);
    }

    protected boolean checkActivityExist() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void showLoading() {
        // Showing a dialog on a finishing or destroyed screen is skipped.
        if (!checkActivityExist()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
