/*
 * Exposes the seven child views of the layout_mine_video_course_item layout, under a
 * ConstraintLayout root, as final typed fields. inflate builds the tree and calls bind, and bind
 * can also be used on its own for a root inflated elsewhere. bind searches for course_name first
 * and tv_title last. The first id it cannot find becomes a NullPointerException, so a returned
 * binding always has all seven views.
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

public final class LayoutMineVideoCourseItemBinding implements ViewBinding {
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

  /**
   * Private; bind is its only caller and hands it only non-null views.
   */
  private LayoutMineVideoCourseItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMineVideoCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineVideoCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so when asked, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.layout_mine_video_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineVideoCourseItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup and left unchanged by the break, so the error code knows
    // which view failed. With course_name and im_pic found but tv_buy_num missing, the message
    // names tv_buy_num.
    missingId: {
      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.im_pic;
      // Unlike the live course binding, im_pic here is taken as a plain ImageView, so any
      // ImageView class in the layout passes the assignment.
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

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new LayoutMineVideoCourseItemBinding((ConstraintLayout) rootView, courseName, imPic,
          tvBuyNum, tvCourseStatusTip, tvPrice, tvPriceUnit, tvTitle);
    }
    // Resolves the failing numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
