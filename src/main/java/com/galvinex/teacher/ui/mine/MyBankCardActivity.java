/*
 * Shows the user's bound bank card, or an empty state with a bind button when there is none. Each
 * onResume asks the presenter for page 1 again, so the screen reloads after the bind or unbind
 * screens return. querySuccess keeps the first row in rowsBean, and the unbind flow later reads
 * it. The toolbar right text and the empty-state button both open the bind screen. The unbind
 * button asks for confirmation in a dialog, then opens the unbind screen with the card's id, bank
 * name and number as string extras.
 */
package com.galvinex.teacher.ui.mine;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.CommonTipDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.ResponseBankCardBean;
import com.galvinex.teacher.contract.MyBankCardContract;
import com.galvinex.teacher.databinding.ActivityMyBankCardBinding;
import com.galvinex.teacher.presenter.mine.MyBankCardPresenter;

import io.rong.imkit.utils.StatusBarUtil;

@Route(path = "/teacher/ui/mine/MyBankCardActivity")
public class MyBankCardActivity extends BaseMVPActivity<ActivityMyBankCardBinding, MyBankCardPresenter> implements MyBankCardContract.MyBankCardView, View.OnClickListener {


    /**
     * First card row from the latest query. It is set only when a query returns rows; an empty
     * result leaves the earlier value in place.
     */
    private ResponseBankCardBean.RowsBean rowsBean;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的银行卡");
        viewBinding.toolbarInclude.tvRightText.setTextColor(getResources().getColor(R.color.common_black));
        // Starts hidden; querySuccess shows it only when a card exists, so "change card" appears
        // only alongside a bound card.
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.GONE);
        viewBinding.toolbarInclude.tvRightText.setText("更换绑定卡");
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);
        viewBinding.tvUnbind.setOnClickListener(this);
        viewBinding.includeEmpty.tvBindCard.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initView refreshes the card after the user comes back from
        // the bind or unbind screen.
        presenter.queryUserBankCard(1);
    }

    @Override
    protected ActivityMyBankCardBinding getLayoutView() {
        return ActivityMyBankCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyBankCardPresenter createPresenter() {
        return new MyBankCardPresenter();
    }

    @Override
    public void querySuccess(int page, ResponseBankCardBean data) {
        // Null data, a null row list and an empty list all lead to the same empty state.
        if (data == null || data.rows == null || data.rows.size() <= 0) {
            // 无绑定卡
            viewBinding.includeEmpty.getRoot().setVisibility(View.VISIBLE);
            viewBinding.clContent.setVisibility(View.GONE);
            // 隐藏标题栏按钮
            viewBinding.toolbarInclude.tvRightText.setVisibility(View.GONE);
        } else {
            // Only the first row is shown, even if the response holds several.
            rowsBean = data.rows.get(0);
            viewBinding.includeEmpty.getRoot().setVisibility(View.GONE);
            viewBinding.clContent.setVisibility(View.VISIBLE);
            viewBinding.tvBankName.setText(rowsBean.bankName);
            String bankCard = rowsBean.bankCard;
            // 只显示卡号首尾各4位
            String bankCardStr = bankCard.substring(0, 4) + "**** ****" + bankCard.substring(bankCard.length() - 4);
            viewBinding.tvCardNum.setText(bankCardStr);
            // 显示标题栏按钮
            viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void unbindBankCard(boolean isSuccess) {

    }


    @Override
    public void unbindBankCardError(Throwable e) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Falls through on purpose, so the empty-state button and the toolbar text both open
            // the bind screen.
            case R.id.tv_bind_card:
            case R.id.tv_right_text:
                ARouter.getInstance().build("/teacher/ui/mine/BindBankCardActivity")
                        .navigation();
                break;
            case R.id.tv_unbind:
                // Without a loaded card there is no id to pass, so a toast is shown instead of the
                // dialog.
                if (rowsBean == null) {
                    ToastUtil.getInstance().showShort("还未绑定银行卡");
                } else {
                    CommonTipDialog.getInstance(MyBankCardActivity.this)
                            .setTitle("解绑银行卡")
                            .setContent("解绑后将无法将收入提现，请确认是否继续解绑")
                            .setCancel(getString(R.string.cancel), view -> CommonTipDialog.dismissDialog())
                            .setConfirm(getString(R.string.sure), view -> {
                                // The dialog is dismissed before navigating so it does not stay
                                // over this screen when the user returns.
                                CommonTipDialog.dismissDialog();
                                // The numeric id is turned into a string because every extra here
                                // is passed with withString.
                                ARouter.getInstance().build("/teacher/ui/mine/UnBindBankCardActivity")
                                        .withString("bank_card_id", String.valueOf(rowsBean.id))
                                        .withString("bank_name", rowsBean.bankName)
                                        .withString("bank_card", rowsBean.bankCard)
                                        .navigation();
                            }).show();

                }
                break;
        }
    }
}
