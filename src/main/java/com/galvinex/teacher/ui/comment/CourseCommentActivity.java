/*
 * Hosts two comment lists in a ViewPager2, the not-replied fragment at page 0 and the replied one
 * at page 1, and keeps a two-button radio group in step with the pager. initView wires the
 * toolbar, the radio listener and the page callback, and initData then builds the fragments and
 * attaches the adapter. Selecting a radio button moves the pager, and a page change checks the
 * matching button and bolds its label. The right toolbar text opens the received-comments screen.
 */
package com.galvinex.teacher.ui.comment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseActivity;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineCoursePageAdapter;
import com.galvinex.teacher.databinding.ActivityCourseCommentLayoutBinding;

import java.util.ArrayList;

@Route(path = "/teacher/ui/comment/CourseCommentActivity")
public class CourseCommentActivity extends BaseActivity<ActivityCourseCommentLayoutBinding>
        implements View.OnClickListener {


    /**
     * Holds the pages in adapter order; indexes 0 and 1 must match the positions used by the radio
     * listener and changeTableLayoutBar.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的评价");
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        viewBinding.toolbarInclude.tvRightText.setText("收到评价");
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);
        // Maps each radio button to a page index; any other checked id leaves the pager where it
        // is.
        viewBinding.radioGroup.setOnCheckedChangeListener(((group, i) -> {
            if (i == R.id.rb_not_reply) {
                viewBinding.viewPager.setCurrentItem(0);
            }
            if (i == R.id.rb_completed) {
                viewBinding.viewPager.setCurrentItem(1);
            }
        }));

        // Covers swipes as well as radio taps, so the bold label follows the page however it was
        // changed.
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changeTableLayoutBar(position);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        CourseCommentNoReplyFragment mCourseCommentNoReplyFragment = new CourseCommentNoReplyFragment();
        CourseCommentHasReplyFragment courseCommentHasReplyFragment = new CourseCommentHasReplyFragment();
        // The add order fixes the page positions: the not-replied list comes first and the replied
        // list second.
        mFragments.add(mCourseCommentNoReplyFragment);
        mFragments.add(courseCommentHasReplyFragment);
        MineCoursePageAdapter mPageAdapter = new MineCoursePageAdapter(this);
        mPageAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(mPageAdapter);
    }

    /**
     * Checks the button for the given page and makes only its label bold; positions other than 0
     * and 1 change nothing.
     */
    private void changeTableLayoutBar(int position) {
        if (position == 0) {
            viewBinding.rbNotReply.setChecked(true);
            viewBinding.rbNotReply.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.rbCompleted.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (position == 1) {
            viewBinding.rbCompleted.setChecked(true);
            viewBinding.rbCompleted.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.rbNotReply.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    protected ActivityCourseCommentLayoutBinding getLayoutView() {
        return ActivityCourseCommentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right_text) {
            ARouter.getInstance().build("/teacher/ui/comment/ReceivedCommentActivity").navigation();
        }
    }
}
