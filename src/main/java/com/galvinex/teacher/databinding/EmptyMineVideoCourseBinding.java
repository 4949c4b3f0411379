/*
 * Binds the empty_mine_video_course layout: a logo image, a create text and a hint text under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind finds the three
 * children by ID and returns the binding only when every one is present. A missing child ends in a
 * NullPointerException naming its ID. The child IDs and field types match
 * EmptyMineLiveCourseBinding, but this class is tied to its own layout.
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

public final class EmptyMineVideoCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private EmptyMineVideoCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imEmptyLogo, @NonNull TextView tvCreate, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.imEmptyLogo = imEmptyLogo;
    this.tvCreate = tvCreate;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMineVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-specific layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMineVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. addView attaches afterwards and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.empty_mine_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMineVideoCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id keeps that lookup's ID for the message after the block.
    missingId: {
      id = R.id.im_empty_logo;
      ImageView imEmptyLogo = rootView.findViewById(id);
      if (imEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a wrong root type
      // fails here with ClassCastException.
      return new EmptyMineVideoCourseBinding((ConstraintLayout) rootView, imEmptyLogo, tvCreate,
          tvEmptyHint);
    }
    // id is the ID of the first missing child, for example R.id.tv_create when only the logo was
    // found, and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
