/*
 * Wraps an inflated item_live_room_status_layout tree and holds typed references to its root, one
 * ImageView and one TextView. Both inflate overloads build the tree and pass it to bind, and bind
 * also accepts a tree inflated elsewhere. bind looks up each child by id once and throws if any is
 * absent, so a binding that exists always has every view. The root is itself the ConstraintLayout
 * exposed as csRootLiveStatus.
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
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ItemLiveRoomStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout csRootLiveStatus;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final TextView tvLiveStatusTipText;

  private ItemLiveRoomStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csRootLiveStatus, @NonNull ImageView ivCenterIcon,
      @NonNull TextView tvLiveStatusTipText) {
    this.rootView = rootView;
    this.csRootLiveStatus = csRootLiveStatus;
    this.ivCenterIcon = ivCenterIcon;
    this.tvLiveStatusTipText = tvLiveStatusTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but attach is always false
    // here. Attaching is done by the next step, so the returned root is the item view and not the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_room_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout csRootLiveStatus = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that was not found. Only the first missing one is reported.
    missingId: {
      id = R.id.iv_center_icon;
      ImageView ivCenterIcon = rootView.findViewById(id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.tv_live_status_tip_text;
      TextView tvLiveStatusTipText = rootView.findViewById(id);
      if (tvLiveStatusTipText == null) {
        break missingId;
      }

      return new ItemLiveRoomStatusLayoutBinding((ConstraintLayout) rootView, csRootLiveStatus,
          ivCenterIcon, tvLiveStatusTipText);
    }
    // Turns the numeric id into its resource name for the message. For example, a tree without
    // tv_live_status_tip_text passes the first lookup, breaks at the second, and the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
