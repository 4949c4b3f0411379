package com.galvinex.usercenter.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.constanst.Constants;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.usercenter.contract.LoginContract;
import com.galvinex.usercenter.databinding.ActivityUserLoginBinding;
import com.galvinex.usercenter.presenter.LoginPresenter;

/**
 * Sign-in with phone and password. Extras: {@code phone_num_key} fills the phone (after logout),
 * {@code login_item} names the sign-in form the caller wants (2 = password, the one this screen
 * has), {@link Constants#COMMON_EXTRA_KEY} is a deep-link address handed on to home.
 */
@Route(path = "/userCenter/verifyLogin")
public class LoginActivity extends BaseMVPActivity<ActivityUserLoginBinding, LoginPresenter> implements LoginContract.LoginView {
    private static final String PHONE_NUM_KEY = "phone_num_key";

    private String extra;

    @Override
    protected ActivityUserLoginBinding getLayoutView() {
        return ActivityUserLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        extra = getIntent().getStringExtra(Constants.COMMON_EXTRA_KEY);
        String phone = getIntent().getStringExtra(PHONE_NUM_KEY);
        if (!TextUtils.isEmpty(phone)) {
            viewBinding.etPhone.setText(phone);
            viewBinding.etPassword.requestFocus();
        }
        viewBinding.tvLogin.setOnClickListener(v -> login());
    }

    private void login() {
        String phone = viewBinding.etPhone.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance().showShort("请输入密码");
            return;
        }
        presenter.login(phone, password);
    }

    @Override
    public void loginSuccess() {
        Postcard postcard = ARouter.getInstance().build("/appCenter/home");
        if (!TextUtils.isEmpty(extra)) {
            postcard.withString(Constants.COMMON_EXTRA_KEY, extra);
        }
        postcard.navigation(this);
        finish();
    }

    @Override
    public void loginError(String msg) {
        ToastUtil.getInstance().showShort(msg);
    }
}
