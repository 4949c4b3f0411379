/*
 * Settlement screen that checks on every resume whether the withdrawal contract is signed. If it
 * is signed, the presenter loads the withdrawal info; otherwise a non-cancelable dialog either
 * sends the user to the signing page or closes the screen. The loaded info fills the balance, fee
 * and bank card views and is required by the confirm and withdraw-all buttons. Confirm checks the
 * amount against the fee and the card before asking the presenter to withdraw, and
 * doWithdrawalSuccess then opens the success page and finishes. A text watcher limits the amount
 * input to two decimals without leading zeros.
 */
package com.galvinex.teacher.ui.income;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.dialog.CommonDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.WithdrawalInfoBean;
import com.galvinex.teacher.contract.WithdrawalContract;
import com.galvinex.teacher.databinding.ActivityWithdrawalBinding;
import com.galvinex.teacher.presenter.income.WithdrawalPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.text.DecimalFormat;

/**
 * @description:提现结算页面
 */
@Route(path = "/teacher/ui/income/WithdrawalActivity")
public class WithdrawalActivity extends
    BaseMVPActivity<ActivityWithdrawalBinding, WithdrawalPresenter> implements
    WithdrawalContract.WithdrawalView, View.OnClickListener {

  /**
   * Bank-card prompt, created on first need and reused for later prompts.
   */
  private CommonDialog mCommonDialog;
  /**
   * Contract-signing prompt, created once and set so it cannot be dismissed by back or by an
   * outside tap.
   */
  private CommonDialog mProtocolTipDialog;
  /**
   * Null until the info arrives, so confirm and withdraw-all do nothing before then.
   */
  private WithdrawalInfoBean mWithdrawalInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setStatusBarDarkTheme(this, true);
  }

  @Override
  protected void initView() {
    initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "结算");
    viewBinding.toolbarInclude.tvRightText.setTextColor(
        getResources().getColor(R.color.common_black));
    viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
    viewBinding.toolbarInclude.tvRightText.setText("结算记录");
    viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);

    viewBinding.tvWithdrawalAll.setOnClickListener(this);
    viewBinding.tvConfirmWithdrawal.setOnClickListener(this);

    viewBinding.etPrice.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts input to two decimals: "12.345" becomes "12.34" with the cursor at the end. Each
        // setText triggers this watcher again.
        if (s.toString().contains(".")) {
          if (s.length() - 1 - s.toString().indexOf(".") > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            viewBinding.etPrice.setText(s);
            viewBinding.etPrice.setSelection(s.length());
          }
        }
        // A lone "." becomes "0." with the cursor placed after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
          s = "0" + s;
          viewBinding.etPrice.setText(s);
          viewBinding.etPrice.setSelection(2);
        }

        // A leading zero followed by anything but a dot collapses to "0", so "05" becomes "0";
        // returning stops the remaining checks.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
          if (!s.toString().substring(1, 2).equals(".")) {
            viewBinding.etPrice.setText(s.subSequence(0, 1));
            viewBinding.etPrice.setSelection(1);
            return;
          }
        }

        // Removes a second dot typed straight after the first: "1.." has dots at indexes 1 and 2,
        // so the text becomes "1.".
        if (s.toString().trim().length() > 2) {
          int indexStart = s.toString().trim().indexOf(".");
          int indexEnd = s.toString().trim().lastIndexOf(".");
          if (indexEnd - indexStart == 1) {
            viewBinding.etPrice.setText(s.subSequence(0, indexEnd));
            viewBinding.etPrice.setSelection(indexEnd);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Reads the field itself rather than s, using the smaller size only while it is empty.
        if (TextUtils.isEmpty(viewBinding.etPrice.getText().toString())) {
          viewBinding.etPrice.setTextSize(20);
        } else {
          viewBinding.etPrice.setTextSize(32);
        }
      }
    });
  }

  @Override
  protected ActivityWithdrawalBinding getLayoutView() {
    return ActivityWithdrawalBinding.inflate(getLayoutInflater());
  }

  @Override
  protected WithdrawalPresenter createPresenter() {
    return new WithdrawalPresenter();
  }

  @Override
  public void initData() {
    super.initData();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (presenter != null) {
      // Re-checked on each resume, so coming back from the signing page reloads the info once
      // signing succeeded.
      presenter.checkContractSign();
    }
  }

  @Override
  public void getWithdrawalInfoSuccess(WithdrawalInfoBean data) {
    if (!checkActivityExist()) {
      return;
    }
    this.mWithdrawalInfo = data;
    viewBinding.tvAvailablePrice.setText(
        "可结算余额 " + getTwoDecimal(data.amountWithdrawal));
    viewBinding.tvServiceFee.setText(
        "单次收入结算时，平台将收取" + getTwoDecimal(data.withdrawalServiceFee) + "元手续费");
    if (data.userBankCard != null) {
      viewBinding.tvBankName.setText(data.userBankCard.bankName + getBankNum(data.userBankCard.bankCard));
      viewBinding.tvTip.setVisibility(View.VISIBLE);
    } else {
      viewBinding.tvBankName.setText("您未绑定银行卡");
      viewBinding.tvTip.setVisibility(View.INVISIBLE);
      // The prompt appears each time info arrives without a card, which is on each resume while no
      // card is bound.
      showNotBindBankCardTip();
    }
  }

  private void showNotBindBankCardTip() {
    if (mCommonDialog == null) {
      mCommonDialog = new CommonDialog(this);
    }
    if (!mCommonDialog.isShowing()) {
      mCommonDialog.show();
    }
    // Title, text and listeners are applied on every call, so the reused dialog always shows the
    // bank-card prompt.
    mCommonDialog.setTitle("绑定银行卡");
    mCommonDialog.setContent("您需要先绑定银行卡后才能结算");
    mCommonDialog.setOnConfirmClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Confirm opens the bank card screen without closing the dialog.
        ARouter.getInstance().build("/teacher/ui/mine/MyBankCardActivity").navigation();
      }
    });
    mCommonDialog.setOnCancelClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mCommonDialog != null) {
          mCommonDialog.dismiss();
        }
      }
    });
  }

  private void showProtocolTipDialog() {
    if (mProtocolTipDialog == null) {
      mProtocolTipDialog = new CommonDialog(this);
      mProtocolTipDialog.setCanceledOnTouchOutside(false);
      mProtocolTipDialog.setCancelable(false);
    }
    if (!mProtocolTipDialog.isShowing()) {
      mProtocolTipDialog.show();
    }
    mProtocolTipDialog.setTitle("协议签署");
    mProtocolTipDialog.setContent("您需要先签署协议才能结算");

    mProtocolTipDialog.setOnConfirmClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mProtocolTipDialog.dismiss();
        ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
            .withString("web_url",
                WebConstants.PROTOCOL_SIGN_BY_TEACHER_WIYHDRAW)
            .navigation();
      }
    });
    mProtocolTipDialog.setOnCancelClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mProtocolTipDialog != null) {
          mProtocolTipDialog.dismiss();
        }
        // Declining to sign leaves the screen, since no settlement can be made without a signed
        // contract.
        finish();
      }
    });
  }

  @Override
  public void onClick(View v) {
    int viewId = v.getId();

    if (viewId == R.id.tv_right_text) {
      //前往结算记录
      ARouter.getInstance().build("/teacher/ui/income/WithdrawalRecordActivity").navigation();
    } else if (viewId == R.id.tv_confirm_withdrawal) {
      if (mWithdrawalInfo == null) {
        return;
      }
      String amount = viewBinding.etPrice.getText().toString().trim();
      if (TextUtils.isEmpty(amount)) {
        return;
      }
      // An amount equal to the fee is rejected too: with a fee of 2, "2" shows the toast and
      // "2.01" passes this check.
      if (Double.parseDouble(amount) <= mWithdrawalInfo.withdrawalServiceFee) {
        ToastUtil.getInstance().showShort("结算金额需要大于手续费");
      } else {
        if (mWithdrawalInfo.userBankCard == null) {
          ToastUtil.getInstance().showShort("请先绑定银行卡");
          ARouter.getInstance()
              .build("/teacher/ui/mine/MyBankCardActivity")
              .navigation();
          return;
        }
        // The card id is sent as a string together with the raw amount text.
        presenter.userAccountPage(amount, mWithdrawalInfo.userBankCard.id + "");
      }

    } else if (viewId == R.id.tv_withdrawal_all) {
      //点击全部提现按钮
      if (mWithdrawalInfo == null) {
        return;
      }
      // Fills the plain double value; the watcher then trims it to at most two decimals.
      viewBinding.etPrice.setText(mWithdrawalInfo.amountWithdrawal + "");
    }
  }

  /**
   * 截取银行卡号后八位字符
   */
  private String getBankNum(String bankCardMum) {
    // Returns the last eight characters in parentheses. A number shorter than eight characters
    // makes substring throw and yields "".
    if (TextUtils.isEmpty(bankCardMum))
      return "";
    try {
      bankCardMum = "(" + bankCardMum.substring(bankCardMum.length() - 8) + ")";
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
    return bankCardMum;
  }

  private String getTwoDecimal(double num) {
    // Always two decimal places with comma grouping; a value of 0 prints "0.00".
    DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
    return decimalFormat.format(num);
  }

  @Override
  public void doWithdrawalSuccess(Object data) {
    // Opens the success page and finishes, so going back skips this screen.
    ARouter.getInstance().build("/teacher/ui/income/WithdrawalSuccessActivity").navigation();
    finish();
  }

  @Override
  public void checkContractSignResult(boolean isSign) {
    if (!checkActivityExist()) {
      return;
    }
    // Info is only requested once signing is confirmed, so the form stays empty behind the signing
    // dialog.
    if (isSign) {
      presenter.getWithdrawalInfo();
    } else {
      showProtocolTipDialog();
    }
  }
}
