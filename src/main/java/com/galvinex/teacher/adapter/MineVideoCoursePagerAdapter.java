/*
 * Serves fragment pages and tab titles from two lists the caller passes in. The lists are stored
 * as given rather than copied, so later changes to them show after notifyDataSetChanged.
 */
package com.galvinex.teacher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MineVideoCoursePagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public MineVideoCoursePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles=titles;
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A missing list or an out-of-range position returns null instead of throwing.
        return fragments != null && fragments.size() > position ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        // Only the fragment list sets the page count. If titles is shorter, the extra pages get ""
        // from getPageTitle.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && titles.size() > position ? titles.get(position) : "";
    }
}
