/*
 * Shows the teacher's video courses as four tabs, one per audit status, each backed by a
 * MineVideoCourseFragment built for that status. onCreate reads the stored certification status
 * once, initView binds the toolbar, tab bar and pager, and initData then builds the tabs and
 * fragments. The toolbar's create button opens the video-course creation web page only when that
 * stored status was PASS.
 */
package com.galvinex.teacher.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineVideoCoursePagerAdapter;
import com.galvinex.teacher.databinding.ActivityMineVideoCourseBinding;
import com.galvinex.teacher.presenter.course.MineVideoCoursePresenter;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.android.material.tabs.TabLayout;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FileName: MineVideoCourseActivity
 */
@Route(path = "/teacher/ui/course/MineVideoCourseActivity")
public class MineVideoCourseActivity
		extends BaseMVPActivity<ActivityMineVideoCourseBinding, MineVideoCoursePresenter>
		implements View.OnClickListener {
	/**
	 * The same status strings name the tabs' audit filters; TYPE_PASS is also the certification
	 * status that counts as certified.
	 */
	public static final String TYPE_UNPASS = "UNPASS";
	public static final String TYPE_PASS = "PASS";
	public static final String TYPE_DOING = "DOING";
	public static final String TYPE_OUT_SALE = "OUT_SALE";
	private TabLayout tabLayout;
	private ViewPager viewPager;
	/**
	 * Set once in onCreate from UserHelper, so a change in certification status is only seen when
	 * the activity is created again.
	 */
	private boolean teacherIsCert;
	/**
	 * Index-aligned with auditStatusList: tab i shows titles.get(i) and its fragment filters by
	 * auditStatusList.get(i), so both lists must keep the same length and order.
	 */
	private List<String> titles =
			new ArrayList<>(Arrays.asList("已上架", "审核中", "审核失败", "已下架"));
	private List<String> auditStatusList =
			new ArrayList<>(Arrays.asList(TYPE_PASS, TYPE_DOING, TYPE_UNPASS, TYPE_OUT_SALE));
	private List<Fragment> fragments = new ArrayList<>();

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.tv_right_text) {
			// Without PASS certification, a toast is shown and the creation page is not opened.
			if (!teacherIsCert) {
				ToastUtil.getInstance().showShort("您还没有完成达人认证,认证后才可创建\n视频课哦");
				return;
			}
			ARouter.getInstance()
					.build("/ui/activity/web/HtmlActivity")
					.withString("web_url", WebConstants.TEACHER_VIDEO_CREATE)
					.navigation();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setStatusBarDarkTheme(this, true);
		// TextUtils.equals returns false for a null stored status, so a missing status counts as
		// not certified.
		teacherIsCert =
				TextUtils.equals(UserHelper.getTeacherCertificationStatus(), TYPE_PASS);
	}

	@Override
	protected void initView() {
		initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的视频课");
		viewBinding.toolbarInclude.tvRightText.setTextColor(
				getResources().getColor(R.color.common_black));
		viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
		viewBinding.toolbarInclude.tvRightText.setText("创建课程");
		viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);
		tabLayout = viewBinding.tablayout;
		// Assigned here and read in initTabLayoutAndViewPager, so initView has to run before
		// initData.
		viewPager = viewBinding.viewpager;
		viewPager.setCurrentItem(0);
	}

	@Override
	public void initData() {
		super.initData();
		initTabLayoutAndViewPager();
	}

	private void initTabLayoutAndViewPager() {
		// Clearing the tabs and the fragment list first makes a repeat call rebuild the four pages
		// instead of appending more.
		tabLayout.removeAllTabs();
		fragments.clear();
		for (int i = 0; i < titles.size(); i++) {
			tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
			MineVideoCourseFragment fragment =
					MineVideoCourseFragment.newInstance(auditStatusList.get(i));
			fragments.add(fragment);
		}
		viewPager.setAdapter(
				new MineVideoCoursePagerAdapter(getSupportFragmentManager(), fragments, titles));
		// Called after the adapter is set, so the tab bar takes its tabs and titles from the pager
		// adapter.
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	protected ActivityMineVideoCourseBinding getLayoutView() {
		return ActivityMineVideoCourseBinding.inflate(getLayoutInflater());
	}

	@Override
	protected MineVideoCoursePresenter createPresenter() {
		return new MineVideoCoursePresenter();
	}
}
