/*
 * Binds item_sparring_course_list_layout, a ConstraintLayout with eleven children found by id: a
 * QMUIRadiusImageView, two ImageViews, six TextViews and two plain Views. The inflate overloads
 * build the tree and forward it to bind. bind resolves the ids in field order and either returns a
 * binding with all eleven references or throws a NullPointerException naming the first id it could
 * not find. All fields are final and set once in the private constructor.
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

public final class ItemSparringCourseListLayoutBinding implements ViewBinding {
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

  /**
   * Bound from tv_course_status_bt, separate from tvCourseStatus. Both ids must be present for
   * bind to succeed.
   */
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
   * Takes the root plus eleven children in the same order bind finds them. Only bind calls it,
   * after every lookup has returned non-null.
   */
  private ItemSparringCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSparringCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, giving a detached root
    // inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSparringCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater only for layout params. The root is added to parent in the
    // next step when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sparring_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSparringCourseListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go from iv_avatar to view_line2. Because each sets id first, a tree lacking
    // tv_course_status_bt and view_line breaks at the seventh lookup and reports only
    // tv_course_status_bt.
    missingId: {
      id = R.id.iv_avatar;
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

      // The located view must be a TextView or subclass, or the typed assignment throws
      // ClassCastException before the null check.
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

      // The last lookup. Once it passes, all eleven children are known to be present.
      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. tvCourseStatus and tvCourseStatusBt are both
      // TextViews, so swapping them would compile unnoticed.
      return new ItemSparringCourseListLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivClockIcon, ivGoChat, tvBuyNum, tvCourseName, tvCourseStatus, tvCourseStatusBt, tvTime,
          tvTitle, viewLine, viewLine2);
    }
    // Runs only after a break, converting the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
