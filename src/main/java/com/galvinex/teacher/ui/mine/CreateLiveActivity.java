/*
 * Provides the create-live screen as an MVP view, supplying BaseMVPActivity with an inflated
 * ActivityCreateLiveBinding, a new CreateLivePresenter and a toolbar title, and taking the created
 * room id through onCreateLiveSuccess.
 */
package com.galvinex.teacher.ui.mine;

import android.view.View;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.teacher.contract.CreateLiveContract;
import com.galvinex.teacher.databinding.ActivityCreateLiveBinding;
import com.galvinex.teacher.presenter.live.CreateLivePresenter;

public class CreateLiveActivity extends BaseMVPActivity<ActivityCreateLiveBinding, CreateLivePresenter>
        implements CreateLiveContract.CreateLiveView, View.OnClickListener {



    /***
     * 初始化布局
     */
    @Override
    protected void initView() {
        // The toolbar comes from the included toolbar layout, titled "创建直播".
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar,"创建直播");
    }

    @Override
    protected ActivityCreateLiveBinding getLayoutView() {
        return ActivityCreateLiveBinding.inflate(getLayoutInflater());
    }




    @Override
    protected CreateLivePresenter createPresenter() {
        // Each activity instance gets its own presenter.
        return new CreateLivePresenter();
    }




    @Override
    public void onClick(View v) {

    }


    @Override
    public void onCreateLiveSuccess(String roomid) {

    }
}
