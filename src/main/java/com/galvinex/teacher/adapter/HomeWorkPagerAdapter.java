/*
 * Serves a classic ViewPager from a fragment list and a matching title list, both held by
 * reference and indexed by page position.
 */
package com.galvinex.teacher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeWorkPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public HomeWorkPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A missing list or an index past its end yields null instead of throwing.
        if (fragments == null || fragments.size() <= position) return null;
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list, or one shorter than the fragment list, gives an empty title for
        // the pages it does not cover.
        return titles != null && titles.size() > position ? titles.get(position) : "";
    }

}
