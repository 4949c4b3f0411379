/*
 * Shows the about screen for the teacher app. initView gives the toolbar its centred title and
 * fills the version label from AppUtils.getAppVersionName. getLayoutView and createPresenter
 * supply the view binding and the presenter to the base MVP activity.
 */
package com.galvinex.teacher.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.AppUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.contract.AboutContract;
import com.galvinex.teacher.databinding.ActivityAboutBinding;
import com.galvinex.teacher.presenter.mine.AboutPresenter;

/**
 * 关于我们
 */
@Route(path = "/teacher/ui/mine/AboutActivity")
public class AboutActivity extends BaseMVPActivity<ActivityAboutBinding, AboutPresenter> implements AboutContract.AboutView, View.OnClickListener {

    @Override
    public void onClick(View view) {
        // The switch has only a default branch, so a click reaches this listener but triggers
        // nothing.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests QMUI's light status-bar mode once the base onCreate has run.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar,"关于我们");
        // The version name is appended to a fixed label, so a version name of 1.2.0 shows as
        // 版本号：1.2.0.
        viewBinding.tvVersion.setText("版本号："+ AppUtils.getAppVersionName());

    }

    @Override
    protected ActivityAboutBinding getLayoutView() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }


}
