/*
 * Gives a ViewPager2 the home screen's prebuilt fragments and returns the stored instances instead
 * of creating new ones. Item ids come from each fragment's hashCode, so containsItem can tell
 * whether a fragment the pager has kept is still in the current list.
 */
package com.galvinex.teacher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class HomePageAdapter extends FragmentStateAdapter {
    private ArrayList<Fragment> mFragments;


    /**
     * createFragment and getItemId read this list directly, so it must be set before the pager
     * asks for pages; only getItemCount treats null as empty.
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        mFragments = fragments;
    }

    public HomePageAdapter(FragmentActivity activity) {
        super(activity);
    }


    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        Fragment User = mFragments.get(position);
        return (User != null ? User.hashCode() : super.getItemId(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // containsItem searches linearly through getItemId for every position, so after a new list
        // is set, ids whose hash no longer appears report false.
        if (mFragments != null) {
            for (int i = 0; i < mFragments.size(); i++) {
                if (getItemId(i) == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mFragments != null ? mFragments.size() : 0;
    }
}
