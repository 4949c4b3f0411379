/*
 * Runs the second step of a phone change through the presenter, each step started by the success
 * callback of the one before it. The image code dialog checks the code for the typed new phone.
 * Its success sends an UPDATE_PHONE SMS to that phone. Save then passes the SMS code, the new
 * phone and the old phone to updatePhone. On success the new phone is stored through UserHelper
 * and handed back to the caller as newPhoneNum. The dialog and the countdown are kept in fields so
 * onDestroy can stop them.
 */
package com.galvinex.teacher.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.dialog.ImgCodeDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.ModifyPhoneNumContract;
import com.galvinex.teacher.databinding.ActivityModifyPhonenumBinding;
import com.galvinex.teacher.presenter.mine.ModifyPhoneNumPresenter;
import com.galvinex.usercenter.bean.SetDetailBean;
import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Second step of the phone change: the new phone, its SMS code (sent once the image code is right)
 * and save. Returns RESULT_OK with {@code newPhoneNum}. Opened by CheckModifyPhoneNumActivity with the
 * checked {@code oldPhone}.
 */
@Route(path = "/teacher/ui/mine/ModifyPhoneNumActivity")
public class ModifyPhoneNumActivity extends BaseMVPActivity<ActivityModifyPhonenumBinding, ModifyPhoneNumPresenter>
        implements ModifyPhoneNumContract.ModifyPhoneNumView, View.OnClickListener {

    /**
     * The phone being replaced, from the intent extra oldPhone; it is the third argument of
     * updatePhone.
     */
    private String oldPhone;
    private ImgCodeDialog imgCodeDialog;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "修改手机号");
        oldPhone = getIntent().getStringExtra("oldPhone");
        viewBinding.tvGetAuthCode.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read and checked before the switch, so both buttons need a typed new phone; an empty
        // field stops either of them with a toast.
        String phone = viewBinding.etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showShort("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                // The lambda captures the phone as typed at this tap, so that is the number the
                // image code is checked against.
                imgCodeDialog = new ImgCodeDialog(this, phone, imgCode -> presenter.verifyImgCode(phone, imgCode));
                imgCodeDialog.show();
                break;
            case R.id.tv_save:
                String authCode = viewBinding.etAuthCode.getText().toString().trim();
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtil.getInstance().showShort("请输入验证码");
                    return;
                }
                // The SMS code is not checked locally; the server gets the code, the newly typed
                // phone and the old phone together.
                presenter.updatePhone(authCode, phone, oldPhone);
                break;
            default:
                break;
        }
    }

    @Override
    public void verifyImgCodeSuccess(String phone) {
        if (imgCodeDialog != null) imgCodeDialog.dismiss();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // UPDATE_PHONE tags the code as one for a phone change, unlike PASSWD on the password
        // screen.
        map.put("type", "UPDATE_PHONE");
        presenter.sendSmsCode(map);
    }

    @Override
    public void sendSmsCodeSuccess(SetDetailBean info) {
        ToastUtil.getInstance().showShort("验证码已发送");
        // Starts the resend countdown on the get-code text and keeps the timer so onDestroy can
        // cancel it.
        countDownTimer = ImgCodeDialog.countDown(viewBinding.tvGetAuthCode);
    }

    @Override
    public void updatePhoneSuccess(Object data) {
        // The new phone is taken from the field at the moment of success, then stored locally so
        // screens that read it from UserHelper show the new number.
        String newPhone = viewBinding.etPhoneNum.getText().toString().trim();
        UserHelper.saveUserPhone(newPhone);
        ToastUtil.getInstance().showShort("修改成功");
        // The caller reads the new number from newPhoneNum; finishing closes only this step and
        // returns to the screen that opened it.
        setResult(RESULT_OK, new Intent().putExtra("newPhoneNum", newPhone));
        finish();
    }

    @Override
    protected ActivityModifyPhonenumBinding getLayoutView() {
        return ActivityModifyPhonenumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyPhoneNumPresenter createPresenter() {
        return new ModifyPhoneNumPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either field is null if its step never ran; cancelling keeps the countdown from updating
        // a view that is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        if (imgCodeDialog != null) imgCodeDialog.dismiss();
    }
}
