/*
 * Binds the three child views of the layout_score_share_item layout, im_type, tv_author_name and
 * tv_title, under a ConstraintLayout root. The inflate overloads create the tree and pass its root
 * to bind. bind returns a binding only if all three ids are found, and otherwise throws a
 * NullPointerException naming the first missing one.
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

public final class LayoutScoreShareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private LayoutScoreShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imType, @NonNull TextView tvAuthorName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imType = imType;
    this.tvAuthorName = tvAuthorName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_score_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreShareItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to what it searched for. With im_type found
    // but tv_author_name missing, id is R.id.tv_author_name and tv_title is never looked up.
    missingId: {
      id = R.id.im_type;
      ImageView imType = rootView.findViewById(id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all three lookups succeed, so a wrong root
      // type shows up as ClassCastException here.
      return new LayoutScoreShareItemBinding((ConstraintLayout) rootView, imType, tvAuthorName,
          tvTitle);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
