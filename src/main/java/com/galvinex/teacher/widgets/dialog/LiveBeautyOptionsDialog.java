/*
 * Shows a bottom-sheet dialog for live-room beauty and filter settings. Two tabs, one for beauty
 * options and one for filters, sit above a ViewPager2, and a shared SeekBar sits below them. The
 * SeekBar writes values into the singleton LiveRoomBeautyHelper. The beauty fragment reports
 * option picks and mode switches back through OnEventListener, so the dialog can show the SeekBar
 * and load that option's stored value. setFragmentActivity must be called before the dialog is
 * created, because onCreate hands that activity to the pager adapter.
 */
package com.galvinex.teacher.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.LiveBeautyPagerAdapter;
import com.galvinex.teacher.ui.live.LiveBeautyFilterFragment;
import com.galvinex.teacher.ui.live.LiveBeautyOptionsFragment;
import com.galvinex.teacher.widgets.helper.LiveRoomBeautyHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * 直播间美颜、滤镜设置弹窗
 */

public class LiveBeautyOptionsDialog extends Dialog implements LiveBeautyOptionsFragment.OnEventListener, View.OnClickListener {

    /**
     * Tab labels by position; their order must match the fragment list built in onCreate.
     */
    public static final String[] titles = new String[]{"美颜" ,"滤镜"};
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;

    private SeekBar mSeekBar;
    private FragmentActivity mActivity;

    public LiveBeautyOptionsDialog(@NonNull Context context) {
        super(context, R.style.liveBeautyDialogStyle);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_beauty_layout);

        // Anchors the window to the bottom at full width with no decor padding or margins, and
        // uses a slide animation style.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.horizontalMargin = 0;
        layoutParams.verticalMargin = 0;
        window.setAttributes(layoutParams);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewPager);
        mSeekBar = findViewById(R.id.seek_bar);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        // The mediator calls createTab for each page so every tab gets the custom view whose text
        // colour the listener later changes.
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                createTab(tab, titles[position]);
            }
        });
        // Uses mActivity as set by setFragmentActivity; if that call is skipped, the adapter
        // receives null.
        LiveBeautyPagerAdapter adapter = new LiveBeautyPagerAdapter(mActivity);
        LiveBeautyOptionsFragment liveBeautyOptionsFragment = new LiveBeautyOptionsFragment();
        LiveBeautyFilterFragment liveBeautyFilterFragment = new LiveBeautyFilterFragment();
        // Only the beauty options fragment reports events to this dialog; the filter fragment has
        // no listener here.
        liveBeautyOptionsFragment.setOnEventListener(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(liveBeautyOptionsFragment);
        fragments.add(liveBeautyFilterFragment);
        adapter.setData(fragments);
        mViewPager.setAdapter(adapter);
        // attach() comes after setAdapter because the mediator builds its tabs from the adapter's
        // pages.
        mediator.attach();

        initListener();
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        mActivity = fragmentActivity;
    }

    private void initListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The SeekBar applies only to the beauty tab, and only while beauty is switched
                // on. INVISIBLE keeps its space so the layout does not jump.
                if (tab.getPosition() != 0) {
                    mSeekBar.setVisibility(View.INVISIBLE);
                } else {
                    //美颜页且已开启美颜时显示 seekbar
                    if (LiveRoomBeautyHelper.getInstance().isOpenBeauty()) {
                        mSeekBar.setVisibility(View.VISIBLE);
                    } else {
                        mSeekBar.setVisibility(View.INVISIBLE);
                    }
                }
                // The selected tab's label turns white and onTabUnselected switches the previous
                // one to the translucent colour, so one label at a time stands out.
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_text);
                    textView.setTextColor(getContext().getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tv_text);
                    textView.setTextColor(getContext().getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic setProgress calls also push the value to
                // the helper whenever the value changes.
                LiveRoomBeautyHelper.getInstance().update(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    private TabLayout.Tab createTab(TabLayout.Tab tab, String tabText) {
        // Inflated without a parent; the tab takes ownership of the view through setCustomView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_live_beauty_tab_layout, null);
        TextView tvText = view.findViewById(R.id.tv_text);
        tvText.setText(tabText);
        tab.setCustomView(view);
        return tab;
    }

    @Override
    public void onChangeOptions(int type) {
        // Picking an option shows the SeekBar even if it was hidden.
        if (mSeekBar != null && mSeekBar.getVisibility() != View.VISIBLE) {
            mSeekBar.setVisibility(View.VISIBLE);
        }
        // Loads the stored strength for the chosen option type. Setting it on the SeekBar also
        // sends it through onProgressChanged to the helper's update.
        int progress = LiveRoomBeautyHelper.getInstance().getCurrentProgress(type);
        mSeekBar.setProgress(progress);
    }

    @Override
    public void onSwitchBeautyMode(boolean isSelect) {
        if (mSeekBar != null) {
            // Mirrors the beauty on/off switch: the SeekBar shows only while beauty is on.
            mSeekBar.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reset) {
            if (mSeekBar != null) {
                // Zeroing the SeekBar first sends update(0) through the change listener if the
                // value changes, then the helper's own reset runs.
                mSeekBar.setProgress(0);
            }
            LiveRoomBeautyHelper.getInstance().reset();
        }
    }
}
