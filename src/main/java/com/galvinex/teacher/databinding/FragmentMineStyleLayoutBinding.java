/*
 * Gives typed, non-null handles to the sixteen views of the fragment_mine_style_layout layout,
 * whose top-level view is a NestedScrollView. inflate builds that layout and hands the root to
 * bind, and bind can also be used on a root inflated elsewhere from it. bind looks up every child
 * in a fixed order and stops at the first one not found, reporting it by resource name. Otherwise
 * it passes all of them to the private constructor in one call, so an instance always has every
 * field set.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.galvinex.teacher.widgets.StyleEmptyView;

public final class FragmentMineStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout introductionView;

  @NonNull
  public final ImageView ivFansGroup;

  @NonNull
  public final ImageView ivSelfIntroduction;

  @NonNull
  public final ImageView ivTeacherStyle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFans;

  @NonNull
  public final StyleEmptyView selfIntroductionEmpty;

  @NonNull
  public final TextView tvFansGroupTitle;

  @NonNull
  public final TextView tvSelfIntroduction;

  @NonNull
  public final TextView tvSelfIntroductionTitle;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final View viewFansGroupBg;

  @NonNull
  public final View viewFansGroupBottomLine;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewVideoBg;

  @NonNull
  public final View viewVideoBottomLine;

  /**
   * Parameters are positional and several share a type: two RecyclerViews, four TextViews and five
   * Views. Reordering them would still compile but bind the wrong views, so bind's final call must
   * list them in exactly this order.
   */
  private FragmentMineStyleLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout introductionView, @NonNull ImageView ivFansGroup,
      @NonNull ImageView ivSelfIntroduction, @NonNull ImageView ivTeacherStyle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewFans,
      @NonNull StyleEmptyView selfIntroductionEmpty, @NonNull TextView tvFansGroupTitle,
      @NonNull TextView tvSelfIntroduction, @NonNull TextView tvSelfIntroductionTitle,
      @NonNull TextView tvStyleTitle, @NonNull View viewFansGroupBg,
      @NonNull View viewFansGroupBottomLine, @NonNull View viewTopBg, @NonNull View viewVideoBg,
      @NonNull View viewVideoBottomLine) {
    this.rootView = rootView;
    this.introductionView = introductionView;
    this.ivFansGroup = ivFansGroup;
    this.ivSelfIntroduction = ivSelfIntroduction;
    this.ivTeacherStyle = ivTeacherStyle;
    this.recyclerView = recyclerView;
    this.recyclerViewFans = recyclerViewFans;
    this.selfIntroductionEmpty = selfIntroductionEmpty;
    this.tvFansGroupTitle = tvFansGroupTitle;
    this.tvSelfIntroduction = tvSelfIntroduction;
    this.tvSelfIntroductionTitle = tvSelfIntroductionTitle;
    this.tvStyleTitle = tvStyleTitle;
    this.viewFansGroupBg = viewFansGroupBg;
    this.viewFansGroupBottomLine = viewFansGroupBottomLine;
    this.viewTopBg = viewTopBg;
    this.viewVideoBg = viewVideoBg;
    this.viewVideoBottomLine = viewVideoBottomLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so this returns the layout root itself. The parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_mine_style_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineStyleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.introduction_view;
      LinearLayout introductionView = rootView.findViewById(id);
      if (introductionView == null) {
        break missingId;
      }

      id = R.id.iv_fans_group;
      ImageView ivFansGroup = rootView.findViewById(id);
      if (ivFansGroup == null) {
        break missingId;
      }

      id = R.id.iv_self_introduction;
      ImageView ivSelfIntroduction = rootView.findViewById(id);
      if (ivSelfIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_teacher_style;
      ImageView ivTeacherStyle = rootView.findViewById(id);
      if (ivTeacherStyle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerView_fans is looked up separately from recyclerView, and both must be present for
      // the binding to be built.
      id = R.id.recyclerView_fans;
      RecyclerView recyclerViewFans = rootView.findViewById(id);
      if (recyclerViewFans == null) {
        break missingId;
      }

      id = R.id.self_introduction_empty;
      // findViewById is generic, so the assignment target decides the type. A view with this id
      // that is not a StyleEmptyView fails here with ClassCastException, not with the missing-view
      // exception.
      StyleEmptyView selfIntroductionEmpty = rootView.findViewById(id);
      if (selfIntroductionEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fans_group_title;
      TextView tvFansGroupTitle = rootView.findViewById(id);
      if (tvFansGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_self_introduction;
      TextView tvSelfIntroduction = rootView.findViewById(id);
      if (tvSelfIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_self_introduction_title;
      TextView tvSelfIntroductionTitle = rootView.findViewById(id);
      if (tvSelfIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TextView tvStyleTitle = rootView.findViewById(id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      id = R.id.view_fans_group_bg;
      View viewFansGroupBg = rootView.findViewById(id);
      if (viewFansGroupBg == null) {
        break missingId;
      }

      id = R.id.view_fans_group_bottom_line;
      View viewFansGroupBottomLine = rootView.findViewById(id);
      if (viewFansGroupBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_video_bg;
      View viewVideoBg = rootView.findViewById(id);
      if (viewVideoBg == null) {
        break missingId;
      }

      id = R.id.view_video_bottom_line;
      View viewVideoBottomLine = rootView.findViewById(id);
      if (viewVideoBottomLine == null) {
        break missingId;
      }

      // The cast needs the top-level view to be a NestedScrollView, or it throws
      // ClassCastException. The argument order must match the constructor's parameter order.
      return new FragmentMineStyleLayoutBinding((NestedScrollView) rootView, introductionView,
          ivFansGroup, ivSelfIntroduction, ivTeacherStyle, recyclerView, recyclerViewFans,
          selfIntroductionEmpty, tvFansGroupTitle, tvSelfIntroduction, tvSelfIntroductionTitle,
          tvStyleTitle, viewFansGroupBg, viewFansGroupBottomLine, viewTopBg, viewVideoBg,
          viewVideoBottomLine);
    }
    // Example: if only view_video_bottom_line is absent, the first fifteen lookups succeed and id
    // is left as R.id.view_video_bottom_line, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
