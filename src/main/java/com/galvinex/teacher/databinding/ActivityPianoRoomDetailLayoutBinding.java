/*
 * Binds the piano room detail screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_piano_room_detail_layout and passes its root to bind. bind resolves twenty
 * required children by id, wraps the toolbar include in a CommonToolbarLayoutBinding and keeps
 * everything in public final fields. The root must be a ConstraintLayout. No instance is created
 * unless every lookup succeeds; the first missing id is named in a NullPointerException.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityPianoRoomDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under bottom_view satisfies bind.
   */
  @NonNull
  public final View bottomView;

  /**
   * Declared as TextView, so the view with id iv_avatar in this layout must be a TextView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView ivAvatar;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final ImageView ivTimeIcon;

  /**
   * Only the reference is stored; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding over the included toolbar, built from the include's root view in bind.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePeopleNum;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvHomeworkContent;

  @NonNull
  public final TextView tvHomeworkEmptyText;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvSetHomework;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewHomeworkContentBg;

  /**
   * viewLine, viewLine2 and viewTitleLineHomework are plain View references, so bind places no
   * class requirement on those ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTitleLineHomework;

  /**
   * Called only from bind with arguments in this exact order. Many neighbouring parameters share
   * the TextView type, so a reordering would compile yet bind the wrong views.
   */
  private ActivityPianoRoomDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull TextView ivAvatar, @NonNull ImageView ivGoChat,
      @NonNull ImageView ivTimeIcon, @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCourseName,
      @NonNull TextView tvCoursePeopleNum, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseTime, @NonNull TextView tvEnterRoom,
      @NonNull TextView tvHomeworkContent, @NonNull TextView tvHomeworkEmptyText,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvSetHomework, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewHomeworkContentBg, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewTitleLineHomework) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivAvatar = ivAvatar;
    this.ivGoChat = ivGoChat;
    this.ivTimeIcon = ivTimeIcon;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    this.tvCourseName = tvCourseName;
    this.tvCoursePeopleNum = tvCoursePeopleNum;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTime = tvCourseTime;
    this.tvEnterRoom = tvEnterRoom;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvHomeworkEmptyText = tvHomeworkEmptyText;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvSetHomework = tvSetHomework;
    this.tvTitle = tvTitle;
    this.viewHomeworkContentBg = viewHomeworkContentBg;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTitleLineHomework = viewTitleLineHomework;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPianoRoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoRoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout itself. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_piano_room_detail_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and which contains all twenty ids below,
   * not only on one built by inflate.
   */
  @NonNull
  public static ActivityPianoRoomDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. For example, if both
      // tv_enter_room and bottom_view were missing, bottom_view is the one reported.
      id = R.id.bottom_view;
      // findViewById searches rootView and its descendants, returning null when no view has the
      // id.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      TextView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_go_chat;
      ImageView ivGoChat = rootView.findViewById(id);
      if (ivGoChat == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = rootView.findViewById(id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include's root is wrapped into its own binding before the remaining lookups continue;
      // the bare view is not kept.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_people_num;
      TextView tvCoursePeopleNum = rootView.findViewById(id);
      if (tvCoursePeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_enter_room;
      TextView tvEnterRoom = rootView.findViewById(id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_homework_content;
      TextView tvHomeworkContent = rootView.findViewById(id);
      if (tvHomeworkContent == null) {
        break missingId;
      }

      id = R.id.tv_homework_empty_text;
      TextView tvHomeworkEmptyText = rootView.findViewById(id);
      if (tvHomeworkEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = rootView.findViewById(id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_homework;
      TextView tvSetHomework = rootView.findViewById(id);
      if (tvSetHomework == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_homework_content_bg;
      FrameLayout viewHomeworkContentBg = rootView.findViewById(id);
      if (viewHomeworkContentBg == null) {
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

      id = R.id.view_title_line_homework;
      View viewTitleLineHomework = rootView.findViewById(id);
      if (viewTitleLineHomework == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to ConstraintLayout happens here,
      // so a root of another type throws ClassCastException at this point.
      return new ActivityPianoRoomDetailLayoutBinding((ConstraintLayout) rootView, bottomView,
          ivAvatar, ivGoChat, ivTimeIcon, recyclerView, binding_toolbarInclude, tvCourseName,
          tvCoursePeopleNum, tvCourseStatus, tvCourseTime, tvEnterRoom, tvHomeworkContent,
          tvHomeworkEmptyText, tvHomeworkTitle, tvSetHomework, tvTitle, viewHomeworkContentBg,
          viewLine, viewLine2, viewTitleLineHomework);
    }
    // Reached only through a break, with id still holding the first missing id. getResourceName
    // gives a package:type/entry name, e.g. one ending in id/view_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
