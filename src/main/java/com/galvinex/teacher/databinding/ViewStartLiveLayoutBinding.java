/*
 * Holds typed references to the five child views of the view_start_live_layout layout, whose root
 * must be a FrameLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every child by ID
 * and builds the binding only when all five are found. The public fields and getRoot then give
 * direct access to the views without further lookups.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ViewStartLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLiveBeauty;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final ImageView ivReverseCamera;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvStartLive;

  private ViewStartLiveLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLiveBeauty,
      @NonNull ImageView ivLiveShare, @NonNull ImageView ivReverseCamera,
      @NonNull TextView tvClose, @NonNull TextView tvStartLive) {
    this.rootView = rootView;
    this.ivLiveBeauty = ivLiveBeauty;
    this.ivLiveShare = ivLiveShare;
    this.ivReverseCamera = ivReverseCamera;
    this.tvClose = tvClose;
    this.tvStartLive = tvStartLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStartLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can create layout params for it, but attaching is left to
    // the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_start_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so when a view is missing the break leaves id naming
    // that view.
    missingId: {
      id = R.id.iv_live_beauty;
      ImageView ivLiveBeauty = (ImageView) rootView.findViewById(id);
      if (ivLiveBeauty == null) {
        break missingId;
      }

      id = R.id.iv_live_share;
      ImageView ivLiveShare = (ImageView) rootView.findViewById(id);
      if (ivLiveShare == null) {
        break missingId;
      }

      id = R.id.iv_reverse_camera;
      ImageView ivReverseCamera = (ImageView) rootView.findViewById(id);
      if (ivReverseCamera == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_start_live;
      TextView tvStartLive = (TextView) rootView.findViewById(id);
      if (tvStartLive == null) {
        break missingId;
      }

      return new ViewStartLiveLayoutBinding((FrameLayout) rootView, ivLiveBeauty, ivLiveShare,
          ivReverseCamera, tvClose, tvStartLive);
    }
    // Turns the ID into its full resource name, so a missing iv_live_share gives a message ending
    // in the package name followed by :id/iv_live_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
