/*
 * Binds a testing_list_item view into three child fields under a LinearLayout root. The inflate
 * methods create the hierarchy and pass it to bind, which finds each child by id and throws,
 * naming the id, as soon as one is missing. Only a fully resolved binding is ever returned.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class TestingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View tvLine;

  /**
   * tvLine and tvStartLine are typed as plain View, so whatever widget class the layout uses at
   * these ids is accepted.
   */
  @NonNull
  public final View tvStartLine;

  private TestingListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View tvLine, @NonNull View tvStartLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLine = tvLine;
    this.tvStartLine = tvStartLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the item root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation while still passing parent lets the root pick up parent's
    // layout params without joining it yet.
    View root = inflater.inflate(R.layout.testing_list_item, parent, false);
    if (attachToParent) {
      // Runs only when asked, and needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestingListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, and the id of that lookup becomes the reported name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_start_line;
      View tvStartLine = rootView.findViewById(id);
      if (tvStartLine == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new TestingListItemBinding((LinearLayout) rootView, ivIcon, tvLine, tvStartLine);
    }
    // For example, if only tv_start_line is missing, the first two lookups pass and the message
    // names tv_start_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
