/*
 * Gives typed, non-null handles to the views of the fragment_mine_live_course layout, so a screen
 * can use them without looking each one up again. An instance comes from inflate, which builds the
 * layout and passes its root straight to bind, or from bind called on a view already built from
 * that layout. bind fetches six descendants by id and creates the object only when every one is
 * found, so each public field of a created instance points at a view.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineLiveCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyLiveFlag;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvOpen;

  private FragmentMineLiveCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyLiveFlag, @NonNull ImageView imEmptyLogo,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.clEmptyLiveFlag = clEmptyLiveFlag;
    this.imEmptyLogo = imEmptyLogo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyHint = tvEmptyHint;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lets the inflater build matching layout
    // params. Attaching is done below, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_mine_live_course, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLiveCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cl_empty_live_flag;
      ConstraintLayout clEmptyLiveFlag = rootView.findViewById(id);
      if (clEmptyLiveFlag == null) {
        break missingId;
      }

      id = R.id.im_empty_logo;
      ImageView imEmptyLogo = rootView.findViewById(id);
      if (imEmptyLogo == null) {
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

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentMineLiveCourseBinding((ConstraintLayout) rootView, clEmptyLiveFlag,
          imEmptyLogo, recyclerView, refreshLayout, tvEmptyHint, tvOpen);
    }
    // id still holds the id that failed. If tv_open alone is absent, the message ends with its
    // resource name, in the form package:id/tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
