/*
 * Exposes the eleven required child views of item_course_table_layout as final typed fields on a
 * ConstraintLayout root. inflate inflates that layout and passes the root to bind. bind looks up
 * each child in declaration order and either builds the binding or throws on the first missing ID.
 * No state is shared between bindings, and each one refers only to the tree it was built from.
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

public final class ItemCourseTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivClockIcon;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseStatusBt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine and viewLine2 are typed as plain View, so any view class with these IDs is accepted.
   * The other fields need their declared widget types to bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * The constructor is private: instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemCourseTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivClockIcon,
      @NonNull ImageView ivGoChat, @NonNull TextView tvBuyNum, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseStatus, @NonNull TextView tvCourseStatusBt,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClockIcon = ivClockIcon;
    this.ivGoChat = ivGoChat;
    this.tvBuyNum = tvBuyNum;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseStatusBt = tvCourseStatusBt;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params for the root. The root is attached just
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTableLayoutBinding bind(@NonNull View rootView) {
    // The lookup order matters for error reporting, since only the first missing view is named.
    // For example, if tv_time is absent, iv_avatar through tv_course_status_bt (seven views) are
    // found, id is left as R.id.tv_time, and tv_title, view_line and view_line2 are never looked
    // up.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The generic findViewById result is cast to the declared type on assignment. A view with
      // the right ID but the wrong class throws ClassCastException here.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = rootView.findViewById(id);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.iv_go_chat;
      ImageView ivGoChat = rootView.findViewById(id);
      if (ivGoChat == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_status_bt;
      TextView tvCourseStatusBt = rootView.findViewById(id);
      if (tvCourseStatusBt == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point, so every stored reference is non-null. The
      // root cast requires the layout's root to be a ConstraintLayout.
      return new ItemCourseTableLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivClockIcon,
          ivGoChat, tvBuyNum, tvCourseName, tvCourseStatus, tvCourseStatusBt, tvTime, tvTitle,
          viewLine, viewLine2);
    }
    // The missing ID becomes its full resource name, package:type/entry, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
