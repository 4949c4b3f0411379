/*
 * Hosts a screen reachable by its ARouter path that inflates its own view binding, sets a centred
 * toolbar title and pairs itself with a new CreateLiveCourseArrangementPresenter. BaseMVPActivity
 * receives the binding, the presenter and the view setup through the three overrides.
 */
package com.galvinex.teacher.ui.course;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.teacher.contract.CreateLiveCourseArrangementContract;
import com.galvinex.teacher.databinding.ActivityCreateLiveCourseArrangmentBinding;
import com.galvinex.teacher.presenter.course.CreateLiveCourseArrangementPresenter;

/**
 * This path string must stay identical to the one CreateLiveCourseInfoActivity builds when its
 * next button is tapped, or that navigation finds no target.
 */
@Route(path = "/teacher/ui/course/CreateLiveCourseArrangementActivity")
public class CreateLiveCourseArrangementActivity extends BaseMVPActivity<ActivityCreateLiveCourseArrangmentBinding, CreateLiveCourseArrangementPresenter> implements CreateLiveCourseArrangementContract.CreateLiveCourseArrangementView, View.OnClickListener {

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "创建直播课");
    }

    @Override
    protected ActivityCreateLiveCourseArrangmentBinding getLayoutView() {
        return ActivityCreateLiveCourseArrangmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CreateLiveCourseArrangementPresenter createPresenter() {
        return new CreateLiveCourseArrangementPresenter();
    }

    @Override
    public void onClick(View v) {
    }
}
