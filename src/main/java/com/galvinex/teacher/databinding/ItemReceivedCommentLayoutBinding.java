/*
 * Binds item_received_comment_layout, whose ConstraintLayout root holds a QMUIRadiusImageView, an
 * ImageView, a RatingBar and four TextViews. Either inflate overload builds the tree and passes it
 * to bind. bind resolves the seven ids one by one and returns a binding only when all are found,
 * otherwise it throws naming the first missing id.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ItemReceivedCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivClockIcon;

  /**
   * Must be a RatingBar or subclass. A different view type under rating_bar_for_student makes bind
   * throw ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final RatingBar ratingBarForStudent;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only through bind, so every field of a returned binding is non-null.
   */
  private ItemReceivedCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivClockIcon,
      @NonNull RatingBar ratingBarForStudent, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCourseName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClockIcon = ivClockIcon;
    this.ratingBarForStudent = ratingBarForStudent;
    this.tvCommentContent = tvCommentContent;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so root is the item view. Attaching to parent is done
    // separately when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_received_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedCommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in order from iv_avatar to tv_title. For example, if
    // rating_bar_for_student and tv_time are both missing, the block breaks at the third lookup
    // and only rating_bar_for_student is reported.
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

      // id is updated before the search so the catch-all error path below can name this view if it
      // is absent.
      id = R.id.rating_bar_for_student;
      RatingBar ratingBarForStudent = rootView.findViewById(id);
      if (ratingBarForStudent == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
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

      // The argument order must match the constructor parameters. Mixing two TextViews here would
      // still compile, because they share a type.
      return new ItemReceivedCommentLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          ivClockIcon, ratingBarForStudent, tvCommentContent, tvCourseName, tvTime, tvTitle);
    }
    // Builds the message from the resource name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
