/*
 * Lets the user edit a nickname and save it through the presenter, then hands the saved name back
 * to the caller. initView fills the field from the "userName" intent extra and wires the toolbar
 * save text and the clear icon to onClick. initData asks the presenter for the modify config,
 * which later sets a hint about how often the name may change. Saving sends the trimmed text as a
 * JSON body. On success, the username returned by the server goes back under the same "userName"
 * key with RESULT_OK, and the activity finishes.
 */
package com.galvinex.teacher.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.ModifyNickNameContract;
import com.galvinex.teacher.databinding.ActivityModifyNicknameBinding;
import com.galvinex.teacher.presenter.mine.ModifyNickNamePresenter;
import com.galvinex.usercenter.bean.SetDetailBean;

import io.rong.imkit.utils.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teacher/ui/mine/ModifyNickNameActivity")
public class ModifyNickNameActivity extends BaseMVPActivity<ActivityModifyNicknameBinding, ModifyNickNamePresenter> implements ModifyNickNameContract.ModifyNickNameView, View.OnClickListener {

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_right_text:
                // Trimming makes whitespace-only input count as empty: "  " becomes "" and shows
                // the toast instead of sending a request.
                String trim = viewBinding.etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.getInstance().showShort("请输入昵称！");
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The body has one field, e.g. {"username":"Amy"}; the catch only logs, so
                        // the submit below still runs.
                        jsonObject.put("username", trim);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.submitSetDetail(jsonObject.toString());
                }
                break;
            case R.id.im_close:
                // Only clears the field; nothing is submitted until save is tapped.
                viewBinding.etNickname.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "修改昵称");
        viewBinding.toolbarInclude.tvRightText.setTextColor(getResources().getColor(R.color.color_2dc7aa));
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setText("保存");
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);

        // This is the same key the caller gets back in submitSetDetailSuccess, so one extra name
        // carries the value both ways.
        String userName = getIntent().getStringExtra("userName");
        if (!TextUtils.isEmpty(userName)) {
            viewBinding.etNickname.setText(userName);
        }

        viewBinding.imClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.queryModifyConfig();
    }

    @Override
    protected ActivityModifyNicknameBinding getLayoutView() {
        return ActivityModifyNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ModifyNickNamePresenter createPresenter() {
        return new ModifyNickNamePresenter();
    }

    @Override
    public void submitSetDetailSuccess(SetDetailBean setDetailBean) {
        Intent intent = new Intent();
        // The result carries the username from the server response, not the text typed into the
        // field.
        intent.putExtra("userName", setDetailBean.username);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void queryModifyConfigSuccess(QueryParamsConfigBean bean) {
        // The config reply can arrive after the screen is gone, so views are touched only while
        // the activity still exists.
        if (!checkActivityExist()) {
            return;
        }
        if (bean == null) {
            return;
        }
        // A paramValue of "3" reads as "the nickname can be changed once every 3 months".
        viewBinding.tvModifyConfig.setText(String.format("每隔%s个月可修改一次", bean.paramValue));
    }

}
