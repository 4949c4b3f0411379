/*
 * Binds the withdrawal record layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, two TextViews and an included toolbar wrapped in its own binding. inflate
 * creates the tree and bind resolves the ids in turn. The instance is built only when all five are
 * found, and the first missing id ends in an exception.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by R.id.refreshLayout, the one id in this layout written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding whose root is the view with id toolbar_include.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  private ActivityWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvDate,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarInclude = toolbarInclude;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the returned view is the
    // layout root; parent supplies only layout params.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Recording the id before the lookup is what lets the code after the block name the view
      // that was missing.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Created before tv_date and tv_type are checked; it is discarded if either of them is
      // absent.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new ActivityWithdrawalRecordBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, binding_toolbarInclude, tvDate, tvType);
    }
    // Turns the id into a name such as package:id/tv_date; only the first absent id, in check
    // order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
