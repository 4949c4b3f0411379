/*
 * Binds the live-list screen's layout to typed fields: a tab strip, the shared toolbar and a
 * pager. inflate creates the tree and passes it to bind, which finds each view by id in
 * declaration order. bind returns the binding, or throws with the name of the first id not found.
 * getRoot gives the LinearLayout to set as content.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_live_list_layout so callers reach them without repeated findViewById
 * calls. Every field is non-null once built.
 */
public final class ActivityLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLiveListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull ViewPager viewpager) {
    // Fields are final and set only here, so a binding never changes which views it points to.
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.toolbarInclude = toolbarInclude;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view, not the parent, comes back; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Found as a plain View because the include is re-wrapped by CommonToolbarLayoutBinding.bind
      // into the nested toolbarInclude binding.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      // If only the pager is absent, the tab strip and toolbar lookups succeed, id stays
      // R.id.viewpager, and the thrown message names that id.
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException once
      // all lookups have passed.
      return new ActivityLiveListLayoutBinding((LinearLayout) rootView, tablayout,
          binding_toolbarInclude, viewpager);
    }
    // Reached only through break, when id holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
