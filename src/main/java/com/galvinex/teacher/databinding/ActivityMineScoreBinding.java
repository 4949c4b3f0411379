/*
 * Binds the activity_mine_score layout: a ConstraintLayout root with a CourseSearchView, a
 * TabLayout, an included common toolbar, a TextView and a ViewPager2. inflate inflates the layout
 * and passes the root to bind, which looks up the five views by id in a fixed order. If every view
 * is found, bind builds the binding; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;
import com.galvinex.teacher.widgets.CourseSearchView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMineScoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the widget with the search_view id; the lookup throws ClassCastException if that view
     * is not a CourseSearchView.
     */
    public final CourseSearchView searchView;

    public final TabLayout tablayout;

    public final CommonToolbarLayoutBinding toolbarInclude;

    public final TextView tvUploadSheetMusic;

    /**
     * A ViewPager2 under the same viewpager id that the live-course layout uses for a ViewPager;
     * the id is resolved within this root only.
     */
    public final ViewPager2 viewpager;

    private ActivityMineScoreBinding(ConstraintLayout rootView, CourseSearchView searchView,
                                     TabLayout tablayout, CommonToolbarLayoutBinding toolbarInclude,
                                     TextView tvUploadSheetMusic, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.tablayout = tablayout;
        this.toolbarInclude = toolbarInclude;
        this.tvUploadSheetMusic = tvUploadSheetMusic;
        this.viewpager = viewpager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMineScoreBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching: the root gets no container LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ActivityMineScoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent lends LayoutParams while attachToRoot stays false; addView below attaches
        // only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineScoreBinding bind(View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            id = R.id.search_view;
            CourseSearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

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
            // Wraps the include's root after its null check, so the toolbar binding always gets a
            // real view.
            CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.tv_upload_sheet_music;
            TextView tvUploadSheetMusic = rootView.findViewById(id);
            if (tvUploadSheetMusic == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityMineScoreBinding((ConstraintLayout) rootView, searchView, tablayout,
                    binding_toolbarInclude, tvUploadSheetMusic, viewpager);
        }
        // id still holds the failing lookup's id. If tv_upload_sheet_music is absent, the first
        // three views pass and the message ends with its resource name, such as
        // "<package>:id/tv_upload_sheet_music"; viewpager is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
