/*
 * Binds the piano course homework screen layout to typed view references. inflate builds the tree
 * from R.layout.activity_piano_course_homework_layout and passes its root to bind. bind resolves
 * twenty-one required children by id, wraps the toolbar include in a CommonToolbarLayoutBinding
 * and stores everything in public final fields. The root must be a ConstraintLayout, since bind
 * casts it to that type. An instance exists only when every lookup succeeds; the first id not
 * found is reported by name in a NullPointerException.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ActivityPianoCourseHomeworkLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the cast result of the view passed to bind, so it is the same
   * object callers inflated or supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a QMUIRadiusImageView or a subclass, because bind assigns the lookup result to a
   * variable of that type.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final LinearLayout llHomeworkVideoContent;

  /**
   * Nested binding over the included toolbar. The include's children are reached through this
   * object rather than through a raw view reference.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCourseName;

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
  public final TextView tvTitle;

  /**
   * The three FrameLayout fields must be FrameLayout views or subclasses in the layout, otherwise
   * bind throws ClassCastException at their lookup.
   */
  @NonNull
  public final FrameLayout viewHomeworkCommentContentBg;

  @NonNull
  public final FrameLayout viewHomeworkContentBg;

  @NonNull
  public final FrameLayout viewHomeworkVideoContentBg;

  /**
   * The three title-line fields are typed only as View, so bind accepts a view of any class under
   * these ids.
   */
  @NonNull
  public final View viewTitleLineHomework;

  @NonNull
  public final View viewTitleLineHomeworkComment;

  @NonNull
  public final View viewTitleLineHomeworkVideo;

  /**
   * Parameter order must match the call in bind exactly. Most parameters are TextView, so swapping
   * two of them would still compile but would store the wrong views in the fields.
   */
  private ActivityPianoCourseHomeworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull LinearLayout llHomeworkVideoContent,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCourseName,
      @NonNull TextView tvHomeworkCommentContent, @NonNull TextView tvHomeworkCommentEmptyText,
      @NonNull TextView tvHomeworkCommentTitle, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvHomeworkEmptyText, @NonNull TextView tvHomeworkSetComment,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvHomeworkVideoEmptyText,
      @NonNull TextView tvHomeworkVideoTitle, @NonNull TextView tvSetHomework,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewHomeworkCommentContentBg,
      @NonNull FrameLayout viewHomeworkContentBg, @NonNull FrameLayout viewHomeworkVideoContentBg,
      @NonNull View viewTitleLineHomework, @NonNull View viewTitleLineHomeworkComment,
      @NonNull View viewTitleLineHomeworkVideo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llHomeworkVideoContent = llHomeworkVideoContent;
    this.toolbarInclude = toolbarInclude;
    this.tvCourseName = tvCourseName;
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
    this.tvTitle = tvTitle;
    this.viewHomeworkCommentContentBg = viewHomeworkCommentContentBg;
    this.viewHomeworkContentBg = viewHomeworkContentBg;
    this.viewHomeworkVideoContentBg = viewHomeworkVideoContentBg;
    this.viewTitleLineHomework = viewTitleLineHomework;
    this.viewTitleLineHomeworkComment = viewTitleLineHomeworkComment;
    this.viewTitleLineHomeworkVideo = viewTitleLineHomeworkVideo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root as that
   * layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPianoCourseHomeworkLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoCourseHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given; the parent only supplies
    // layout params. Attaching through inflate would return the parent instead of the inflated
    // layout, which bind needs as its root.
    View root = inflater.inflate(R.layout.activity_piano_course_homework_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same lookups and missing-view error apply whether the
    // layout was freshly inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing every id below. Calling it on a tree of a
   * different layout fails at the first id that tree lacks.
   */
  @NonNull
  public static ActivityPianoCourseHomeworkLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several views are missing only the earliest is
      // named. For example, if both tv_title and iv_avatar were absent, the message would name
      // iv_avatar.
      id = R.id.iv_avatar;
      // findViewById returns null for an id not present in rootView or its descendants, which is
      // what each following null check detects.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_homework_video_content;
      LinearLayout llHomeworkVideoContent = rootView.findViewById(id);
      if (llHomeworkVideoContent == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Only the include's root is checked for null here; the wrapping binding is built from it
      // before the remaining lookups continue.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Reached only when all twenty-one lookups succeeded. The cast is unchecked until here, so a
      // non-ConstraintLayout root fails at this point with ClassCastException rather than with the
      // missing-view error.
      return new ActivityPianoCourseHomeworkLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          llHomeworkVideoContent, binding_toolbarInclude, tvCourseName, tvHomeworkCommentContent,
          tvHomeworkCommentEmptyText, tvHomeworkCommentTitle, tvHomeworkContent, tvHomeworkEmptyText,
          tvHomeworkSetComment, tvHomeworkTitle, tvHomeworkVideoEmptyText, tvHomeworkVideoTitle,
          tvSetHomework, tvTitle, viewHomeworkCommentContentBg, viewHomeworkContentBg,
          viewHomeworkVideoContentBg, viewTitleLineHomework, viewTitleLineHomeworkComment,
          viewTitleLineHomeworkVideo);
    }
    // Reached only through a break, with id still holding the first missing id. getResourceName
    // turns it into a package:type/entry string, e.g. one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view is reported as a NullPointerException whose message names the
    // resource. Callers catching a different exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
