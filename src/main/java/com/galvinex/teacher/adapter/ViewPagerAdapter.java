/*
 * Pages over views supplied up front. instantiateItem adds the view at a position to the container
 * and returns it as the page key. isViewFromObject matches pages to views by identity. destroyItem
 * removes the view again, so it can be added back later.
 */
package com.galvinex.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Pages over a fixed list of already inflated views, one view a page. */
public class ViewPagerAdapter extends PagerAdapter {
    /**
     * The list is held by reference; a null list gives zero pages.
     */
    private final List<View> views;

    public ViewPagerAdapter(List<View> views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // The view must have no parent when it is added here; destroyItem removing it makes that
        // true when the page is shown again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
