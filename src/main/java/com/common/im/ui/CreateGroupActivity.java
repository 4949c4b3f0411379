/*
 * Screen that collects a group name and an introduction. The create button refuses an empty name
 * with a toast and otherwise passes both trimmed texts to the presenter. The presenter calls
 * createGroupSuccess on success, which shows a toast and closes the screen.
 */
package com.common.im.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.im.bean.ContactRoomListBean;
import com.common.im.contract.CreateGroupContract;
import com.common.im.databinding.ChatCreateGroupBinding;
import com.common.im.presenter.CreateGroupPresenter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;

/**
 * Creates a fans group from a name and an optional introduction, then closes.
 */
@Route(path = "/rong/imkit/activity/CreateGroupActivity")
public class CreateGroupActivity extends BaseMVPActivity<ChatCreateGroupBinding, CreateGroupPresenter>
        implements CreateGroupContract.CreateGroupView {

    @Override
    protected ChatCreateGroupBinding getLayoutView() {
        return ChatCreateGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CreateGroupPresenter createPresenter() {
        return new CreateGroupPresenter();
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "创建粉丝群");
        viewBinding.chatGroupCreate.setOnClickListener(v -> {
            // Trimming makes a name of only spaces count as empty: "   " becomes "" and is refused
            // below.
            String name = viewBinding.chatGroupName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.getInstance().showShort("请输入群名称");
                return;
            }
            // The introduction is not checked, so an empty field is sent as "".
            presenter.createGroup(name, viewBinding.chatGroupIntro.getText().toString().trim());
        });
    }

    /**
     * The created group is not used; this only confirms success and closes.
     */
    @Override
    public void createGroupSuccess(ContactRoomListBean group) {
        ToastUtil.getInstance().showShort("创建成功");
        finish();
    }
}
