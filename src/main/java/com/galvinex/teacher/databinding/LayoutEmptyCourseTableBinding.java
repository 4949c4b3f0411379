/*
 * Gives typed access to the root ConstraintLayout of layout_empty_course_table and its image and
 * hint views. It uses the same two child IDs as LayoutEmptyConentBinding, but its root type is
 * different. inflate delegates to bind, which looks up both children and returns a binding, or
 * throws naming the first absent ID.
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

public final class LayoutEmptyCourseTableBinding implements ViewBinding {
  /**
   * Fixed at ConstraintLayout by the cast in bind; a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final TextView tvEmptyHint;

  private LayoutEmptyCourseTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imEmptyLogo, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.imEmptyLogo = imEmptyLogo;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCourseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCourseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs; when a parent
    // is given it still supplies layout params.
    View root = inflater.inflate(R.layout.layout_empty_course_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCourseTableBinding bind(@NonNull View rootView) {
    int id;
    // If im_empty_logo is missing, id still holds it at the break, so tv_empty_hint is never
    // looked up and the message names im_empty_logo.
    missingId: {
      id = R.id.im_empty_logo;
      ImageView imEmptyLogo = rootView.findViewById(id);
      if (imEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new LayoutEmptyCourseTableBinding((ConstraintLayout) rootView, imEmptyLogo, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
