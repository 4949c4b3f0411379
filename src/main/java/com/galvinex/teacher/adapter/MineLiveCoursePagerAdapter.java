/*
 * Feeds a view pager a fixed list of fragments and their tab titles, both held by reference as
 * passed in. Every lookup first checks for a null list and an out-of-range position. getCount
 * reports zero for a null fragment list, and a missing title becomes an empty string.
 */
package com.galvinex.teacher.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MineLiveCoursePagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;
    public MineLiveCoursePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return null != fragments && fragments.size() > position?fragments.get(position):null;
    }

    @Override
    public int getCount() {
        return null == fragments?0:fragments.size();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return null != titles && titles.size() > position?titles.get(position):"";
    }
}
