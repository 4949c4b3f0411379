/*
 * Gives typed access to the white title bar's views, using the same ids as the plain title bar, so
 * screens handle both the same way. inflate creates the layout and calls bind. bind treats the
 * root itself as the toolbar and finds the right-hand views and the title beneath it. A view
 * absent from the layout ends binding with an exception that names the missing id.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

/**
 * Holds the views of common_toolbar_layout_white, the white title bar: the toolbar itself (the layout's root, so an include's id
 * replaces its own), its centred title and the two right-hand views, hidden until a screen shows them.
 */
public final class CommonToolbarLayoutWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  private CommonToolbarLayoutWhiteBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvRight, @NonNull TextView tvRightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching, when requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.common_toolbar_layout_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarLayoutWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Root and toolbar are the same view. A layout whose root is not a Toolbar throws
      // ClassCastException here before any id check.
      Toolbar toolbar = (Toolbar) rootView;

      // Each id is recorded before its lookup, so a break reports exactly the view that was not
      // found.
      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonToolbarLayoutWhiteBinding((Toolbar) rootView, toolbar, tvRight, tvRightText, tvTitle);
    }
    // The id is reported by resource name, which stays readable when the numeric id does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
