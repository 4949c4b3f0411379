/*
 * Gives typed access to item_home_page_live_course_list_layout. inflate builds the tree from that
 * layout and bind resolves ten required child views under a ConstraintLayout root: a
 * QMUIRadiusImageView, eight TextViews and one plain View. bind stops at the first missing view
 * and throws with its resource name. On success, all references are fixed in final fields for the
 * binding's lifetime.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ItemHomePageLiveCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatusTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine is declared as View, so whatever widget carries the view_line ID is accepted without
   * a type constraint.
   */
  @NonNull
  public final View viewLine;

  private ItemHomePageLiveCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivBg, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatusTip,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvBuyNum = tvBuyNum;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatusTip = tvCourseStatusTip;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageLiveCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageLiveCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent contributes only layout params. Attaching
    // happens in the branch below, only on request.
    View root = inflater.inflate(R.layout.item_home_page_live_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageLiveCourseListLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Lookups run in field order, and the first null breaks out
    // with id still naming that view. For example, if tv_price is missing, iv_bg, tv_buy_num,
    // tv_course_name and tv_course_status_tip are found. The error then names tv_price, and
    // tv_price_unit through view_line are not checked.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // Assigning the generic findViewById result to QMUIRadiusImageView inserts a cast, so a view
      // of another class with ID iv_bg throws ClassCastException.
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      id = R.id.tv_status_title;
      TextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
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

      // Every lookup returned non-null by this point. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemHomePageLiveCourseListLayoutBinding((ConstraintLayout) rootView, ivBg, tvBuyNum,
          tvCourseName, tvCourseStatusTip, tvPrice, tvPriceUnit, tvStatusTitle, tvTime, tvTitle,
          viewLine);
    }
    // Only the break path reaches this line. getResourceName turns the integer ID into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
