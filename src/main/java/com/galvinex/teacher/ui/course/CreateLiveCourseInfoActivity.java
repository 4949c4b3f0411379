/*
 * Shows the first step of creating a live course: it sets the toolbar title, listens on its next
 * button and, when that is tapped, routes by path to CreateLiveCourseArrangementActivity.
 */
package com.galvinex.teacher.ui.course;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.CreateLiveCourseInfoContract;
import com.galvinex.teacher.databinding.ActivityCreateLiveCourseInfoBinding;
import com.galvinex.teacher.presenter.course.CreateLiveCourseInfoPresenter;

public class CreateLiveCourseInfoActivity extends BaseMVPActivity<ActivityCreateLiveCourseInfoBinding, CreateLiveCourseInfoPresenter> implements CreateLiveCourseInfoContract.CreateLiveCourseInfoView, View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Only the next button is registered with this listener; clicks from any other view id do
        // nothing.
        if (v.getId() == R.id.tv_next) {
            ARouter.getInstance().build("/teacher/ui/course/CreateLiveCourseArrangementActivity").navigation();
        }
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "创建直播课");
        // Without this registration onClick never runs and the next step cannot be reached.
        viewBinding.tvNext.setOnClickListener(this);
    }

    @Override
    protected ActivityCreateLiveCourseInfoBinding getLayoutView() {
        return ActivityCreateLiveCourseInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CreateLiveCourseInfoPresenter createPresenter() {
        return new CreateLiveCourseInfoPresenter();
    }
}
