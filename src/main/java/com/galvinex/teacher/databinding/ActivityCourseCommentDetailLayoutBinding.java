/*
 * Collects the seventeen required child views of R.layout.activity_course_comment_detail_layout
 * into public final fields. They include a QMUIRadiusImageView, a FrameLayout and the included
 * toolbar's own binding. inflate creates the tree and calls bind, which checks each view in a
 * fixed order and throws on the first absent one. Only after all checks pass does bind call the
 * private constructor. The root here is a ConstraintLayout, so getRoot returns that type and
 * callers need no cast.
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
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ActivityCourseCommentDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csContent;

  @NonNull
  public final ConstraintLayout csCourseInfo;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivClockIcon;

  /**
   * Held as a binding object, so the toolbar's own views are reached through it rather than looked
   * up again here.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvSetTeacherComment;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeacherAppraisalContent;

  @NonNull
  public final TextView tvTeacherAppraisalEmptyText;

  @NonNull
  public final TextView tvTeacherAppraisalTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewContentBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitleLine;

  /**
   * Private, so instances exist only once bind has found every view; the fields are set once and
   * never reassigned.
   */
  private ActivityCourseCommentDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csContent, @NonNull ConstraintLayout csCourseInfo,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivClockIcon,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseStatus, @NonNull TextView tvSetTeacherComment,
      @NonNull TextView tvSubmit, @NonNull TextView tvTeacherAppraisalContent,
      @NonNull TextView tvTeacherAppraisalEmptyText, @NonNull TextView tvTeacherAppraisalTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull FrameLayout viewContentBg,
      @NonNull View viewLine, @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.csContent = csContent;
    this.csCourseInfo = csCourseInfo;
    this.ivAvatar = ivAvatar;
    this.ivClockIcon = ivClockIcon;
    this.toolbarInclude = toolbarInclude;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvSetTeacherComment = tvSetTeacherComment;
    this.tvSubmit = tvSubmit;
    this.tvTeacherAppraisalContent = tvTeacherAppraisalContent;
    this.tvTeacherAppraisalEmptyText = tvTeacherAppraisalEmptyText;
    this.tvTeacherAppraisalTitle = tvTeacherAppraisalTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewContentBg = viewContentBg;
    this.viewLine = viewLine;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root instead of the parent; any attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_course_comment_detail_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCommentDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves the missing one for the error
    // message. With both tv_submit and view_line absent, tv_submit is reported because it is
    // checked first.
    missingId: {
      id = R.id.cs_content;
      ConstraintLayout csContent = rootView.findViewById(id);
      if (csContent == null) {
        break missingId;
      }

      id = R.id.cs_course_info;
      ConstraintLayout csCourseInfo = rootView.findViewById(id);
      if (csCourseInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The typed local makes Java cast findViewById's generic result. A view of another class
      // under iv_avatar therefore throws ClassCastException here instead of reaching the null
      // check, and the same holds for the FrameLayout below.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = rootView.findViewById(id);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included root is handed to CommonToolbarLayoutBinding.bind, which builds the nested
      // binding for the toolbar's children.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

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

      id = R.id.tv_set_teacher_comment;
      TextView tvSetTeacherComment = rootView.findViewById(id);
      if (tvSetTeacherComment == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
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

      id = R.id.view_content_bg;
      FrameLayout viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast to ConstraintLayout, so
      // a root of another class fails with ClassCastException.
      return new ActivityCourseCommentDetailLayoutBinding((ConstraintLayout) rootView, csContent,
          csCourseInfo, ivAvatar, ivClockIcon, binding_toolbarInclude, tvCourseName, tvCourseStatus,
          tvSetTeacherComment, tvSubmit, tvTeacherAppraisalContent, tvTeacherAppraisalEmptyText,
          tvTeacherAppraisalTitle, tvTime, tvTitle, viewContentBg, viewLine, viewTitleLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
