/*
 * Gives callers typed references to the views of the sparring course detail layout that carry an
 * id, so no code has to look them up again. Calls run inflate, then bind, then the private
 * constructor: inflate builds the view tree from the layout resource, bind finds each required id
 * under the root, and the constructor stores what was found. Lookups happen once, and the fields
 * never change after construction. If any required id is absent, bind throws before an instance
 * exists, so every built binding has all of its fields set.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutWhiteBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

/**
 * Implements ViewBinding, whose only requirement is getRoot; the rest of the class looks up and
 * stores views from one layout resource.
 */
public final class ActivitySparringCourseDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the root it is given to this type, so
   * the layout's root element must be a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * Declared with the base module's QMUIRadiusImageView type rather than ImageView, so callers get
   * that class's methods without a cast.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final ImageView ivTimeIcon;

  /**
   * As a LinearLayout this is a ViewGroup, so children can be added to it at run time, unlike the
   * image, rating and text fields around it.
   */
  @NonNull
  public final LinearLayout llHomeworkVideoContent;

  @NonNull
  public final RatingBar ratingBarForStudent;

  /**
   * Not a view but the binding of an included layout: bind finds the include's root by
   * toolbar_include and wraps it, so the toolbar's own views are reached through this object.
   */
  @NonNull
  public final CommonToolbarLayoutWhiteBinding toolbarInclude;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvEnterRoom;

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
  public final TextView tvHomeworkVideoTitle;

  @NonNull
  public final TextView tvSetHomework;

  @NonNull
  public final TextView tvSetTeacherComment;

  @NonNull
  public final TextView tvStuCommentContent;

  @NonNull
  public final TextView tvStuCommentEmptyText;

  @NonNull
  public final TextView tvStuCommentTitle;

  @NonNull
  public final TextView tvTeacherAppraisalContent;

  @NonNull
  public final TextView tvTeacherAppraisalEmptyText;

  @NonNull
  public final TextView tvTeacherAppraisalTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view*Bg fields must be FrameLayouts, while viewLine and the viewTitleLine* fields accept
   * any View, because bind assigns each lookup to a local of the field's type.
   */
  @NonNull
  public final FrameLayout viewContentBg;

  @NonNull
  public final FrameLayout viewHomeworkCommentContentBg;

  @NonNull
  public final FrameLayout viewHomeworkContentBg;

  @NonNull
  public final FrameLayout viewHomeworkVideoContentBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final FrameLayout viewStuCommentContentBg;

  @NonNull
  public final View viewTitleLine;

  @NonNull
  public final View viewTitleLineHomework;

  @NonNull
  public final View viewTitleLineHomeworkComment;

  @NonNull
  public final View viewTitleLineHomeworkVideo;

  @NonNull
  public final View viewTitleLineStuComment;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views; the
   * constructor itself stores references and checks nothing.
   */
  private ActivitySparringCourseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivGoChat,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llHomeworkVideoContent,
      @NonNull RatingBar ratingBarForStudent, @NonNull CommonToolbarLayoutWhiteBinding toolbarInclude,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseTime, @NonNull TextView tvEnterRoom,
      @NonNull TextView tvHomeworkCommentContent, @NonNull TextView tvHomeworkCommentEmptyText,
      @NonNull TextView tvHomeworkCommentTitle, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvHomeworkEmptyText, @NonNull TextView tvHomeworkSetComment,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvHomeworkVideoEmptyText,
      @NonNull TextView tvHomeworkVideoTitle, @NonNull TextView tvSetHomework,
      @NonNull TextView tvSetTeacherComment, @NonNull TextView tvStuCommentContent,
      @NonNull TextView tvStuCommentEmptyText, @NonNull TextView tvStuCommentTitle,
      @NonNull TextView tvTeacherAppraisalContent, @NonNull TextView tvTeacherAppraisalEmptyText,
      @NonNull TextView tvTeacherAppraisalTitle, @NonNull TextView tvTitle,
      @NonNull FrameLayout viewContentBg, @NonNull FrameLayout viewHomeworkCommentContentBg,
      @NonNull FrameLayout viewHomeworkContentBg, @NonNull FrameLayout viewHomeworkVideoContentBg,
      @NonNull View viewLine, @NonNull FrameLayout viewStuCommentContentBg,
      @NonNull View viewTitleLine, @NonNull View viewTitleLineHomework,
      @NonNull View viewTitleLineHomeworkComment, @NonNull View viewTitleLineHomeworkVideo,
      @NonNull View viewTitleLineStuComment) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivAvatar = ivAvatar;
    this.ivGoChat = ivGoChat;
    this.ivTimeIcon = ivTimeIcon;
    this.llHomeworkVideoContent = llHomeworkVideoContent;
    this.ratingBarForStudent = ratingBarForStudent;
    // Stores the nested binding that bind already built, not the include's root view.
    this.toolbarInclude = toolbarInclude;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTime = tvCourseTime;
    this.tvEnterRoom = tvEnterRoom;
    this.tvHomeworkCommentContent = tvHomeworkCommentContent;
    this.tvHomeworkCommentEmptyText = tvHomeworkCommentEmptyText;
    this.tvHomeworkCommentTitle = tvHomeworkCommentTitle;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvHomeworkEmptyText = tvHomeworkEmptyText;
    this.tvHomeworkSetComment = tvHomeworkSetComment;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvHomeworkVideoEmptyText = tvHomeworkVideoEmptyText;
    this.tvHomeworkVideoTitle = tvHomeworkVideoTitle;
    this.tvSetHomework = tvSetHomework;
    this.tvSetTeacherComment = tvSetTeacherComment;
    this.tvStuCommentContent = tvStuCommentContent;
    this.tvStuCommentEmptyText = tvStuCommentEmptyText;
    this.tvStuCommentTitle = tvStuCommentTitle;
    this.tvTeacherAppraisalContent = tvTeacherAppraisalContent;
    this.tvTeacherAppraisalEmptyText = tvTeacherAppraisalEmptyText;
    this.tvTeacherAppraisalTitle = tvTeacherAppraisalTitle;
    this.tvTitle = tvTitle;
    this.viewContentBg = viewContentBg;
    this.viewHomeworkCommentContentBg = viewHomeworkCommentContentBg;
    this.viewHomeworkContentBg = viewHomeworkContentBg;
    this.viewHomeworkVideoContentBg = viewHomeworkVideoContentBg;
    this.viewLine = viewLine;
    this.viewStuCommentContentBg = viewStuCommentContentBg;
    this.viewTitleLine = viewTitleLine;
    this.viewTitleLineHomework = viewTitleLineHomework;
    this.viewTitleLineHomeworkComment = viewTitleLineHomeworkComment;
    this.viewTitleLineHomeworkVideo = viewTitleLineHomeworkVideo;
    this.viewTitleLineStuComment = viewTitleLineStuComment;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes have no container to be resolved against,
   * so the inflater drops them; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivitySparringCourseDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, because with attachToRoot true it
   * would return parent instead of the layout's root; attaching, when asked, happens afterwards.
   */
  @NonNull
  public static ActivitySparringCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // while still returning the inflated view itself.
    View root = inflater.inflate(R.layout.activity_sparring_course_detail_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after attaching, so a missing id throws when the view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and builds the binding only if all
   * are found; rootView may come from inflate or from any tree already inflated from this layout.
   */
  @NonNull
  public static ActivitySparringCourseDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each check stores its id before the lookup rather than after, which lets the code below the
    // block know which id failed; the return inside the block is the only exit on success.
    missingId: {
      // Checks run in the order listed here, not tree order: if bottom_view and tv_title were both
      // absent, the error would name bottom_view.
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Assigning findViewById's generic result to QMUIRadiusImageView casts it, so a view of
      // another class under iv_avatar throws ClassCastException here instead of the missing-view
      // error.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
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

      id = R.id.ll_homework_video_content;
      LinearLayout llHomeworkVideoContent = rootView.findViewById(id);
      if (llHomeworkVideoContent == null) {
        break missingId;
      }

      id = R.id.rating_bar_for_student;
      RatingBar ratingBarForStudent = rootView.findViewById(id);
      if (ratingBarForStudent == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs right after the null check, before the remaining ids are looked up, so any exception
      // from the toolbar binding's own bind stops all the checks that follow.
      CommonToolbarLayoutWhiteBinding binding_toolbarInclude = CommonToolbarLayoutWhiteBinding.bind(toolbarInclude);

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

      id = R.id.tv_homework_video_title;
      TextView tvHomeworkVideoTitle = rootView.findViewById(id);
      if (tvHomeworkVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_homework;
      TextView tvSetHomework = rootView.findViewById(id);
      if (tvSetHomework == null) {
        break missingId;
      }

      id = R.id.tv_set_teacher_comment;
      TextView tvSetTeacherComment = rootView.findViewById(id);
      if (tvSetTeacherComment == null) {
        break missingId;
      }

      id = R.id.tv_stu_comment_content;
      TextView tvStuCommentContent = rootView.findViewById(id);
      if (tvStuCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_stu_comment_empty_text;
      TextView tvStuCommentEmptyText = rootView.findViewById(id);
      if (tvStuCommentEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_stu_comment_title;
      TextView tvStuCommentTitle = rootView.findViewById(id);
      if (tvStuCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_appraisal_content;
      TextView tvTeacherAppraisalContent = rootView.findViewById(id);
      if (tvTeacherAppraisalContent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_appraisal_empty_text;
      TextView tvTeacherAppraisalEmptyText = rootView.findViewById(id);
      if (tvTeacherAppraisalEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_teacher_appraisal_title;
      TextView tvTeacherAppraisalTitle = rootView.findViewById(id);
      if (tvTeacherAppraisalTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      FrameLayout viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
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

      id = R.id.view_line;
      // view_line is assigned to a plain View, so nothing beyond being a View is checked for it.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_stu_comment_content_bg;
      FrameLayout viewStuCommentContentBg = rootView.findViewById(id);
      if (viewStuCommentContentBg == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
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

      id = R.id.view_title_line_homework_video;
      View viewTitleLineHomeworkVideo = rootView.findViewById(id);
      if (viewTitleLineHomeworkVideo == null) {
        break missingId;
      }

      id = R.id.view_title_line_stu_comment;
      View viewTitleLineStuComment = rootView.findViewById(id);
      if (viewTitleLineStuComment == null) {
        // Last check; getting past it means every listed id was found under rootView.
        break missingId;
      }

      // The cast to ConstraintLayout happens only now, after all lookups succeed, so a wrong root
      // type fails with ClassCastException only once every id has been found.
      return new ActivitySparringCourseDetailLayoutBinding((ConstraintLayout) rootView, bottomView,
          ivAvatar, ivGoChat, ivTimeIcon, llHomeworkVideoContent, ratingBarForStudent,
          binding_toolbarInclude, tvCourseName, tvCourseStatus, tvCourseTime, tvEnterRoom,
          tvHomeworkCommentContent, tvHomeworkCommentEmptyText, tvHomeworkCommentTitle,
          tvHomeworkContent, tvHomeworkEmptyText, tvHomeworkSetComment, tvHomeworkTitle,
          tvHomeworkVideoEmptyText, tvHomeworkVideoTitle, tvSetHomework, tvSetTeacherComment,
          tvStuCommentContent, tvStuCommentEmptyText, tvStuCommentTitle, tvTeacherAppraisalContent,
          tvTeacherAppraisalEmptyText, tvTeacherAppraisalTitle, tvTitle, viewContentBg,
          viewHomeworkCommentContentBg, viewHomeworkContentBg, viewHomeworkVideoContentBg, viewLine,
          viewStuCommentContentBg, viewTitleLine, viewTitleLineHomework,
          viewTitleLineHomeworkComment, viewTitleLineHomeworkVideo, viewTitleLineStuComment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException for
    // an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so code that guards
    // against a bad layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
