/*
 * Test page that pays an entered order number through Alipay or WeChat. A button click checks that
 * the number is not empty, then builds a JSON body with the order number and a channel value and
 * hands it to presenter.orderPay. When orderPaySuccess receives the pay info, the Alipay channel
 * runs PayTask on a background thread and returns the result through mHandler for a toast. Any
 * other channel is treated as WeChat, and the pay info is parsed into a PayReq and sent through
 * api.
 */
package com.galvinex.teacher.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.PayTestBean;
import com.galvinex.teacher.bean.alipay.AuthResult;
import com.galvinex.teacher.bean.alipay.PayResult;
import com.galvinex.teacher.bean.weixinpay.WeixinPayInfo;
import com.galvinex.teacher.contract.PayTestContract;
import com.galvinex.teacher.databinding.ActivityPayTestBinding;
import com.galvinex.teacher.presenter.mine.PayTestPresenter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 用来测试支付的页面
 */
public class PayTestActivity extends BaseMVPActivity<ActivityPayTestBinding, PayTestPresenter>
        implements PayTestContract.PayTestView, View.OnClickListener {
    /**
     * Message.what value that marks an Alipay payment result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created and registered in onCreate; orderPaySuccess uses it to send the WeChat request.
     */
    private IWXAPI api;

    @Override
    public void onClick(View v) {
        // Read once and trimmed for both buttons; an empty number only shows a toast and sends
        // nothing.
        String orderNo = viewBinding.etId.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_alipay:
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtil.getInstance().showShort("输入订单号");
                } else {
                    doAliPay(orderNo);

                }

                break;
            case R.id.tv_weixin:
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtil.getInstance().showShort("输入订单号");
                } else {
                    doWeixinPay(orderNo);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // The API is created and registered in onCreate, before any click can lead to sendReq.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "测试支付");
        viewBinding.tvWeixin.setOnClickListener(this);
        viewBinding.tvAlipay.setOnClickListener(this);

    }

    @Override
    protected ActivityPayTestBinding getLayoutView() {
        return ActivityPayTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PayTestPresenter createPresenter() {
        return new PayTestPresenter();
    }

    //支付宝支付
    public void doAliPay(String orderNo) {

        // Body sent for Alipay, for example {"orderNo":"123","payChannel":"ali_app"}; doWeixinPay
        // differs only in the channel value.
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", orderNo);
            json.putOpt("payChannel", "ali_app");
        } catch (JSONException e) {
            // If a put fails, the body is still sent without the missing field.
            e.printStackTrace();
        }
        presenter.orderPay(json.toString());

    }

    //微信支付
    public void doWeixinPay(String orderNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("orderNo", orderNo);
            json.putOpt("payChannel", "wx_app");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.orderPay(json.toString());
    }

    @Override
    public void orderPaySuccess(PayTestBean payTestBean) {
        if (payTestBean != null) {
            // Any channel value other than ali_app goes to the WeChat branch.
            if (payTestBean.payChannel.equals("ali_app")) {
                final String orderInfo = payTestBean.pay_info;
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PayTestActivity.this);
                        // payV2 blocks until the payment flow ends, so it runs on payThread; its
                        // result map travels in a Message to mHandler so the toast is shown on the
                        // handler's thread.
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Log.i("msp", result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                //微信支付
                Gson gson = new Gson();
                // For WeChat, pay_info holds a JSON string that is parsed and copied field by
                // field into PayReq.
                WeixinPayInfo weixinPayInfo = gson.fromJson(payTestBean.pay_info, WeixinPayInfo.class);
                PayReq request = new PayReq();
                request.appId = weixinPayInfo.getAppid();
                request.partnerId = weixinPayInfo.getPartnerid();
                request.prepayId = weixinPayInfo.getPrepayid();
                request.nonceStr = weixinPayInfo.getNoncestr();
                request.timeStamp = weixinPayInfo.getTimestamp();
                request.packageValue = weixinPayInfo.getPackageValue();
                request.sign = weixinPayInfo.getSign();
                api.sendReq(request);
            }
        }
    }

    /**
     * Created during field setup, so it uses the looper of the thread that creates the activity;
     * it receives the result from the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // On failure the toast shows this status value after the failure text.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.getInstance().showShort("支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.getInstance().showShort("支付失败" + resultStatus);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户

                    } else {
                        // 其他状态值则为授权失败


                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
