/*
 * Shows a screen confirming that an application was submitted. The base activity inflates the view
 * through getLayoutView, creates the presenter through createPresenter and then calls initView.
 * The only handled tap, on tv_i_know, closes the screen.
 */
package com.galvinex.teacher.ui.income;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.WithdrawalSuccessContract;
import com.galvinex.teacher.databinding.ActivityWithdrawalSuccessBinding;
import com.galvinex.teacher.presenter.income.WithdrawalSuccessPresenter;

import io.rong.imkit.utils.StatusBarUtil;

@Route(path = "/teacher/ui/income/WithdrawalSuccessActivity")
public class WithdrawalSuccessActivity extends BaseMVPActivity<ActivityWithdrawalSuccessBinding, WithdrawalSuccessPresenter> implements WithdrawalSuccessContract.WithdrawalSuccessView, View.OnClickListener {

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_i_know) {
            // Finishing returns to whichever screen is next on the back stack.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Darkens the status-bar icons, which suits a light toolbar behind them.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "申请成功");
        // Only this view routes taps to onClick.
        viewBinding.tvIKnow.setOnClickListener(this);
    }

    @Override
    protected ActivityWithdrawalSuccessBinding getLayoutView() {
        return ActivityWithdrawalSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected WithdrawalSuccessPresenter createPresenter() {
        return new WithdrawalSuccessPresenter();
    }

}
