/*
 * Collects a real name, ID card number, bank, card number and phone number, and submits them as
 * one JSON string to bind a bank card. onResume asks the presenter for the list of banks, and
 * userBankCardSuccess copies that list into bankList. Tapping the bank row opens a picker over
 * bankList, and the chosen entry sets selectBankName and selectBankCode. The bind button checks
 * each field in turn, builds the JSON and calls presenter.bindBankCard. On success the activity
 * opens the success screen, sets RESULT_OK and finishes.
 */
package com.galvinex.teacher.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.ResponseBindCardBean;
import com.galvinex.teacher.bean.ResponseUserBankCardBean;
import com.galvinex.teacher.contract.BindBankCardContract;
import com.galvinex.teacher.databinding.ActivityBindBankcardBinding;
import com.galvinex.teacher.presenter.mine.BindBankCardPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定银行卡
 */
@Route(path = "/teacher/ui/mine/BindBankCardActivity")
public class BindBankCardActivity extends BaseMVPActivity<ActivityBindBankcardBinding, BindBankCardPresenter> implements BindBankCardContract.BindBankCardView, View.OnClickListener {

    /**
     * A new picker is built on each selectBank call. The finish and cancel handlers in its custom
     * layout read this field, so it always points to the picker being shown.
     */
    private OptionsPickerView pvOptions;
    /**
     * Filled by userBankCardSuccess. For each entry, paramValue becomes the displayed and
     * submitted bank name and paramName becomes the bank code.
     */
    private List<ResponseUserBankCardBean> bankList = new ArrayList<>();
    //所选银行名称
    private String selectBankName="";
    //所选银行简写
    private String selectBankCode="";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_bankname:
                // The picker opens only after the bank list has loaded. With an empty list the tap
                // does nothing and shows no message.
                if (bankList.size()>0){
                    selectBank();
                }
                //选择银行
                break;
            case R.id.tv_bind:
                //提交绑定信息
                String userName=viewBinding.etRealName.getText().toString().trim();
                // Fields are checked in screen order. The first empty one shows its own toast and
                // ends the submit, so one tap shows at most one message. Trimming means a field
                // holding only spaces counts as empty.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.getInstance().showShort("请输入您的真实姓名");
                    return;
                }
                String idCardNum = viewBinding.etRealIdcard.getText().toString().trim();
                if (TextUtils.isEmpty(idCardNum)) {
                    ToastUtil.getInstance().showShort("请输入您的身份证号");
                    return;
                }
                // selectBankName stays empty until a picker choice is confirmed, so the user
                // cannot submit without choosing a bank.
                if (TextUtils.isEmpty(selectBankName)) {
                    ToastUtil.getInstance().showShort("请选择开户行");
                    return;
                }
                String bankNum = viewBinding.etBankNum.getText().toString().trim();
                if (TextUtils.isEmpty(bankNum)) {
                    ToastUtil.getInstance().showShort("请输入银行卡号");
                    return;
                }

                String iphoneNm = viewBinding.etBankPhone.getText().toString().trim();
                if (TextUtils.isEmpty(iphoneNm)) {
                    ToastUtil.getInstance().showShort("请输入手机号");
                    return;
                }

                // If a put throws, the exception is only printed, and whatever keys were already
                // added are still sent below.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.putOpt("bankCard",bankNum );
                    jsonObject.putOpt("idCardNo", idCardNum);
                    jsonObject.putOpt("bankName", selectBankName);
                    jsonObject.putOpt("bankCode", selectBankCode);
                    jsonObject.putOpt("name", userName);
                    jsonObject.putOpt("phone", iphoneNm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The server's reply comes back through bindBankCardSuccess.
                presenter.bindBankCard(jsonObject.toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity closes only when a child started with request code 1001 returns RESULT_OK.
        if (resultCode==RESULT_OK&&requestCode==1001){
            finish();
        }
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar,"绑定银行卡");
        viewBinding.tvBind.setOnClickListener(this);
        viewBinding.clBankname.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bank list is requested on every resume, not only on first creation, so returning to
        // the screen refreshes bankList.
        presenter.userBankCard();
    }

    @Override
    protected ActivityBindBankcardBinding getLayoutView() {
        return ActivityBindBankcardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BindBankCardPresenter createPresenter() {
        return new BindBankCardPresenter();
    }

    @Override
    public void bindBankCardSuccess(ResponseBindCardBean data) {
        ToastUtil.getInstance().showShort("绑卡成功");
        // The success screen opens first, then this activity sets RESULT_OK and finishes. A caller
        // that started it for result learns of the binding, and going back from the success screen
        // skips this form.
        ARouter.getInstance().build("/teacher/ui/mine/BindCardSuccessActivity")
                .navigation();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void userBankCardSuccess(List<ResponseUserBankCardBean> data) {
        // A null response keeps the previous list. A non-null one replaces the list completely, so
        // repeated resumes never pile up duplicate banks.
        if (data!=null){
            bankList.clear();
            bankList.addAll(data);
        }
    }


    private void selectBank() {

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the picked row in bankList. Picking the third bank
                // gives options1 = 2, so both name and code come from bankList.get(2).
                String name="";
                if (bankList.size()>0){
                    name=bankList.get(options1).paramValue;
                }
                viewBinding.tvSelectBankname.setText(name);
                selectBankName=name;
                // The code uses the same size check as the name, so an empty list leaves both
                // values as empty strings.
                selectBankCode=bankList.size()>0?bankList.get(options1).paramName:"";
                // Once a bank is chosen, the label text changes to color_1a1a1a.
                viewBinding.tvSelectBankname.setTextColor(getResources().getColor(R.color.color_1a1a1a));
            }
        })
                .setLayoutRes(R.layout.pickerview_address_layout, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView finish = v.findViewById(R.id.tv_finish);
                        TextView cancel = v.findViewById(R.id.tv_cancel);

                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel position to
                                // onOptionsSelect before the picker closes. Cancel only dismisses,
                                // so any earlier selection stays.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();
        // The current bankList is handed to the picker after build and just before show.
        pvOptions.setPicker(bankList);
        pvOptions.show();
    }
}
