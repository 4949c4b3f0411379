package com.galvinex.teacher.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the home menu, one fragment a page. The list is held by reference: the home screen
 * refills it and calls notifyDataSetChanged, and every page is then built again from the new list.
 */
public class HomeMenuPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public HomeMenuPageAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /** The pages are replaced on every refill, so no old page is kept. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
