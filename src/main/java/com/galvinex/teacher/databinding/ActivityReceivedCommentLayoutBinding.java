/*
 * Maps the views of the settings screen layout to typed fields. inflate loads the layout, attaches
 * it to the parent only when asked, and passes the layout root to bind. bind looks up every
 * required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. If all are found, it returns a holder whose root is the
 * layout's RelativeLayout. The included toolbar is kept as its own nested binding rather than as a
 * bare view.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReceivedCommentLayoutBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, while the children are public final, so a
   * binding's references stay fixed once bind has built it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTargetName;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included toolbar is held as its own binding, so its inner views are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewSearchBg;

  private ActivityReceivedCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTargetName, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvDate,
      @NonNull TextView tvSearch, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.etTargetName = etTargetName;
    this.ivSearchIcon = ivSearchIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarInclude = toolbarInclude;
    this.tvDate = tvDate;
    this.tvSearch = tvSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root tag's layout params are not resolved against any parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent instead of
    // the layout root. Attaching is done by hand below, so bind always receives the layout's own
    // root view.
    View root = inflater.inflate(R.layout.activity_received_comment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. The only return is at the end of the block, after every view has been found.
    missingId: {
      id = R.id.et_target_name;
      EditText etTargetName = rootView.findViewById(id);
      if (etTargetName == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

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

      id = R.id.toolbar_include;
      // The toolbar is found as a plain View and then passed to CommonToolbarLayoutBinding.bind,
      // which returns the nested binding stored in toolbarInclude.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = rootView.findViewById(id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type would throw ClassCastException at
      // this cast.
      return new ActivityReceivedCommentLayoutBinding((ConstraintLayout) rootView, etTargetName,
          ivSearchIcon, recyclerView, refreshLayout, binding_toolbarInclude, tvDate, tvSearch,
          viewSearchBg);
    }
    // This point is reached only through a break, so id is the first lookup that failed. For
    // example, if tv_date is absent, getResourceName turns R.id.tv_date into its full
    // "package:id/tv_date" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
