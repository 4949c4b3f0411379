/*
 * Binds the two required children of view_go_cert_music_person_tip_layout, an ImageView and a
 * TextView, under a LinearLayout root. Both inflate paths end in bind, which checks each child in
 * turn and throws a NullPointerException naming the first id it fails to find. A returned binding
 * therefore has both fields set.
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

public final class ViewGoCertMusicPersonTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvGoCert;

  /**
   * Private, so instances come only from bind, after both lookups have passed.
   */
  private ViewGoCertMusicPersonTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvGoCert) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvGoCert = tvGoCert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoCertMusicPersonTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoCertMusicPersonTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; parent, if non-null, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_go_cert_music_person_tip_layout, parent, false);
    // With this flag true, a null parent would fail inside addView, so a parent must be supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoCertMusicPersonTipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // iv_bg is checked before tv_go_cert, so if both are absent, only iv_bg is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_go_cert;
      TextView tvGoCert = rootView.findViewById(id);
      if (tvGoCert == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ViewGoCertMusicPersonTipLayoutBinding((LinearLayout) rootView, ivBg, tvGoCert);
    }
    // id names the lookup that broke out of the block, and getResourceName gives its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
