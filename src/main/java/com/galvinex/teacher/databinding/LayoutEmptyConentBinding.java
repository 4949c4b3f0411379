/*
 * Gives typed access to the root LinearLayout of layout_empty_conent and its image and hint views.
 * inflate delegates to bind, which finds both children by ID and returns a binding, or throws
 * naming the first one that is absent.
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

public final class LayoutEmptyConentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so inflating or binding a layout whose root is another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final TextView tvEmptyHint;

  private LayoutEmptyConentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imEmptyLogo,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.imEmptyLogo = imEmptyLogo;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyConentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyConentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as this layout's root; attaching is done separately
    // below, only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_conent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyConentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches only rootView and its descendants, so other layouts that reuse
      // im_empty_logo or tv_empty_hint do not interfere.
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

      return new LayoutEmptyConentBinding((LinearLayout) rootView, imEmptyLogo, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
