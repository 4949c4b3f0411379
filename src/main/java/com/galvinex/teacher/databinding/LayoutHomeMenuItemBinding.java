/*
 * Gives typed access to the root LinearLayout of layout_home_menu_item and its image and title
 * views. inflate delegates to bind, which finds both children by ID and returns a binding, or
 * throws if either is missing.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class LayoutHomeMenuItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of a different type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imPic;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imPic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imPic = imPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which bind
    // expects; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_home_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if im_pic is absent, id still holds it and
    // tv_title is not searched.
    missingId: {
      id = R.id.im_pic;
      ImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHomeMenuItemBinding((LinearLayout) rootView, imPic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
