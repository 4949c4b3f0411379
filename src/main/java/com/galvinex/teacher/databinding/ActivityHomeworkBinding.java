/*
 * Binds the tree inflated from R.layout.activity_homework, exposing its tab strip, its pager and a
 * nested binding for an included toolbar layout. Both inflate methods end in bind, which resolves
 * ids inside the root and throws NullPointerException naming the first id it cannot find.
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

public final class ActivityHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  /**
   * This is the older androidx ViewPager, not ViewPager2, so code driving it must use that class's
   * API.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityHomeworkBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull ViewPager viewpager) {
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
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include is found by its own id and taken as a plain View, because only the nested
      // binding knows its inner types.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding's bind and the result is stored in
      // place of the raw view; any exception it throws is not caught here and propagates out of
      // this bind unchanged.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityHomeworkBinding((LinearLayout) rootView, tablayout, binding_toolbarInclude,
          viewpager);
    }
    // Reached only through break, so id names whichever of tablayout, toolbar_include or viewpager
    // was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
