/*
 * Shows the teacher's live courses as six tabs, one per course status, each backed by a
 * MineLiveCourseFragment built for that status. initView binds the toolbar, tab bar and pager;
 * initData then builds one tab and one fragment per status and wires them to the pager. The
 * toolbar's create button opens the live-course creation web page only when the stored live flag,
 * which the fragments save after fetching teacher info, is non-zero.
 */
package com.galvinex.teacher.ui.course;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineLiveCoursePagerAdapter;
import com.galvinex.teacher.databinding.ActivityMineLiveCourseBinding;
import com.galvinex.teacher.presenter.course.MineLiveCoursePresenter;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FileName: MineLiveCourseActivity
 */
@Route(path = "/teacher/ui/course/MineLiveCourseActivity")
public class MineLiveCourseActivity extends BaseMVPActivity<ActivityMineLiveCourseBinding, MineLiveCoursePresenter>
		implements View.OnClickListener {

	/**
	 * 进行中
	 **/
	public static final String TYPE_ING = "ING";
	/**
	 * 未上架
	 **/
	public static final String TYPE_NOT_SALE = "NOT_SALE";
	/**
	 * 销售中
	 **/
	public static final String TYPE_APPLY = "APPLY";
	/**
	 * 已完成
	 **/
	public static final String TYPE_COMPLETE = "COMPLETE";
	/**
	 * 已取消
	 **/
	public static final String TYPE_CANCEL = "CANCEL";
	/**
	 * 已下架
	 **/
	public static final String TYPE_OUT_SALE = "OUT_SALE";
	/**
	 * Assigned in initView and read in initTabLayoutAndViewPager, so initView has to run before
	 * initData or these are still null.
	 */
	private TabLayout tabLayout;
	private ViewPager viewPager;

	/**
	 * Index-aligned with types: tab i shows titles.get(i) and its fragment loads types.get(i), so
	 * both lists must keep the same length and order.
	 */
	private List<String> titles =
			new ArrayList<>(Arrays.asList("进行中", "未上架", "销售中", "已完成", "已取消", "已下架"));

	private List<String> types =
			new ArrayList<>(
					Arrays.asList(TYPE_ING, TYPE_NOT_SALE, TYPE_APPLY, TYPE_COMPLETE, TYPE_CANCEL,
							TYPE_OUT_SALE));

	private List<Fragment> fragments = new ArrayList<>();

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.tv_right_text) {
			// A flag of 0 means live streaming is not opened; the toast is shown and navigation is
			// skipped.
			if (UserHelper.getTeacherLiveFlag() == 0) {
				ToastUtil.getInstance().showShort("您还未开通直播权限,开通后才可创建\n直播课哦");
				return;
			}
			ARouter.getInstance()
					.build("/ui/activity/web/HtmlActivity")
					.withString("web_url", WebConstants.TEACHER_LIVE_CREATE)
					.navigation();
		}
	}

	@Override
	protected void initView() {
		initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的直播课");
		viewBinding.toolbarInclude.tvRightText.setTextColor(
				getResources().getColor(R.color.common_black));
		viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
		viewBinding.toolbarInclude.tvRightText.setText("创建课程");
		viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);
		tabLayout = viewBinding.tablayout;
		viewPager = viewBinding.viewpager;
		viewPager.setCurrentItem(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		QMUIStatusBarHelper.setStatusBarLightMode(this);
	}

	@Override
	public void initData() {
		super.initData();
		initTabLayoutAndViewPager();
	}

	private void initTabLayoutAndViewPager() {
		// Clearing the tabs and the fragment list first makes a repeat call rebuild the six pages
		// instead of appending six more.
		tabLayout.removeAllTabs();
		fragments.clear();
		for (int i = 0; i < titles.size(); i++) {
			tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
			MineLiveCourseFragment fragment = MineLiveCourseFragment.newInstance(types.get(i));
			fragments.add(fragment);
		}
		viewPager.setAdapter(
				new MineLiveCoursePagerAdapter(getSupportFragmentManager(), fragments, titles));
		// The limit equals the page count, so every status fragment stays alive once created and
		// does not reload its list when the user swipes back to it.
		viewPager.setOffscreenPageLimit(fragments.size());
		// Called after the adapter is set, so the tab bar takes its tabs and titles from the pager
		// adapter.
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	protected ActivityMineLiveCourseBinding getLayoutView() {
		return ActivityMineLiveCourseBinding.inflate(getLayoutInflater());
	}

	@Override
	protected MineLiveCoursePresenter createPresenter() {
		return new MineLiveCoursePresenter();
	}
}
