/*
 * Shows a confirmation screen once a bank card has been bound. initView titles the toolbar and
 * sets this activity as the acknowledge button's listener. A click on that button finishes the
 * screen. createPresenter returns null, so this screen runs with no presenter.
 */
package com.galvinex.teacher.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.BindCardSuccessContract;
import com.galvinex.teacher.databinding.ActivityBindCardSuccessBinding;
import com.galvinex.teacher.presenter.mine.BindCardSuccessPresenter;

/**
 * 绑卡成功
 */
@Route(path = "/teacher/ui/mine/BindCardSuccessActivity")
public class BindCardSuccessActivity extends BaseMVPActivity<ActivityBindCardSuccessBinding, BindCardSuccessPresenter> implements BindCardSuccessContract.BindCardSuccessView, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same QMUI light status-bar mode as the other screens in this package.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the acknowledge button is handled. BindBankCardActivity finishes itself after
            // opening this screen, so finishing here returns to the screen that came before the
            // binding form.
            case R.id.tv_i_know:
                finish();
                break;
                default:
                    break;
        }
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar,"绑定成功");
        viewBinding.tvIKnow.setOnClickListener(this);

    }

    @Override
    protected ActivityBindCardSuccessBinding getLayoutView() {
        return ActivityBindCardSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BindCardSuccessPresenter createPresenter() {
        return null;
    }





}
