/*
 * Gives typed access to the views of the earning statistics layout so callers do not repeat
 * findViewById calls. inflate builds the view tree from R.layout.activity_earning_statistics and
 * hands its root to bind. bind looks up each required child id in turn and either builds the
 * binding from all of them or throws, naming the first id it could not find. The included toolbar
 * is reached through its own CommonToolbarLayoutBinding. Every field is final and set once by the
 * private constructor, so bind is the only route to an instance.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

/**
 * Every field refers to a view found inside the tree whose root getRoot returns, so the binding
 * and that tree belong together.
 */
public final class ActivityEarningStatisticsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNetRefresh;

  @NonNull
  public final CheckBox cbScreen;

  @NonNull
  public final ConstraintLayout clEarningCard;

  @NonNull
  public final FrameLayout doughnutParent;

  @NonNull
  public final LinearLayout rlNetErrorRoot;

  @NonNull
  public final RecyclerView rvDoughnut;

  @NonNull
  public final RecyclerView rvStacked;

  @NonNull
  public final View space;

  /**
   * A nested binding rather than a view: bind builds it from the root of the included layout found
   * under R.id.toolbar_include.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAllEarnings;

  @NonNull
  public final TextView tvAllEarningsTitle;

  @NonNull
  public final TextView tvEarningsStructure;

  @NonNull
  public final ImageView txtNetError;

  @NonNull
  public final FrameLayout viewParent;

  private ActivityEarningStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNetRefresh, @NonNull CheckBox cbScreen,
      @NonNull ConstraintLayout clEarningCard, @NonNull FrameLayout doughnutParent,
      @NonNull LinearLayout rlNetErrorRoot, @NonNull RecyclerView rvDoughnut,
      @NonNull RecyclerView rvStacked, @NonNull View space,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvAllEarnings,
      @NonNull TextView tvAllEarningsTitle, @NonNull TextView tvEarningsStructure,
      @NonNull ImageView txtNetError, @NonNull FrameLayout viewParent) {
    this.rootView = rootView;
    this.btnNetRefresh = btnNetRefresh;
    this.cbScreen = cbScreen;
    this.clEarningCard = clEarningCard;
    this.doughnutParent = doughnutParent;
    this.rlNetErrorRoot = rlNetErrorRoot;
    this.rvDoughnut = rvDoughnut;
    this.rvStacked = rvStacked;
    this.space = space;
    this.toolbarInclude = toolbarInclude;
    this.tvAllEarnings = tvAllEarnings;
    this.tvAllEarningsTitle = tvAllEarningsTitle;
    this.tvEarningsStructure = tvEarningsStructure;
    this.txtNetError = txtNetError;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's own layout_ attributes are not applied until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit the parent's type, while the
    // false flag stops it attaching the root; the explicit addView below does that instead. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_earning_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each step assigns id before calling findViewById, so a break leaves id
    // holding the id that failed and control drops to the throw after the block. The lookups run
    // in a fixed order, so if both cb_screen and space are absent, the error names cb_screen.
    missingId: {
      id = R.id.btn_net_refresh;
      TextView btnNetRefresh = rootView.findViewById(id);
      if (btnNetRefresh == null) {
        break missingId;
      }

      id = R.id.cb_screen;
      CheckBox cbScreen = rootView.findViewById(id);
      if (cbScreen == null) {
        break missingId;
      }

      id = R.id.cl_earning_card;
      ConstraintLayout clEarningCard = rootView.findViewById(id);
      if (clEarningCard == null) {
        break missingId;
      }

      id = R.id.doughnut_parent;
      FrameLayout doughnutParent = rootView.findViewById(id);
      if (doughnutParent == null) {
        break missingId;
      }

      id = R.id.rl_net_error_root;
      LinearLayout rlNetErrorRoot = rootView.findViewById(id);
      if (rlNetErrorRoot == null) {
        break missingId;
      }

      id = R.id.rv_doughnut;
      RecyclerView rvDoughnut = rootView.findViewById(id);
      if (rvDoughnut == null) {
        break missingId;
      }

      id = R.id.rv_stacked;
      RecyclerView rvStacked = rootView.findViewById(id);
      if (rvStacked == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included layout is found as a plain View, and its root is passed to
      // CommonToolbarLayoutBinding.bind to build the nested binding.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_all_earnings;
      TextView tvAllEarnings = rootView.findViewById(id);
      if (tvAllEarnings == null) {
        break missingId;
      }

      id = R.id.tv_all_earnings_title;
      TextView tvAllEarningsTitle = rootView.findViewById(id);
      if (tvAllEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings_structure;
      TextView tvEarningsStructure = rootView.findViewById(id);
      if (tvEarningsStructure == null) {
        break missingId;
      }

      id = R.id.txt_net_error;
      ImageView txtNetError = rootView.findViewById(id);
      if (txtNetError == null) {
        break missingId;
      }

      id = R.id.view_parent;
      FrameLayout viewParent = rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityEarningStatisticsBinding((LinearLayout) rootView, btnNetRefresh, cbScreen,
          clEarningCard, doughnutParent, rlNetErrorRoot, rvDoughnut, rvStacked, space,
          binding_toolbarInclude, tvAllEarnings, tvAllEarningsTitle, tvEarningsStructure,
          txtNetError, viewParent);
    }
    // getResourceName turns the numeric id left by the failed step into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
