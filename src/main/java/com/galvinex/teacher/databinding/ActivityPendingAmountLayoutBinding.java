/*
 * Provides typed access to the activity_pending_amount_layout views: a RecyclerView inside a
 * SmartRefreshLayout, a RelativeLayout, three TextViews, a plain View and an included toolbar
 * under a ConstraintLayout root. Callers inflate, or bind an existing root, and then use the final
 * fields directly. bind verifies eight IDs in alphabetical order and either builds the instance
 * through the private constructor or throws a NullPointerException that names the first ID it
 * could not find.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPendingAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view is found by ID alone; whether it sits inside refreshLayout is decided by the
   * layout file, not checked here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFilter;

  /**
   * Nested binding for the shared toolbar layout, not a View.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncomeType;

  @NonNull
  public final View viewTop;

  /**
   * Private; fields are only ever filled from bind's successful lookups.
   */
  private ActivityPendingAmountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlFilter, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAmountValue, @NonNull TextView tvDate, @NonNull TextView tvIncomeType,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlFilter = rlFilter;
    this.toolbarInclude = toolbarInclude;
    this.tvAmountValue = tvAmountValue;
    this.tvDate = tvDate;
    this.tvIncomeType = tvIncomeType;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never lets inflate attach, so the returned view is
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_pending_amount_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingAmountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it identifies exactly the view that was
    // missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID is written in camel case as refreshLayout, unlike the other IDs here, and must
      // match the layout exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The found include root is wrapped by CommonToolbarLayoutBinding.bind before later lookups
      // run.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_amount_value;
      TextView tvAmountValue = rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income_type;
      TextView tvIncomeType = rootView.findViewById(id);
      if (tvIncomeType == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type throws ClassCastException.
      return new ActivityPendingAmountLayoutBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, rlFilter, binding_toolbarInclude, tvAmountValue, tvDate, tvIncomeType,
          viewTop);
    }
    // For example, if recycler_view and refreshLayout are found but rl_filter is not, the message
    // ends in id/rl_filter and no later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
