/*
 * Collects a real name and ID card number, checks them, and sends them as a JSON string to the
 * presenter for real-name verification. initView wires the confirm button and builds the agreement
 * text, whose tappable span opens the certification protocol page. When the presenter reports
 * success through realNameAuthSuccess, the screen closes.
 */
package com.galvinex.teacher.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SpannableStringUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.PersonalCertificationContract;
import com.galvinex.teacher.databinding.ActivityPersonalCertificationBinding;
import com.galvinex.teacher.presenter.mine.PersonalCertificationPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teacher/ui/mine/PersonalCertificationActivity")
public class PersonalCertificationActivity extends BaseMVPActivity<ActivityPersonalCertificationBinding, PersonalCertificationPresenter> implements PersonalCertificationContract.PersonalCertificationView, View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener in initView, so any other id
        // falls through with no effect.
        if (v.getId() == R.id.tv_confirm) {
            // Checks run in order: name, then ID number, then the agreement box. The first failure
            // shows its toast and returns, so each tap shows at most one prompt and sends nothing.
            // Input is trimmed, so whitespace-only text counts as empty.
            String name = viewBinding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.getInstance().showShort("请输入真实姓名");
                return;
            }
            String idCardNo = viewBinding.etCertificateNum.getText().toString().trim();
            if (TextUtils.isEmpty(idCardNo)) {
                ToastUtil.getInstance().showShort("请输入身份证号");
                return;
            }
            if (!viewBinding.cbPrivacy.isChecked()){
                ToastUtil.getInstance().showShort("请阅读并同意用户注册协议");
                return;
            }
            // Example payload: name "Li" and number "123" give
            // {"realName":"Li","idCardNo":"123","save":true,"contract":true}. Both flags are
            // constant true. The catch only logs, and whatever was put before a failure is still
            // sent.
            JSONObject object = new JSONObject();
            try {
                object.putOpt("realName", name);
                object.putOpt("idCardNo", idCardNo);
                object.putOpt("save", true);
                object.putOpt("contract", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.realNameAuth(object.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "实名认证");
        viewBinding.tvConfirm.setOnClickListener(this);
        setPrivacyText();
    }

    /**
     * 设置用户协议文字
     */
    private void setPrivacyText() {
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight stops the pressed text from getting a colored background.
        viewBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
        viewBinding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        // The span covers the whole string resource, so a tap anywhere in the text opens the
        // protocol page.
        builder.append(getString(R.string.login_privacy_tip))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebStartHelper.startCertProtocol();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Colors the link text and removes the underline that ClickableSpan draws
                        // by default.
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_2dc7aa));
                        ds.setUnderlineText(false);
                    }
                });
        viewBinding.tvPrivacy.setText(builder.create());
    }

    @Override
    protected ActivityPersonalCertificationBinding getLayoutView() {
        return ActivityPersonalCertificationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PersonalCertificationPresenter createPresenter() {
        return new PersonalCertificationPresenter();
    }


    /**
     * Closes the screen once the presenter reports success. The response object is not read.
     */
    @Override
    public void realNameAuthSuccess(Object setDetailBean) {
        finish();
    }

}
