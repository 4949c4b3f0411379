/*
 * Shows a bottom-sheet dialog with two swipeable tabs, one holding a LiveOnMicFragment and the
 * other a LiveApplyMicFragment, each labelled from the titles array by a TabLayoutMediator.
 * onCreate creates both fragments, hands them the caller's OnEventListener and puts them into a
 * LiveBeautyPagerAdapter. setOnMicListData and setApplyListData then pass user lists to the
 * matching fragment. Because the fragments and their listener are set up only in onCreate, call
 * setOnEventListener (and setFragmentActivity, when the context is not a FragmentActivity) before
 * the dialog is first shown; list updates sent before then are dropped.
 */
package com.galvinex.teacher.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.LiveBeautyPagerAdapter;
import com.galvinex.teacher.ui.live.LiveApplyMicFragment;
import com.galvinex.teacher.ui.live.LiveOnMicFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rong.io.live.bean.User;

import java.util.ArrayList;

public class LiveMicManagerDialog extends Dialog implements View.OnClickListener {
    private TabLayout mTabLayout;

    private ViewPager2 mViewPager;

    /**
     * Host handed to the pager adapter. The constructor fills it when the context is a
     * FragmentActivity; otherwise only setFragmentActivity sets it.
     */
    private FragmentActivity mFragmentActivity;

    /**
     * Tab labels indexed by pager position, so their order must match the order of the fragments
     * added in onCreate: index 0 labels onMicFragment and index 1 labels mApplyMicFragment.
     */
    private String[] titles = {"连麦中", "申请中"};

    private LiveOnMicFragment onMicFragment;

    private LiveApplyMicFragment mApplyMicFragment;

    /**
     * Read only once, in onCreate, to wire both fragments; setting a new listener after the dialog
     * is created does not reach them.
     */
    private OnEventListener mEventListener;

    public LiveMicManagerDialog(Context context) {
        super(context, R.style.MyBottomDialogStyle);
        if (context instanceof FragmentActivity) {
            this.mFragmentActivity = (FragmentActivity) context;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_mic_manager_layout);
        Window window = getWindow();
        // Anchors the window to the bottom, stretches it to full width with content height, and
        // clears decor padding and margins so the sheet spans edge to edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        window.setAttributes(lp);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewPager);
        // For each position the strategy builds a custom tab view whose text is titles at that
        // same position.
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        //为每个item获取自定义View
                        createTab(tab, titles[position]);
                    }
                });
        // Registered before attach so the selection styling is already in place when the mediator
        // fills in and selects the tabs.
        initListener();
        LiveBeautyPagerAdapter adapter = new LiveBeautyPagerAdapter(mFragmentActivity);
        onMicFragment = new LiveOnMicFragment();
        mApplyMicFragment = new LiveApplyMicFragment();
        // If no listener has been set by this point, both fragments are left without one, and a
        // later setOnEventListener call will not fix that.
        if (null != mEventListener) {
            mApplyMicFragment.setOnEventListener(mEventListener);
            onMicFragment.setOnEventListener(mEventListener);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(onMicFragment);
        fragments.add(mApplyMicFragment);
        adapter.setData(fragments);
        mViewPager.setAdapter(adapter);
        // With exactly two pages, this keeps the page that is not visible created too, instead of
        // building it only when swiped to.
        mViewPager.setOffscreenPageLimit(2);
        // Attached last because TabLayoutMediator.attach requires the ViewPager2 to already have
        // an adapter, whose item count decides how many tabs are built.
        mediator.attach();
    }

    private void initListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab's text turns dark and bold; onTabUnselected restores the grey,
                // normal style that createTab gives every tab at the start.
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_text);
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_text);
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }


    /**
     * Does nothing until onCreate has created the fragment, so data sent before the dialog is
     * shown is lost.
     */
    public void setOnMicListData(ArrayList<User> datas) {
        if (null != onMicFragment) {
            onMicFragment.refresh(datas);
        }
    }

    /**
     * Same rule as setOnMicListData: a no-op until onCreate has run.
     */
    public void setApplyListData(ArrayList<User> datas) {
        if (null != mApplyMicFragment) {
            mApplyMicFragment.refresh(datas);
        }
    }

    private TabLayout.Tab createTab(TabLayout.Tab tab, String title) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent and then set as the tab's custom view; its tv_text starts in
        // the unselected grey until the selection listener restyles it.
        View view = inflater.inflate(R.layout.view_live_beauty_tab_layout, null);
        TextView textView = view.findViewById(R.id.tv_text);
        textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        textView.setText(title);
        tab.setCustomView(view);
        return tab;
    }


    public interface OnEventListener {
        void onAgreeApply(User dataBean);

        void onRefuseAllMicApply();

        void onUnderMic(User dataBean);

        void onUnderAllMic();

        void onSwitchMicMode(boolean isFree);
    }

    public void setOnEventListener(OnEventListener eventListener) {
        mEventListener = eventListener;
    }
}
