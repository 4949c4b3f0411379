/*
 * Provides typed access to the views of item_course_comment_list_layout. The inflate overloads
 * inflate that layout and delegate to bind, which resolves five child views under a
 * ConstraintLayout root. The avatar is a QMUIRadiusImageView from the base widgets package, and
 * the rest are plain ImageView and TextView instances. A binding fixes all six references at
 * construction and never changes them.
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

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ItemCourseCommentListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivClockIcon;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseCommentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivClockIcon,
      @NonNull TextView tvCourseName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClockIcon = ivClockIcon;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent supplies layout params only.
    // Adding the root to the parent is left to the attachToParent branch below.
    View root = inflater.inflate(R.layout.item_course_comment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentListLayoutBinding bind(@NonNull View rootView) {
    // id always names the view currently being looked up. A null result breaks out with that ID
    // still set, so the exception reports exactly which view the layout lacks.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findViewById is generic, so assigning its result to QMUIRadiusImageView inserts a cast. A
      // view with this ID but of another class throws ClassCastException rather than returning
      // null.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = rootView.findViewById(id);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseCommentListLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivClockIcon, tvCourseName, tvTime, tvTitle);
    }
    // Reached only by a break; on success the block returns. The ID is turned into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
