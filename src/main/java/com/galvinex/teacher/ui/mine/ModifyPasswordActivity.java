/*
 * Runs the password change as three server steps through the presenter, each started by the
 * success callback of the one before it. First the image code dialog's code is checked with
 * verifyImgCode. Its success asks for a PASSWD SMS code for the same phone. The confirm button
 * then sends the phone, the SMS code and the new password to updatePassword. The phone is read
 * once from the intent and reused by every step, and the dialog and the resend countdown are kept
 * in fields so onDestroy can stop them.
 */
package com.galvinex.teacher.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.dialog.ImgCodeDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.ModifyPasswordContract;
import com.galvinex.teacher.databinding.ActivityModifyPasswordBinding;
import com.galvinex.teacher.presenter.mine.ModifyPasswordPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the password of the signed-in user's phone ({@code phoneNum}): an SMS code to that phone (sent
 * once the image code is right) and the new password.
 */
@Route(path = "/teacher/ui/mine/ModifyPasswordActivity")
public class ModifyPasswordActivity extends BaseMVPActivity<ActivityModifyPasswordBinding, ModifyPasswordPresenter>
        implements ModifyPasswordContract.ModifyPasswordView, View.OnClickListener {

    /**
     * From the intent extra phoneNum; when it is null or empty, onClick refuses to open the image
     * code dialog, and it is the phone field of the update request.
     */
    private String phone;
    /**
     * The last dialog shown; each tap on the get-code text replaces it, and verifyImgCodeSuccess
     * and onDestroy dismiss whichever is current.
     */
    private ImgCodeDialog imgCodeDialog;
    /**
     * Set only after an SMS has been sent; kept so onDestroy can cancel the ticks that update the
     * get-code text view.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "修改密码");
        phone = getIntent().getStringExtra("phoneNum");
        viewBinding.tvPhone.setText(phone);
        viewBinding.tvGetAuthCode.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                // An account with no bound phone cannot receive a code, so the image check is not
                // offered at all.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.getInstance().showShort("请先绑定手机号");
                    return;
                }
                // The dialog passes the typed image code to this lambda; a correct code comes back
                // through verifyImgCodeSuccess.
                imgCodeDialog = new ImgCodeDialog(this, phone, imgCode -> presenter.verifyImgCode(phone, imgCode));
                imgCodeDialog.show();
                break;
            case R.id.tv_confirm:
                // Both inputs are trimmed, so a field holding only spaces counts as empty and
                // stops the request with a toast.
                String authCode = viewBinding.etAuthCode.getText().toString().trim();
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtil.getInstance().showShort("请输入验证码");
                    return;
                }
                String password = viewBinding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.getInstance().showShort("请输入密码");
                    return;
                }
                // The SMS code is not checked locally; the three values go to updatePassword as
                // typed, under the keys phone, authCode and password.
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("authCode", authCode);
                map.put("password", password);
                presenter.updatePassword(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void verifyImgCodeSuccess(String phone) {
        // The dialog is closed before the SMS request so the user is back on the form while the
        // code is on its way.
        if (imgCodeDialog != null) imgCodeDialog.dismiss();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // PASSWD tags the code as one for a password change; the phone change screen sends
        // UPDATE_PHONE for its own.
        map.put("type", "PASSWD");
        presenter.sendSmsCode(map);
    }

    @Override
    public void sendSmsCodeSuccess(Object data) {
        ToastUtil.getInstance().showShort("验证码已发送");
        // countDown runs the get-code text view's countdown and returns its timer, which is kept
        // for onDestroy.
        countDownTimer = ImgCodeDialog.countDown(viewBinding.tvGetAuthCode);
    }

    @Override
    public void updatePasswordSuccess(Object data) {
        ToastUtil.getInstance().showShort("修改成功");
        // The screen closes only once the server has accepted the change.
        finish();
    }

    @Override
    protected ActivityModifyPasswordBinding getLayoutView() {
        return ActivityModifyPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either field is null if its step never ran, hence the checks; cancelling keeps the timer
        // from touching views after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        if (imgCodeDialog != null) imgCodeDialog.dismiss();
    }
}
