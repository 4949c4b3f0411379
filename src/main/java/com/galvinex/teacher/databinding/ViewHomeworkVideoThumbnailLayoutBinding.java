/*
 * Wraps a thumbnail layout for a parent that already exists: inflate puts the layout's views
 * straight into the given parent, and bind then treats that parent as the root and finds the
 * single image view inside it. There is no overload without a parent, so one is always required,
 * and Objects.requireNonNull rejects null with the message "parent".
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

import java.util.Objects;

public final class ViewHomeworkVideoThumbnailLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  private ViewHomeworkVideoThumbnailLayoutBinding(@NonNull View rootView,
      @NonNull QMUIRadiusImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeworkVideoThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the inflated views become the parent's
    // children. That is why bind is given the parent rather than the inflated view, and why the
    // root kept is a plain View with no cast.
    inflater.inflate(R.layout.view_homework_video_thumbnail_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeworkVideoThumbnailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      return new ViewHomeworkVideoThumbnailLayoutBinding(rootView, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
