/*
 * Binds the activity_mine_live_course layout: a ConstraintLayout root with a TabLayout, an
 * included common toolbar and a ViewPager. inflate inflates the layout and passes the root to
 * bind; bind looks up the three views in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineLiveCourseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TabLayout tablayout;

    public final CommonToolbarLayoutBinding toolbarInclude;

    /**
     * Typed as the androidx.viewpager ViewPager rather than ViewPager2, so it takes a PagerAdapter
     * instead of a RecyclerView adapter.
     */
    public final ViewPager viewpager;

    private ActivityMineLiveCourseBinding(ConstraintLayout rootView, TabLayout tablayout,
                                          CommonToolbarLayoutBinding toolbarInclude, ViewPager viewpager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.toolbarInclude = toolbarInclude;
        this.viewpager = viewpager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMineLiveCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMineLiveCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // With attachToRoot false the parent only supplies LayoutParams; attaching happens through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_live_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineLiveCourseBinding bind(View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.toolbar_include;
            View toolbarInclude = rootView.findViewById(id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The toolbar binding is built only after its include root has passed the null check.
            CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityMineLiveCourseBinding((ConstraintLayout) rootView, tablayout,
                    binding_toolbarInclude, viewpager);
        }
        // If viewpager is the missing view, tablayout and toolbar_include are found first, and the
        // message gives the viewpager id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
