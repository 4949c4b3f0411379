/*
 * Gives typed access to the frozen amount layout: a list inside a SmartRefreshLayout, a filter
 * row, the shared toolbar and text views for amount, date and income type. inflate builds the tree
 * from R.layout.activity_frozen_amount_layout and passes its root to bind. bind resolves each
 * required id in a fixed order, building the binding only when all are found and otherwise
 * throwing with the name of the first missing id. The constructor is private, so bind is the only
 * way to obtain an instance.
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

public final class ActivityFrozenAmountLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; bind looks it up by
   * R.id.refreshLayout like any other view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFilter;

  /**
   * Nested binding made from the root of the included toolbar layout, not a plain view reference.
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

  private ActivityFrozenAmountLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFrozenAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not built against any container
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrozenAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create suitable layout params, while false defers attaching to
    // the addView below; asking to attach with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_frozen_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrozenAmountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the id just searched, which the code after
    // the block turns into the error. With both rl_filter and tv_date absent, rl_filter is
    // reported because it comes first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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
      // The included layout's root is found as a View and passed to
      // CommonToolbarLayoutBinding.bind to build the nested binding.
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

      // Reached only after every lookup finds a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFrozenAmountLayoutBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, rlFilter, binding_toolbarInclude, tvAmountValue, tvDate, tvIncomeType,
          viewTop);
    }
    // getResourceName maps the failing numeric id to its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
