/*
 * Binds the dialog_set_course_comment_layout layout, whose FrameLayout root holds an editable
 * content field, an inner frame, a close icon, submit and title texts, and a plain title-tag view.
 * inflate creates the tree and passes it to bind. bind looks up the six children in field order
 * and constructs the binding only if all are present. A missing child leads to a
 * NullPointerException naming its ID. A root of another type leads to a ClassCastException.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class DialogSetCourseCommentLayoutBinding implements ViewBinding {
  /**
   * The root and flContent are both FrameLayouts but are distinct fields. flContent is found by ID
   * under the root, while rootView is the inflated root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget placed under view_title_tag satisfies the lookup.
   */
  @NonNull
  public final View viewTitleTag;

  /**
   * Private so that only bind creates instances, once every lookup has succeeded.
   */
  private DialogSetCourseCommentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull View viewTitleTag) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewTitleTag = viewTitleTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetCourseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's own layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetCourseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false yields layout params matching the parent's
    // type, and leaves attachment to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_course_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetCourseCommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_content;
      // The generic lookup casts on assignment. A view under et_content that is not an
      // AppCompatEditText throws ClassCastException rather than reaching the missing-ID message.
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title_tag;
      View viewTitleTag = rootView.findViewById(id);
      if (viewTitleTag == null) {
        break missingId;
      }

      return new DialogSetCourseCommentLayoutBinding((FrameLayout) rootView, etContent, flContent,
          ivClose, tvSubmit, tvTitle, viewTitleTag);
    }
    // id still holds the ID whose lookup returned null. For example, if only tv_submit is absent,
    // the message names tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
