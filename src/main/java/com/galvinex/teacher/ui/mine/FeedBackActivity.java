/*
 * Collects free-text feedback and sends it through FeedBackPresenter. initView wires the submit
 * view, onClick checks the input and builds the request, and the presenter reports back through
 * addSuggestionSuccess, which shows a toast and closes the screen.
 */
package com.galvinex.teacher.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.FeedBackContract;
import com.galvinex.teacher.databinding.ActivityFeedbackBinding;
import com.galvinex.teacher.presenter.mine.FeedBackPresenter;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
@Route(path = "/teacher/ui/mine/FeedBackActivity")
public class FeedBackActivity extends BaseMVPActivity<ActivityFeedbackBinding, FeedBackPresenter>
        implements FeedBackContract.FeedBackView, View.OnClickListener {


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Input is trimmed, so text of only spaces counts as empty and shows the prompt
                // toast instead of sending.
                String content = viewBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.getInstance().showShort("请输入您的反馈意见");
                    return;
                }
                // The request carries a fixed clientType of Android plus the trimmed content.
                Map<String, String> params = new HashMap<>();
                params.put("clientType", "Android");
                params.put("content", content);
                presenter.addSuggestion(params);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏图标颜色
        StatusBarUtil.setStatusBarDarkTheme(this,true);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "意见反馈");
        viewBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    protected ActivityFeedbackBinding getLayoutView() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }


    @Override
    public void addSuggestionSuccess(Object bean) {
        // Called by the presenter once the suggestion is accepted; finishing returns the user to
        // the previous screen.
        ToastUtil.getInstance().showShort("提交成功");
        finish();
    }
}
