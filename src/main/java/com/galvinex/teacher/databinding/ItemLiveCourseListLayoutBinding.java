/*
 * Gives typed access to the views of the live-course list item, so code that fills an item can
 * reach each child directly. inflate creates the tree with the item layout and then calls bind,
 * and bind can also take a tree that was inflated elsewhere. bind checks the children one id at a
 * time and only builds the holder once all of them are found, so a constructed instance never
 * holds a null view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveCourseListLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final ImageView ivClockIcon;

  @NonNull
  public final CircleImageView teacherHead;

  @NonNull
  public final TextView teacherName;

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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemLiveCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivBg, @NonNull ImageView ivClockIcon,
      @NonNull CircleImageView teacherHead, @NonNull TextView teacherName,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseStatusBt, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClockIcon = ivClockIcon;
    this.teacherHead = teacherHead;
    this.teacherName = teacherName;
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
  public static ItemLiveCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no layout params, and nothing is
    // attached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the item's root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_live_course_list_layout, parent, false);
    // A true attachToParent only works with a non-null parent; the single-argument overload never
    // sets it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup leaves this labeled block early and falls to the throw below, with id still
    // set to the id that failed.
    missingId: {
      // id is assigned before each findViewById so that the error can name the view. Lookups stop
      // at the first miss, so only one missing id is ever reported.
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = rootView.findViewById(id);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.teacher_head;
      CircleImageView teacherHead = rootView.findViewById(id);
      if (teacherHead == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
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

      // The root is cast only here, so a missing id is reported before a root of the wrong type
      // would raise ClassCastException.
      return new ItemLiveCourseListLayoutBinding((ConstraintLayout) rootView, ivBg, ivClockIcon,
          teacherHead, teacherName, tvBuyNum, tvCourseName, tvCourseStatus, tvCourseStatusBt,
          tvTime, tvTitle, viewLine, viewLine2);
    }
    // Example: with view_line2 absent, id is R.id.view_line2 at the break, and the message ends
    // with the resource name in package:id/view_line2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
