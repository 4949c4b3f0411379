/*
 * A screen with two tabs, "直播中" and "已结束". Each tab is a LiveListFragment made with the matching
 * status "1" or "2". The toolbar's right-hand text opens the create-live route. initView stores
 * the tab and pager views, and initData then builds the pages on top of them. It therefore needs
 * initView to have run first.
 */
package com.galvinex.teacher.ui.live;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.CommonPagerAdapter;
import com.galvinex.teacher.databinding.ActivityLiveListLayoutBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 直播列表页面
 */
@Route(path = "/teacher/ui/live/LiveListActivity")
public class LiveListActivity extends BaseActivity<ActivityLiveListLayoutBinding> implements View.OnClickListener {
    /**
     * TITLES and LIVE_STATUS are read by the same index: tab i shows TITLES[i] and lists status
     * LIVE_STATUS[i]. Both arrays must keep the same length.
     */
    private static final String[] TITLES = {"直播中", "已结束"};
    private static final String[] LIVE_STATUS = {"1", "2"};
    private TabLayout tabLayout;

    private ViewPager viewPager;

    /**
     * Holds one fragment per tab in tab order, and is emptied before each rebuild.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "开启直播");

        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setText("创建直播");
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);

        tabLayout = viewBinding.tablayout;
        viewPager = viewBinding.viewpager;
        viewPager.setCurrentItem(0);

    }

    @Override
    public void initData() {
        super.initData();
        initTabLayoutAndViewPager();
    }

    private void initTabLayoutAndViewPager() {
        // Clearing the old tabs and fragments first lets this method run again without adding
        // duplicate pages.
        tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < TITLES.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(TITLES[i]));
            // Tab 0 gets status "1" and tab 1 gets status "2".
            LiveListFragment commonFragment = LiveListFragment.newInstance(LIVE_STATUS[i]);
            fragments.add(commonFragment);
        }
        List<String> titleList = Arrays.asList(TITLES);
        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, which is why
        // titleList is passed to the adapter.
        tabLayout.setupWithViewPager(viewPager);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected ActivityLiveListLayoutBinding getLayoutView() {
        return ActivityLiveListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's right-hand text is registered with this listener.
        if (v.getId() == R.id.tv_right_text) {
            ARouter.getInstance().build("/teacher/ui/live/CreateLiveActivity").navigation();
        }
    }
}
