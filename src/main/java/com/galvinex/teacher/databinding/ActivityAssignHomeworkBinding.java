/*
 * Holds typed references to 27 required child views of the activity_assign_homework layout. Both
 * inflate overloads create the tree and pass the root to bind. bind fetches every child by id in
 * alphabetical order of the ids and stops at the first absent one, throwing with its resource
 * name. Otherwise it builds the holder in one constructor call; all fields are final and set only
 * there.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.ComTitleBar;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ActivityAssignHomeworkBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is never looked up, only cast from the inflated root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First id checked in bind, so a layout lacking it fails before any other view is looked up.
   */
  @NonNull
  public final ConstraintLayout commentView;

  @NonNull
  public final ConstraintLayout homeWordVideoView;

  @NonNull
  public final ImageView imClock;

  /**
   * For custom widget types such as this one and titleView, the id must belong to a view of a
   * compatible class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView imHeader;

  @NonNull
  public final LinearLayout llHomeworkVideoContent;

  @NonNull
  public final ComTitleBar titleView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeworkCommentContent;

  @NonNull
  public final TextView tvHomeworkCommentEmptyText;

  @NonNull
  public final TextView tvHomeworkCommentTitle;

  @NonNull
  public final TextView tvHomeworkContent;

  @NonNull
  public final TextView tvHomeworkEmptyText;

  @NonNull
  public final TextView tvHomeworkSetComment;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvHomeworkVideoEmptyText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetHomework;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVideoWorkTitle;

  @NonNull
  public final FrameLayout viewHomeworkCommentContentBg;

  @NonNull
  public final FrameLayout viewHomeworkContentBg;

  @NonNull
  public final FrameLayout viewHomeworkVideoContentBg;

  /**
   * Plain View fields accept any widget class, so bind checks only that these ids are present.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitleLineHomework;

  @NonNull
  public final View viewTitleLineHomeworkComment;

  @NonNull
  public final View viewVideoWorkLine;

  /**
   * Many arguments share a type, so the compiler cannot catch two of them passed in swapped
   * positions. The call in bind must keep this exact order.
   */
  private ActivityAssignHomeworkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout commentView, @NonNull ConstraintLayout homeWordVideoView,
      @NonNull ImageView imClock, @NonNull QMUIRadiusImageView imHeader,
      @NonNull LinearLayout llHomeworkVideoContent, @NonNull ComTitleBar titleView,
      @NonNull TextView tvCourseName, @NonNull TextView tvDate,
      @NonNull TextView tvHomeworkCommentContent, @NonNull TextView tvHomeworkCommentEmptyText,
      @NonNull TextView tvHomeworkCommentTitle, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvHomeworkEmptyText, @NonNull TextView tvHomeworkSetComment,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvHomeworkVideoEmptyText,
      @NonNull TextView tvName, @NonNull TextView tvSetHomework, @NonNull TextView tvState,
      @NonNull TextView tvVideoWorkTitle, @NonNull FrameLayout viewHomeworkCommentContentBg,
      @NonNull FrameLayout viewHomeworkContentBg,
      @NonNull FrameLayout viewHomeworkVideoContentBg, @NonNull View viewLine,
      @NonNull View viewTitleLineHomework, @NonNull View viewTitleLineHomeworkComment,
      @NonNull View viewVideoWorkLine) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.homeWordVideoView = homeWordVideoView;
    this.imClock = imClock;
    this.imHeader = imHeader;
    this.llHomeworkVideoContent = llHomeworkVideoContent;
    this.titleView = titleView;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvHomeworkCommentContent = tvHomeworkCommentContent;
    this.tvHomeworkCommentEmptyText = tvHomeworkCommentEmptyText;
    this.tvHomeworkCommentTitle = tvHomeworkCommentTitle;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvHomeworkEmptyText = tvHomeworkEmptyText;
    this.tvHomeworkSetComment = tvHomeworkSetComment;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvHomeworkVideoEmptyText = tvHomeworkVideoEmptyText;
    this.tvName = tvName;
    this.tvSetHomework = tvSetHomework;
    this.tvState = tvState;
    this.tvVideoWorkTitle = tvVideoWorkTitle;
    this.viewHomeworkCommentContentBg = viewHomeworkCommentContentBg;
    this.viewHomeworkContentBg = viewHomeworkContentBg;
    this.viewHomeworkVideoContentBg = viewHomeworkVideoContentBg;
    this.viewLine = viewLine;
    this.viewTitleLineHomework = viewTitleLineHomework;
    this.viewTitleLineHomeworkComment = viewTitleLineHomeworkComment;
    this.viewVideoWorkLine = viewVideoWorkLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching; the root then keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_assign_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignHomeworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_view;
      // findViewById searches the root and its descendants and infers the target type from the
      // variable. An id bound to a different widget class therefore throws ClassCastException
      // rather than returning null.
      ConstraintLayout commentView = rootView.findViewById(id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.home_word_video_view;
      ConstraintLayout homeWordVideoView = rootView.findViewById(id);
      if (homeWordVideoView == null) {
        break missingId;
      }

      id = R.id.im_clock;
      ImageView imClock = rootView.findViewById(id);
      if (imClock == null) {
        break missingId;
      }

      id = R.id.im_header;
      QMUIRadiusImageView imHeader = rootView.findViewById(id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.ll_homework_video_content;
      LinearLayout llHomeworkVideoContent = rootView.findViewById(id);
      if (llHomeworkVideoContent == null) {
        break missingId;
      }

      id = R.id.title_view;
      ComTitleBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_homework_comment_content;
      TextView tvHomeworkCommentContent = rootView.findViewById(id);
      if (tvHomeworkCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_homework_comment_empty_text;
      TextView tvHomeworkCommentEmptyText = rootView.findViewById(id);
      if (tvHomeworkCommentEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_homework_comment_title;
      TextView tvHomeworkCommentTitle = rootView.findViewById(id);
      if (tvHomeworkCommentTitle == null) {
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

      id = R.id.tv_homework_set_comment;
      TextView tvHomeworkSetComment = rootView.findViewById(id);
      if (tvHomeworkSetComment == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = rootView.findViewById(id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_homework_video_empty_text;
      TextView tvHomeworkVideoEmptyText = rootView.findViewById(id);
      if (tvHomeworkVideoEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_homework;
      TextView tvSetHomework = rootView.findViewById(id);
      if (tvSetHomework == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_video_work_title;
      TextView tvVideoWorkTitle = rootView.findViewById(id);
      if (tvVideoWorkTitle == null) {
        break missingId;
      }

      id = R.id.view_homework_comment_content_bg;
      FrameLayout viewHomeworkCommentContentBg = rootView.findViewById(id);
      if (viewHomeworkCommentContentBg == null) {
        break missingId;
      }

      id = R.id.view_homework_content_bg;
      FrameLayout viewHomeworkContentBg = rootView.findViewById(id);
      if (viewHomeworkContentBg == null) {
        break missingId;
      }

      id = R.id.view_homework_video_content_bg;
      FrameLayout viewHomeworkVideoContentBg = rootView.findViewById(id);
      if (viewHomeworkVideoContentBg == null) {
        break missingId;
      }

      // If an id occurs more than once in the tree, the first match of the depth-first search is
      // taken.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title_line_homework;
      View viewTitleLineHomework = rootView.findViewById(id);
      if (viewTitleLineHomework == null) {
        break missingId;
      }

      id = R.id.view_title_line_homework_comment;
      View viewTitleLineHomeworkComment = rootView.findViewById(id);
      if (viewTitleLineHomeworkComment == null) {
        break missingId;
      }

      id = R.id.view_video_work_line;
      View viewVideoWorkLine = rootView.findViewById(id);
      if (viewVideoWorkLine == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null; the cast assumes a LinearLayout root.
      return new ActivityAssignHomeworkBinding((LinearLayout) rootView, commentView,
          homeWordVideoView, imClock, imHeader, llHomeworkVideoContent, titleView, tvCourseName,
          tvDate, tvHomeworkCommentContent, tvHomeworkCommentEmptyText, tvHomeworkCommentTitle,
          tvHomeworkContent, tvHomeworkEmptyText, tvHomeworkSetComment, tvHomeworkTitle,
          tvHomeworkVideoEmptyText, tvName, tvSetHomework, tvState, tvVideoWorkTitle,
          viewHomeworkCommentContentBg, viewHomeworkContentBg, viewHomeworkVideoContentBg,
          viewLine, viewTitleLineHomework, viewTitleLineHomeworkComment, viewVideoWorkLine);
    }
    // id holds whichever lookup failed. For example, with every view up to tv_date present and
    // tv_homework_comment_content absent, the message names tv_homework_comment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
