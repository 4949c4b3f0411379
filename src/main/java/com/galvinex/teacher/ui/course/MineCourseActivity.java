/*
 * Hosts four course-list pages in a ViewPager2 kept in sync with a radio-button tab bar. Tapping a
 * tab moves the pager, and each page selection checks and bolds the matching tab, then asks that
 * page to refresh its data. initData creates the fragments, may jump to a page given in the
 * intent, and requests the subject list. querySubjectItemSuccess hands any received subject list
 * to every page.
 */
package com.galvinex.teacher.ui.course;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineCoursePageAdapter;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.contract.MineCourseContract;
import com.galvinex.teacher.databinding.ActivityMineCourseLayoutBinding;
import com.galvinex.teacher.presenter.course.MineCoursePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/teacher/ui/course/MineCourseActivity")
public class MineCourseActivity extends BaseMVPActivity<ActivityMineCourseLayoutBinding, MineCoursePresenter> implements MineCourseContract.MineCourseView {

    /**
     * Intent extra key for the page to open first. Its value is a pager index in the order of
     * mFragments: 0 sparring, 1 live, 2 video, 3 piano room.
     */
    public static final String SELECT_POSITION = "selectPosition";
    private SparringCourseFragment mSparringCourseFragment;
    private LiveCourseFragment mLiveCourseFragment;
    private VideoCourseFragment mVideoCourseFragment;
    private PianoRoomCourseFragment mPianoRoomCourseFragment;
    /**
     * The page order here fixes the pager indexes used by the radio listener, changeTableLayoutBar
     * and SELECT_POSITION.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected ActivityMineCourseLayoutBinding getLayoutView() {
        return ActivityMineCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的课程");
        // Each button maps to a fixed pager index, and passing false switches pages without smooth
        // scrolling.
        viewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_sparring) {
                viewBinding.viewPager.setCurrentItem(0, false);
            }
            if (checkedId == R.id.rb_live_course) {
                viewBinding.viewPager.setCurrentItem(1, false);
            }
            if (checkedId == R.id.rb_video_course) {
                viewBinding.viewPager.setCurrentItem(2, false);
            }
            if (checkedId == R.id.rb_piano_room_course) {
                viewBinding.viewPager.setCurrentItem(3, false);
            }
        });


        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This also covers swipes: checking the matching button re-enters the radio
                // listener, which asks for the page that is already current.
                changeTableLayoutBar(position);
                // Prefers the fragment registered in the fragment manager under the tag "f" plus
                // the position, and falls back to the instance in mFragments when none is found.
                // Every page must extend BaseMVPFragment for the cast below to succeed.
                Fragment shown = getSupportFragmentManager().findFragmentByTag("f" + position);
                ((BaseMVPFragment) (shown != null ? shown : mFragments.get(position))).refreshData();
            }
        });
    }

    /**
     * For positions 0 to 3 this checks the matching button and sets it bold, with the other three
     * set to normal; any other position changes nothing.
     */
    private void changeTableLayoutBar(int position) {
        if (position == 0) {
            viewBinding.rbSparring.setChecked(true);
            viewBinding.rbSparring.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.rbLiveCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbVideoCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbPianoRoomCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (position == 1) {
            viewBinding.rbLiveCourse.setChecked(true);
            viewBinding.rbSparring.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbLiveCourse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.rbVideoCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbPianoRoomCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (position == 2) {
            viewBinding.rbVideoCourse.setChecked(true);
            viewBinding.rbSparring.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbLiveCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbVideoCourse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.rbPianoRoomCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }

        if (position == 3) {
            viewBinding.rbPianoRoomCourse.setChecked(true);
            viewBinding.rbSparring.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbLiveCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbVideoCourse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.rbPianoRoomCourse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // -1 is the default when the extra is missing, meaning no start page was requested.
        int selectPosition = getIntent().getIntExtra(SELECT_POSITION, -1);

        mSparringCourseFragment = new SparringCourseFragment();
        mLiveCourseFragment = new LiveCourseFragment();
        mVideoCourseFragment = new VideoCourseFragment();
        mPianoRoomCourseFragment = new PianoRoomCourseFragment();
        mFragments.add(mSparringCourseFragment);
        mFragments.add(mLiveCourseFragment);
        mFragments.add(mVideoCourseFragment);
        mFragments.add(mPianoRoomCourseFragment);
        MineCoursePageAdapter mineCoursePageAdapter = new MineCoursePageAdapter(this);
        mineCoursePageAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(mineCoursePageAdapter);
        // Setting the offscreen limit to the page count lets the pager keep all four pages instead
        // of recreating them as the user moves between tabs.
        viewBinding.viewPager.setOffscreenPageLimit(mFragments.size());

        // Requests the subject list once during setup; querySubjectItemSuccess is the view method
        // that distributes such a list to the pages.
        presenter.querySubjectItem();

        // Only an index below the page count is applied. Posting to the pager runs the switch
        // after initData returns rather than during setup.
        if (selectPosition != -1 && selectPosition < mFragments.size()) {
            viewBinding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    viewBinding.viewPager.setCurrentItem(selectPosition);
                }
            });
        }

    }

    @Override
    protected MineCoursePresenter createPresenter() {
        return new MineCoursePresenter();
    }

    @Override
    public void querySubjectItemSuccess(List<QuerySubjectBean> data) {
        // The null checks cover a call that arrives before initData has created the fragments.
        // LiveCourseFragment's handler only replaces its stored list, so it does not need that
        // fragment's view to exist.
        if (mSparringCourseFragment != null) {
            mSparringCourseFragment.querySubjectItemSuccess(data);
        }
        if (mLiveCourseFragment != null) {
            mLiveCourseFragment.querySubjectItemSuccess(data);
        }

        if (mVideoCourseFragment != null) {
            mVideoCourseFragment.querySubjectItemSuccess(data);
        }

        if (mPianoRoomCourseFragment != null) {
            mPianoRoomCourseFragment.querySubjectItemSuccess(data);
        }
    }
}
