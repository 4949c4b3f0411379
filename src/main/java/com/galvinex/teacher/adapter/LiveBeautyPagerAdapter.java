/*
 * Feeds a ViewPager2 from a fragment list supplied later through setData.
 */
package com.galvinex.teacher.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * 直播美颜viewpager2 adapter
 */
public class LiveBeautyPagerAdapter extends FragmentStateAdapter {

    private ArrayList<Fragment> mFragments;

    public LiveBeautyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Replaces the list by reference and redraws all pages.
     */
    public void setData(ArrayList<Fragment> fragments){
        this.mFragments = fragments;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 before data arrives, which keeps createFragment from reading the null list.
        return mFragments != null ? mFragments.size() : 0;
    }
}
