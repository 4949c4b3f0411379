/*
 * Gives typed, non-null handles to the views of the fragment_mine_video_course layout. It has the
 * same six fields and ids as the live course binding but is bound to its own layout resource.
 * inflate builds the layout and passes the root to bind, and bind also works on a root built
 * elsewhere from that layout. An instance is made only after all six lookups succeed; otherwise
 * the first missing id is reported.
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

public final class FragmentMineVideoCourseBinding implements ViewBinding {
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

  private FragmentMineVideoCourseBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMineVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root itself for bind; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.fragment_mine_video_course, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineVideoCourseBinding bind(@NonNull View rootView) {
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

      // Requires the layout's top-level view to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new FragmentMineVideoCourseBinding((ConstraintLayout) rootView, clEmptyLiveFlag,
          imEmptyLogo, recyclerView, refreshLayout, tvEmptyHint, tvOpen);
    }
    // Example: with tv_empty_hint missing, the four earlier lookups pass and id is
    // R.id.tv_empty_hint, so the NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
