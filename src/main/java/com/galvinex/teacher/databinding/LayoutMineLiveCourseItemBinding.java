/*
 * Gives typed access to the eleven child views of the layout_mine_live_course_item layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which is also the entry point for a
 * root inflated elsewhere. bind checks the ids in field order, from im_date to view_line1. It
 * either returns a binding whose fields are all set or throws a NullPointerException naming the
 * first id it could not find. The imPic view is looked up with the QMUIRadiusImageView type, so
 * the layout must declare that class, or a subclass, under im_pic.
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

public final class LayoutMineLiveCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imDate;

  /**
   * Typed as QMUIRadiusImageView rather than ImageView, so callers get it as that class without a
   * cast.
   */
  @NonNull
  public final QMUIRadiusImageView imPic;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatusTip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStudentCount;

  @NonNull
  public final View viewLine1;

  /**
   * Private and only called from bind after all eleven lookups have passed, so no field is null
   * afterwards.
   */
  private LayoutMineLiveCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imDate, @NonNull QMUIRadiusImageView imPic, @NonNull TextView subjectName,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatusTip,
      @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStudentCount, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.imDate = imDate;
    this.imPic = imPic;
    this.subjectName = subjectName;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatusTip = tvCourseStatusTip;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStudentCount = tvStudentCount;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is detached and its layout params are not
    // built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_live_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineLiveCourseItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The block exits by break on the first failed lookup, carrying that lookup's id in id. If
    // tv_price_unit were absent, the seven lookups before it succeed, id equals
    // R.id.tv_price_unit, and tv_status_title onward are skipped.
    missingId: {
      id = R.id.im_date;
      ImageView imDate = rootView.findViewById(id);
      if (imDate == null) {
        break missingId;
      }

      id = R.id.im_pic;
      // The assignment casts the found view to QMUIRadiusImageView and throws ClassCastException
      // if im_pic is some other class.
      QMUIRadiusImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_status_tip;
      TextView tvCourseStatusTip = rootView.findViewById(id);
      if (tvCourseStatusTip == null) {
        break missingId;
      }

      // R.id.tv_date is the same constant the other bindings here use, but the lookup searches
      // only this root and its descendants, so other layouts do not interfere.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_student_count;
      TextView tvStudentCount = rootView.findViewById(id);
      if (tvStudentCount == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed, so a root of the wrong type that
      // is also missing a child reports the missing id first.
      return new LayoutMineLiveCourseItemBinding((ConstraintLayout) rootView, imDate, imPic,
          subjectName, tvCourseName, tvCourseStatusTip, tvDate, tvPrice, tvPriceUnit,
          tvStatusTitle, tvStudentCount, viewLine1);
    }
    // The message is built from the resource name rather than the integer, so the error names the
    // id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
