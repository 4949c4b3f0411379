/*
 * Hosts the two homework lists, not assigned and assigned, as tabs over a ViewPager. initView
 * fetches the tab and pager views. initData builds one HomeWorkFragment per title and gives it the
 * status at the same index as its filter. A page-change listener makes the newly selected fragment
 * reload from its first page.
 */
package com.galvinex.teacher.ui.work;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.teacher.adapter.HomeWorkPagerAdapter;
import com.galvinex.teacher.contract.HomeWorkActContract;
import com.galvinex.teacher.databinding.ActivityHomeworkBinding;
import com.galvinex.teacher.presenter.homework.HomeWorkActPresenter;
import com.google.android.material.tabs.TabLayout;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 作业
 */
@Route(path = "/teacher/ui/work/HomeWorkActivity")
public class HomeWorkActivity extends BaseMVPActivity<ActivityHomeworkBinding, HomeWorkActPresenter> implements HomeWorkActContract.HomeWorkActView, View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * titles and auditStatusList are parallel lists: index 0 pairs the first tab with "NO" and
     * index 1 pairs the second with "YES". A new tab needs an entry in both lists, because the
     * loop calls get(i) on each.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("未布置", "已布置"));
    private List<String> auditStatusList = new ArrayList<>(Arrays.asList("NO", "YES"));
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "课后作业");
        tabLayout = viewBinding.tablayout;
        viewPager = viewBinding.viewpager;
        viewPager.setCurrentItem(0);
    }

    @Override
    protected ActivityHomeworkBinding getLayoutView() {
        return ActivityHomeworkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeWorkActPresenter createPresenter() {
        return new HomeWorkActPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        initTabLayoutAndViewPager();
    }

    private void initTabLayoutAndViewPager() {
        // Tabs and the fragment list are cleared first, so a repeated call rebuilds them rather
        // than doubling them.
        tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
            // The status string becomes the fragment's "decorate" argument, which it sends with
            // each list query.
            HomeWorkFragment orderFragment = HomeWorkFragment.newInstance(auditStatusList.get(i));
            fragments.add(orderFragment);
        }
        viewPager.setAdapter(new HomeWorkPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Links the tab strip to the pager, so selecting a tab changes the page and swiping
        // changes the selected tab.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Switching pages reloads the selected fragment without the loading indicator. It
                // restarts from page 1 of that fragment's month filter.
                Fragment shown = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
                // Prefers the fragment registered in the fragment manager under the pager's
                // switcher tag for this position. If none is found, it falls back to the list
                // entry. The cast assumes every page is a HomeWorkFragment.
                HomeWorkFragment f = (HomeWorkFragment) (shown != null ? shown : fragments.get(position));
                if (f != null) {
                    // currentPage is package-private so this activity can reset it before
                    // querying.
                    f.currentPage = 1;
                    f.queryCourse(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
