/*
 * Gives typed access to the root ConstraintLayout and three child views of the
 * item_teacher_style_video_layout_add layout. Both inflate overloads end in bind, which looks up
 * each child by ID once and keeps it in a final field, so callers read fields instead of searching
 * the tree again; if a child is missing, bind throws and names the first absent ID.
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

public final class ItemTeacherStyleVideoLayoutAddBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddVideoIcon;

  @NonNull
  public final TextView ivAddVideoTip;

  @NonNull
  public final ImageView ivVideoAdd;

  private ItemTeacherStyleVideoLayoutAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddVideoIcon, @NonNull TextView ivAddVideoTip,
      @NonNull ImageView ivVideoAdd) {
    this.rootView = rootView;
    this.ivAddVideoIcon = ivAddVideoIcon;
    this.ivAddVideoTip = ivAddVideoTip;
    this.ivVideoAdd = ivVideoAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherStyleVideoLayoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherStyleVideoLayoutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_teacher_style_video_layout_add, parent, false);
    // true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherStyleVideoLayoutAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the failing ID: if the
    // icon is found but iv_add_video_tip is not, the message names iv_add_video_tip.
    missingId: {
      id = R.id.iv_add_video_icon;
      ImageView ivAddVideoIcon = rootView.findViewById(id);
      if (ivAddVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_add_video_tip;
      TextView ivAddVideoTip = rootView.findViewById(id);
      if (ivAddVideoTip == null) {
        break missingId;
      }

      id = R.id.iv_video_add;
      ImageView ivVideoAdd = rootView.findViewById(id);
      if (ivVideoAdd == null) {
        break missingId;
      }

      return new ItemTeacherStyleVideoLayoutAddBinding((ConstraintLayout) rootView, ivAddVideoIcon,
          ivAddVideoTip, ivVideoAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
