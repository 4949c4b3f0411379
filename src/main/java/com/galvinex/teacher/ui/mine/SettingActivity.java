/*
 * Settings menu: each row opens another screen or web page through ARouter or WebStartHelper, one
 * switch stores a boolean flag, and logout clears the stored token. initView registers every row
 * with the single onClick handler and restores the switch from SPUtils, and onClick keeps the
 * in-memory field and the stored value in step.
 */
package com.galvinex.teacher.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.SettingContract;
import com.galvinex.teacher.databinding.ActivitySettingBinding;
import com.galvinex.teacher.helper.EventHelper;
import com.galvinex.teacher.presenter.mine.SettingPresenter;
import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.utils.StatusBarUtil;

@Route(path = "/teacher/ui/mine/SettingActivity")
public class SettingActivity extends BaseMVPActivity<ActivitySettingBinding, SettingPresenter> implements SettingContract.SettingView, View.OnClickListener {

    /**
     * Mirrors the IS_DETECTION preference; loaded in initView and flipped on each tap of the
     * switch.
     */
    private boolean is_detection;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_address:
                // Opens the address list with check_address set to true.
                ARouter.getInstance().build("/base/ui/AddressListActivity")
                    .withBoolean("check_address",true)
                    .navigation();
                break;
            case R.id.im_select:
                // The field is flipped and stored before the icon changes, so the next launch
                // reads the same value. True shows the off drawable and false the open drawable,
                // the same mapping initView uses.
                is_detection = !is_detection;
                SPUtils.getInstance().put("IS_DETECTION", is_detection);
                if (is_detection) {
                    viewBinding.imSelect.setImageResource(R.drawable.icon_switch_off);
                } else {
                    viewBinding.imSelect.setImageResource(R.drawable.icon_switch_open);
                }
                break;
            case R.id.cl_private:
                WebStartHelper.startPrivacy();
                break;
            case R.id.cl_about:
                ARouter.getInstance().build("/teacher/ui/mine/AboutActivity").navigation();
                break;
            case R.id.tv_login_out:
                // Logs the logout event, overwrites the stored token with an empty string, and
                // opens the login route with the saved phone number under phone_num_key. This
                // screen itself is not finished here.
                EventHelper.addEvent("klx_logout");
                UserHelper.saveUserToken("");
                ARouter.getInstance().build("/userCenter/verifyLogin").withString("phone_num_key", UserHelper.getUserPhone()).navigation();
                break;
            case R.id.cl_feedback:
                ARouter.getInstance().build("/teacher/ui/mine/FeedBackActivity").navigation();
                break;
            case R.id.cl_user_private:
                WebStartHelper.startUserPrivacy();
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
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "设置");
        viewBinding.clAddress.setOnClickListener(this);
        viewBinding.imSelect.setOnClickListener(this);
        viewBinding.clPrivate.setOnClickListener(this);
        viewBinding.clAbout.setOnClickListener(this);
        viewBinding.tvLoginOut.setOnClickListener(this);
        viewBinding.clFeedback.setOnClickListener(this);
        viewBinding.clUserPrivate.setOnClickListener(this);
        // Reads the saved flag so the icon matches the value stored by the last tap.
        boolean isDetection = SPUtils.getInstance().getBoolean("IS_DETECTION");
        this.is_detection = isDetection;
        if (isDetection) {
            viewBinding.imSelect.setImageResource(R.drawable.icon_switch_off);
        } else {
            viewBinding.imSelect.setImageResource(R.drawable.icon_switch_open);
        }
    }

    @Override
    protected ActivitySettingBinding getLayoutView() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }
}
