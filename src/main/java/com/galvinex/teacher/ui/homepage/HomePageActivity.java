/*
 * Shows the teacher's home page: a collapsible header with profile data above five tabbed pages.
 * initView wires the clicks and an app bar listener that switches the toolbar between a white
 * style while expanded and a dark one when collapsed. initData builds the five fragments, hands
 * them to a ViewPager2 adapter and binds custom tabs through TabLayoutMediator. Each onResume asks
 * the presenter for teacher info, and getTeacherInfoSuccess fills the header, saves status flags
 * through UserHelper and passes the certification status to the sheet music fragment.
 */
package com.galvinex.teacher.ui.homepage;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.HomePagerAdapter;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.HomePageContract;
import com.galvinex.teacher.databinding.ActivityHomePageLayoutBinding;
import com.galvinex.teacher.presenter.homePage.HomePagePresenter;
import com.galvinex.teacher.widgets.AppBarLayoutStateChangeListener;
import com.galvinex.teacher.widgets.dialog.BadgeDesDialog;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

@Route(path = "/teacher/ui/homepage/HomePageActivity")
public class HomePageActivity extends BaseMVPActivity<ActivityHomePageLayoutBinding, HomePagePresenter> implements HomePageContract.HomePageView, View.OnClickListener {
    /**
     * Tab labels read by position in onConfigureTab, so their order and count (five) must match
     * the fragments added in initData; a sixth page would throw ArrayIndexOutOfBoundsException.
     */
    public static final String[] titles = {"个人风采", "陪练课", "直播课", "视频课", "乐谱"};

    public static final int EXPAND_MODE = 1;
    public static final int COLLAP_MODE = 2;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Starts as EXPAND_MODE to match the white icon set in initView, so the first INTERMEDIATE
     * callback changes nothing.
     */
    private int titleStyleMode = EXPAND_MODE;
    /**
     * Held apart from the fragments list so getTeacherInfoSuccess can push the certification
     * status to it; it stays null until initData runs, hence the null check there.
     */
    private SheetMusicPageFragment mMusicPageFragment;

    @Override
    protected void initView() {
        viewBinding.tvTitle.setText("我的主页");
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_back_arrow_white);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.llBadge.setOnClickListener(this);
        viewBinding.tvEdit.setOnClickListener(this);

        //给导航图标加上了点击事件
        viewBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only COLLAPSED and INTERMEDIATE change the style; any other state falls through the
        // switch and keeps the current one.
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case COLLAPSED:
                        switchTitleStyle(COLLAP_MODE);
                        break;
                    case INTERMEDIATE:
                        switchTitleStyle(EXPAND_MODE);
                        break;
                }
            }
        });
    }

    /**
     * Offset callbacks fire repeatedly while scrolling, so the mode check limits the work to one
     * change per transition.
     */
    private void switchTitleStyle(int mode) {
        if (titleStyleMode == mode) {
            //在某个模式下再次收到了这个模式的回调，暂不做处理
            return;
        }
        titleStyleMode = mode;
        if (mode == EXPAND_MODE) {
            viewBinding.toolbar.setNavigationIcon(R.drawable.icon_back_arrow_white);
            viewBinding.tvTitle.setTextColor(getResources().getColor(R.color.white));
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
            viewBinding.toolbar.setNavigationIcon(R.drawable.icon_back_black);
            //修改成黑色字体
            viewBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Attached only at the end, after setAdapter, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                createTab(tab, titles[position]);
            }
        });

        // Both callbacks look up tv_text inside the custom view set by createTab; the null checks
        // skip tabs that have no custom view.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv_text = tab.getCustomView().findViewById(R.id.tv_text);
                    tv_text.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_text.setTextSize(17);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView tv_text = tab.getCustomView().findViewById(R.id.tv_text);
                    tv_text.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_text.setTextSize(15);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The order of the adds fixes the page order and must line up with titles; index 4 is the
        // sheet music page kept in mMusicPageFragment.
        MineStyleFragment mineFragment = new MineStyleFragment();
        SparringCoursePageFragment sparringCoursePageFragment = new SparringCoursePageFragment();
        LiveCoursePageFragment liveCoursePageFragment = new LiveCoursePageFragment();
        VideoCoursePageFragment videoCoursePageFragment = new VideoCoursePageFragment();
        mMusicPageFragment = new SheetMusicPageFragment();
        fragments.add(mineFragment);
        fragments.add(sparringCoursePageFragment);
        fragments.add(liveCoursePageFragment);
        fragments.add(videoCoursePageFragment);
        fragments.add(mMusicPageFragment);
        HomePagerAdapter adapter = new HomePagerAdapter(this);
        adapter.setData(fragments);
        // A limit equal to the page count (5) keeps every page within the offscreen range, so none
        // is torn down when the user swipes away.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(adapter);
        mediator.attach();
    }

    @Override
    protected ActivityHomePageLayoutBinding getLayoutView() {
        return ActivityHomePageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so the header is refreshed after returning from
        // the edit route; getTeacherInfoSuccess is the view callback that shows the result.
        presenter.getTeacherUserInfo();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.ll_badge) {
            showBadgeDialog();
        } else if (vId == R.id.tv_edit) {
            ARouter.getInstance().build("/teacher/ui/minestyle/MineStyleActivity").navigation();
        }
    }

    private void showBadgeDialog() {
        new BadgeDesDialog(this).show();
    }

    /***
     * CREATE TAB VIEW
     * @param tab
     * @param title
     * @return
     */
    private TabLayout.Tab createTab(TabLayout.Tab tab, String title) {
        // The inflated layout must contain tv_text, because the tab selection listener restyles
        // that view.
        tab.setCustomView(R.layout.view_homepage_tab_layout);
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tv_text = customView.findViewById(R.id.tv_text);
            tv_text.setText(title);
        }
        return tab;
    }

    @Override
    public void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo) {
        // Ignores the result once the activity is finishing or destroyed, so no views of a closing
        // screen are touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        UserHelper.saveTeacherCertificationStatus(teacherUserInfo.entryStatus);
        UserHelper.saveTeacherOpenLiveFlag(teacherUserInfo.liveFlag);
        //乐谱fragment需要设置乐谱认证状态
        if (mMusicPageFragment != null) {
            mMusicPageFragment.setMusicPersonCertStatus(teacherUserInfo.entryStatus);
        }
        // A starGrade of 0 or less hides the bar and shows the no-score text; a grade of 3 shows
        // the bar at three stars.
        if (teacherUserInfo.starGrade > 0) {
            viewBinding.ratingBar.setVisibility(View.VISIBLE);
            viewBinding.ratingBar.setRating(teacherUserInfo.starGrade);
            viewBinding.tvNoScore.setVisibility(View.GONE);
        } else {
            viewBinding.ratingBar.setVisibility(View.GONE);
            viewBinding.tvNoScore.setVisibility(View.VISIBLE);
        }

        // Only isVip == 1 counts as VIP here and in the icon and border choices below; any other
        // value gets the non-VIP resources.
        viewBinding.llBadge.setVipIcon(teacherUserInfo.isVip == 1);

        //进行徽章显示
        viewBinding.llBadge.setData(teacherUserInfo.tag);

        viewBinding.tvFansNum.setText(teacherUserInfo.fansNum);
        viewBinding.tvCourseNumCompleted.setText(teacherUserInfo.expTime);
        viewBinding.tvCourseNumNotStart.setText(teacherUserInfo.unExpTime);

        //根据是否vip显示对应的vip icon
        viewBinding.ivVip.setImageResource(teacherUserInfo.isVip == 1 ?
                R.drawable.icon_vip_able_big :
                R.drawable.icon_vip_enable_big);
        viewBinding.ivAvatar.setBorderColor(getResources().getColor(teacherUserInfo.isVip == 1 ?
                R.color.color_fce2b7 : R.color.white));
        GlideUtils.INSTANCE.loadImage(this, teacherUserInfo.heardUrl, viewBinding.ivAvatar,
                R.drawable.icon_teacher_default_head);
        GlideUtils.INSTANCE.loadImageWhitVague(this, teacherUserInfo.heardUrl, viewBinding.ivHeaderBg,
                R.drawable.bg_home_page_header);
        //显示认证logo
        updateCertStatusUI(teacherUserInfo.degreeFlag, teacherUserInfo.teacherFlag);

        viewBinding.tvNickname.setText(teacherUserInfo.username);
        // An exception from splitting or inflating is only printed, leaving whatever chips were
        // added before it.
        try {
            // Both rows are emptied first because this runs on every resume and would otherwise
            // append duplicate chips.
            viewBinding.llSubjectContainer.removeAllViews();
            viewBinding.llSubjectContainer2.removeAllViews();
            String[] strings = UiUtils.splitSubjectName(teacherUserInfo.subjectName);
            if (strings != null && strings.length > 0) {
                for (int i = 0; i < strings.length; i++) {
                    createSubjectView(strings[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 根据认证类型刷新认证logo
     * @param degreeFlag
     * @param teacherFlag
     */
    private void updateCertStatusUI(int degreeFlag, int teacherFlag) {
        if (degreeFlag == 1) {
            viewBinding.ivEduCert.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivEduCert.setVisibility(View.GONE);
        }

        if (teacherFlag == 1) {
            viewBinding.ivTeacherCert.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivTeacherCert.setVisibility(View.GONE);
        }
    }

    /***
     * CREATE SUBJECT VIEW
     * @param name
     */
    private void createSubjectView(String name) {
        // The first row is passed only to build layout params; attachToRoot is false and the view
        // is added to one of the two rows below.
        TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.view_subject_item_layout, viewBinding.llSubjectContainer, false);
        textView.setText(name);
        textView.setTextColor(getResources().getColor(R.color.color_2dc7aa));
        textView.setBackgroundResource(R.drawable.shape_effbf9_9dp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first four subjects fill the first row, each after the first with a 4dp left margin;
        // the fifth and later go to the second row without a margin and make that row visible. For
        // example, six subjects give four chips in the first row and two in the second.
        if (viewBinding.llSubjectContainer.getChildCount() < 4) {
            if (viewBinding.llSubjectContainer.getChildCount() >= 1) {
                params.setMargins(SizeUtils.dp2px(4),0,0,0);
            }
            viewBinding.llSubjectContainer.addView(textView, params);
        } else {
            viewBinding.llSubjectContainer2.addView(textView, params);
            viewBinding.llSubjectContainer2.setVisibility(View.VISIBLE);
        }

    }
}
