/*
 * Gives typed, non-null handles to the eight views of the fragment_mine_score layout, whose
 * top-level view is a RelativeLayout. inflate builds that layout and hands the root to bind, and
 * bind can also be called on a root built elsewhere from the same layout. bind looks the children
 * up one after another in a fixed order and creates the object only after all eight are found, so
 * no partly bound instance can exist.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final TextView gotoVerifyBtn;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUploadScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyHint;

  private FragmentMineScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull TextView gotoVerifyBtn,
      @NonNull ImageView imEmptyLogo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llUploadScore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.gotoVerifyBtn = gotoVerifyBtn;
    this.imEmptyLogo = imEmptyLogo;
    this.llContent = llContent;
    this.llUploadScore = llUploadScore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, and
    // bind needs that root. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_mine_score, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; if parent is null here, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // When several views are missing, only the first in this lookup order is reported, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.goto_verify_btn;
      TextView gotoVerifyBtn = rootView.findViewById(id);
      if (gotoVerifyBtn == null) {
        break missingId;
      }

      id = R.id.im_empty_logo;
      ImageView imEmptyLogo = rootView.findViewById(id);
      if (imEmptyLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_upload_score;
      LinearLayout llUploadScore = rootView.findViewById(id);
      if (llUploadScore == null) {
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

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new FragmentMineScoreBinding((RelativeLayout) rootView, clEmpty, gotoVerifyBtn,
          imEmptyLogo, llContent, llUploadScore, recyclerView, refreshLayout, tvEmptyHint);
    }
    // Example: a layout that lacks goto_verify_btn passes the cl_empty check and breaks with id
    // set to R.id.goto_verify_btn, so the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
