/*
 * Hands a ViewPager2 a list of ready-made fragments, given through setData, that can be replaced
 * at any time.
 */
package com.galvinex.teacher.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentStateAdapter {

    private ArrayList<Fragment> mFragments;

    public HomePagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setData(ArrayList<Fragment> fragments){
        this.mFragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at that index rather than building a new fragment.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Until setData runs the count is 0, so createFragment is not asked for a page while the
        // list is null.
        return mFragments != null ? mFragments.size() : 0;
    }



}
