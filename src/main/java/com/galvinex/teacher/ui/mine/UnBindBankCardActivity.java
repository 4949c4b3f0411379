/*
 * Collects a real name and ID number to unbind a bank card whose id, bank name and number arrive
 * as intent extras, and shows the card with its number masked. Input is checked locally and passed
 * to the presenter. The presenter reports back through unbindBankCard or unbindBankCardError. Both
 * open a common result page, and this screen closes only after a successful unbind.
 */
package com.galvinex.teacher.ui.mine;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.ResponseBankCardBean;
import com.galvinex.teacher.contract.MyBankCardContract;
import com.galvinex.teacher.databinding.ActivityUnBindBankCardBinding;
import com.galvinex.teacher.presenter.mine.MyBankCardPresenter;

/**
 * @describe:解绑银行卡
 */
@Route(path = "/teacher/ui/mine/UnBindBankCardActivity")
public class UnBindBankCardActivity
        extends BaseMVPActivity<ActivityUnBindBankCardBinding, MyBankCardPresenter>
        implements MyBankCardContract.MyBankCardView {
    /**
     * Read once in initView from the "bank_card_id" extra and sent unchanged to the presenter with
     * each unbind request.
     */
    private String bankCardId;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        viewBinding
                .titleView
                .setLeftClickListener(
                        view -> {
                            finish();
                        });
        viewBinding.unbindView.setOnClickListener(view -> unbindBank());
        Intent intent = getIntent();
        bankCardId = intent.getStringExtra("bank_card_id");
        String bankName = intent.getStringExtra("bank_name");
        String bankCard = intent.getStringExtra("bank_card");
        String bankLast = "无";
        // Only the first four and last four digits stay visible, e.g. "6222021234567890" becomes
        // "6222**** ****7890". When the extra is empty or absent, the placeholder set just above
        // is shown instead.
        if (!TextUtils.isEmpty(bankCard)) {
            // 银行卡号 前4后4
            bankLast =
                    bankCard.substring(0, 4)
                            + "**** ****"
                            + bankCard.substring(bankCard.length() - 4);
        }
        // The label is the bank name, then the masked number in full-width parentheses, then a
        // suffix.
        bankName += "（" + bankLast + "）银行卡";
        viewBinding.bankText.setText(bankName);
    }

    @Override
    protected ActivityUnBindBankCardBinding getLayoutView() {
        return ActivityUnBindBankCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyBankCardPresenter createPresenter() {
        return new MyBankCardPresenter();
    }

    /**
     * Only emptiness is checked; the name and ID number are sent exactly as typed, without
     * trimming. The first empty field shows a toast and stops the request.
     */
    private void unbindBank() {
        String realName = viewBinding.etRealName.getText().toString();
        String idCard = viewBinding.etRealIdcard.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.getInstance().show(this, "请输入您的真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.getInstance().showShort("请输入您的身份证号");
            return;
        }
        presenter.unBindBankCard(bankCardId, realName, idCard);
    }

    @Override
    public void querySuccess(int refresh, ResponseBankCardBean data) {

    }

    @Override
    public void unbindBankCard(boolean bindSuccess) {
        ARouter.getInstance()
                .build("/userCenter/CommEmptyActivity")
                .withString("page_title", bindSuccess ? "解绑成功" : "解绑失败")
                .withInt("empty_icon_resid", bindSuccess ? R.drawable.icon_bind_card_success : R.drawable.icon_bind_card_error)
                .withString("empty_btn_text", bindSuccess ? "我知道了" : "重新解绑")
                .navigation();
        if (bindSuccess) {
            finish();
        }
    }

    @Override
    public void unbindBankCardError(Throwable error) {
        if (error instanceof ApiException) {
            ApiException e = (ApiException) error;
            ARouter.getInstance()
                    .build("/userCenter/CommEmptyActivity")
                    .withString("page_title", "解绑失败")
                    .withString("page_error_text", e.getErrmsg())
                    .withInt("empty_icon_resid", R.drawable.icon_bind_card_error)
                    .withString("empty_btn_text", "重新解绑")
                    .navigation();
        }
    }
}
