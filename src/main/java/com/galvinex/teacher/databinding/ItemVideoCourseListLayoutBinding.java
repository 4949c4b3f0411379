/*
 * Gives typed access to the root ConstraintLayout of item_video_course_list_layout and its seven
 * child views: one ImageView and six TextViews. The inflate overloads create the layout and
 * delegate to bind. bind fetches every child once by ID and returns a binding whose final fields
 * hold them, or throws if any child is absent, so a returned binding never has a null field.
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

public final class ItemVideoCourseListLayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; any other root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCourseStatusTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseName, @NonNull ImageView imPic, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCourseStatusTip, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.imPic = imPic;
    this.tvBuyNum = tvBuyNum;
    this.tvCourseStatusTip = tvCourseStatusTip;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is this layout's root, which bind
    // requires; attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_video_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCourseListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing ID is ever
    // reported: with both tv_price and tv_title absent, id still holds R.id.tv_price at the break
    // and the message names tv_price.
    missingId: {
      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.im_pic;
      ImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_course_status_tip;
      TextView tvCourseStatusTip = rootView.findViewById(id);
      if (tvCourseStatusTip == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoCourseListLayoutBinding((ConstraintLayout) rootView, courseName, imPic,
          tvBuyNum, tvCourseStatusTip, tvPrice, tvPriceUnit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
