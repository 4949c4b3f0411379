/*
 * First step of changing the phone number. The user enters the current phone number and password,
 * and onClick passes them to presenter.checkUser. checkUserSuccess opens the modify screen for
 * result, passing the entered number as oldPhone and using MODIFY_PHONE as the request code. When
 * that screen returns RESULT_OK, its result intent is passed on to this activity's caller and this
 * screen finishes.
 */
package com.galvinex.teacher.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.CheckModifyPhoneNumContract;
import com.galvinex.teacher.databinding.ActivityCheckModifyPhonenumBinding;
import com.galvinex.teacher.presenter.mine.CheckModifyPhoneNumPresenter;

import io.rong.imkit.utils.StatusBarUtil;

/**
 * 修改手机号 --> 验证用户
 */
@Route(path = "/teacher/ui/mine/CheckModifyPhoneNumActivity")
public class CheckModifyPhoneNumActivity extends BaseMVPActivity<ActivityCheckModifyPhonenumBinding, CheckModifyPhoneNumPresenter> implements CheckModifyPhoneNumContract.CheckModifyPhoneNumView, View.OnClickListener {

    /**
     * Request code used in navigation and checked again in onActivityResult, so only the modify
     * screen's result closes this activity.
     */
    private final int MODIFY_PHONE=1011;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The phone number is checked before the password. An empty or spaces-only value
                // shows a toast and sends no request.
                String phoneNum = viewBinding.etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.getInstance().showShort("请输入手机号");
                    return;
                }
                String password = viewBinding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.getInstance().showShort("请输入密码");
                    return;
                }
                presenter.checkUser(phoneNum,password);
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the Rong IM kit helper with dark theme on, unlike the QMUI light mode used by the
        // other screens here.
        StatusBarUtil.setStatusBarDarkTheme(this, true);

    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar,"修改手机号");
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected ActivityCheckModifyPhonenumBinding getLayoutView() {
        return ActivityCheckModifyPhonenumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CheckModifyPhoneNumPresenter createPresenter() {
        return new CheckModifyPhoneNumPresenter();
    }

    @Override
    public void checkUserSuccess(Object data) {
        // The phone number is read again from the input field when the check succeeds, rather than
        // taken from a saved copy of what was submitted.
        ARouter.getInstance().build("/teacher/ui/mine/ModifyPhoneNumActivity")
                .withString("oldPhone",viewBinding.etPhoneNum.getText().toString().trim())
                .navigation(this,MODIFY_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&requestCode==MODIFY_PHONE){
            // The child's data intent is forwarded unchanged, so whatever the modify screen put in
            // it reaches the original caller. Any other result leaves this screen open so the user
            // can try again.
            setResult(RESULT_OK,data);
            finish();
        }
    }
}
