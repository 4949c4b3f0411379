/*
 * Binds item_piano_room_course_list_layout, a ConstraintLayout holding ten children that are found
 * by id: three ImageViews, five TextViews and two plain Views. Either inflate overload creates the
 * tree and forwards it to bind, which checks the ten ids one after another. bind builds the
 * binding only when all ten resolve, and otherwise throws with the name of the first missing id.
 * Each field is final and set once in the private constructor, so the references never change
 * after bind returns.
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

public final class ItemPianoRoomCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so view_line may be any view class without a cast failure. The same holds
   * for viewLine2.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed its ten
   * lookups.
   */
  private ItemPianoRoomCourseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClockIcon, @NonNull ImageView ivGoChat,
      @NonNull TextView tvBuyNum, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClockIcon = ivClockIcon;
    this.ivGoChat = ivGoChat;
    this.tvBuyNum = tvBuyNum;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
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
  public static ItemPianoRoomCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPianoRoomCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so the root gets layout params suited to that container, but it is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_piano_room_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPianoRoomCourseListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in field order, from iv_avatar to view_line2. The exception reports
    // whichever id fails first. For example, if iv_go_chat and tv_time are both absent, the block
    // breaks at the third lookup and names iv_go_chat.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = rootView.findViewById(id);
      if (ivClockIcon == null) {
        break missingId;
      }

      // Each result is assigned to a typed local, so a view with this id that is not an ImageView
      // throws ClassCastException here instead of breaking to the missing-id path.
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

      // From this lookup on, the local type is View, so only absence, not type, can stop binding
      // for view_line and view_line2.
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

      // Arguments follow the constructor's parameter order. Adding a child means updating the
      // field list, the constructor, this call and a new lookup above.
      return new ItemPianoRoomCourseListLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivClockIcon, ivGoChat, tvBuyNum, tvCourseName, tvCourseStatus, tvTime, tvTitle,
          viewLine, viewLine2);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns it into
    // the entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
