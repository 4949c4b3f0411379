/*
 * Handles the SMS step of binding a bank card. initView reads the card JSON and the phone number
 * from the intent, and initData requests a code. Each presenter callback starts the next step: a
 * sent code starts a 60-second resend countdown, a finished code entry is verified, verification
 * submits the card, and a successful bind opens the success route and returns RESULT_OK. The
 * countdown runs on a Timer whose ticks are posted to a Handler that updates the resend button.
 */
package com.galvinex.teacher.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.widgets.VerifyEditText;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.ResponseBindCardBean;
import com.galvinex.teacher.contract.InputBankVCodeContract;
import com.galvinex.teacher.databinding.ActivityInputBankVcodeBinding;
import com.galvinex.teacher.presenter.mine.InputBankVCodePresenter;
import com.galvinex.usercenter.bean.SetDetailBean;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class InputBankVCodeActivity extends
        BaseMVPActivity<ActivityInputBankVcodeBinding, InputBankVCodePresenter>
        implements InputBankVCodeContract.InputBankVCodeView, View.OnClickListener {

    private String jsonString;
    private String phone;
    /**
     * Message codes for the handler: 16<<10 is 16384 and 17<<12 is 69632, two distinct values that
     * separate countdown ticks from the reset.
     */
    public static final int EXECUTE_LOADING = 16 << 10;
    public static final int EXECUTE_FINISH = 17 << 12;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left; decremented before each tick message and reset to 60 by closeTimer.
     */
    private int mTimerId = 60;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_resend_code:
                sendVcode();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        //发送验证码
        sendVcode();
    }

    private void sendVcode() {
        Map<String, String> params = new HashMap<>();
        // Uses the phone number read by initView, so initView must already have run.
        params.put("mobile", phone);
        params.put("type", "BANK");
        presenter.sendSmsCode(params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏图标颜色
        StatusBarUtil.setStatusBarDarkTheme(this,true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "");
        viewBinding.tvResendCode.setOnClickListener(this);

        jsonString = getIntent().getStringExtra("jsonString");
        phone = getIntent().getStringExtra("phone");
        viewBinding.tvPhoneNum.setText(phone);

        viewBinding.editCode.addInputCompleteListener(new VerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String content) {
                // Fires once the code field reports complete input; verification uses the same
                // phone number and BANK type as the send request.
                presenter.verifySmsCode(phone, "BANK", content);
            }
        });
    }

    @Override
    protected ActivityInputBankVcodeBinding getLayoutView() {
        return ActivityInputBankVcodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected InputBankVCodePresenter createPresenter() {
        return new InputBankVCodePresenter();
    }

    @Override
    public void sendSmsCodeSuccess(SetDetailBean bean) {
        startTimer();
    }

    @Override
    public void verifySmsCodeSuccess(Object bean) {
        //添加银行卡
        presenter.bindBankCard(jsonString);
    }

    @Override
    public void bindBankCardSuccess(ResponseBindCardBean bean) {
        ARouter.getInstance().build("/teacher/ui/mine/BindCardSuccessActivity").navigation();
        setResult(Activity.RESULT_OK);
        finish();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case EXECUTE_LOADING:
                    // The Handler is created on the main thread, so the view is updated here; the
                    // button stays unclickable while counting down.
                    viewBinding.tvResendCode.setText(msg.arg1 + "s");
                    viewBinding.tvResendCode.setClickable(false);
                    viewBinding.tvResendCode.setBackgroundResource(R.drawable.shape_login_bt_bg_unselect);
                    // At zero the timer is cancelled, and the EXECUTE_FINISH message sent by
                    // closeTimer restores the resend label and background.
                    if (msg.arg1 == 0) {
                        closeTimer();
                        viewBinding.tvResendCode.setClickable(true);
                    }
                    break;

                case EXECUTE_FINISH:
                    viewBinding.tvResendCode.setClickable(true);
                    viewBinding.tvResendCode.setText("重新发送");
                    viewBinding.tvResendCode.setBackgroundResource(R.drawable.shape_login_bt_bg_select);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void startTimer() {
        // The null check keeps a repeated send-success callback from scheduling a second timer
        // while one is running.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = EXECUTE_LOADING;
                    // Pre-decrement: the first tick, 100 ms after scheduling, shows 59, and the
                    // 60th tick, about 59.1 s later, shows 0 and triggers closeTimer.
                    msg.arg1 = --mTimerId;
                    handler.sendMessage(msg);
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, 100, 1000);
        }
    }

    private void closeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask = null;
        }
        // Resetting to 60 and nulling timerTask lets the next send start a fresh countdown through
        // startTimer.
        mTimerId = 60;

        handler.sendEmptyMessage(EXECUTE_FINISH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // closeTimer queues EXECUTE_FINISH, and removeCallbacksAndMessages then discards it along
        // with any pending ticks.
        closeTimer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
