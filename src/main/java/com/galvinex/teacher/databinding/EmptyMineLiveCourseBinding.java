/*
 * Binds the empty_mine_live_course layout: a logo image, a create action text and a hint text
 * under a ConstraintLayout root. inflate creates the tree and calls bind, which looks up the three
 * children in field order. bind builds the binding only if all three are found, otherwise it
 * throws a NullPointerException naming the first missing ID. The field set matches
 * EmptyMineVideoCourseBinding, but each class inflates and binds its own layout resource.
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

public final class EmptyMineLiveCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Private, so bind is the only creator and all three fields are guaranteed non-null.
   */
  private EmptyMineLiveCourseBinding(@NonNull ConstraintLayout rootView,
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
  public static EmptyMineLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-based layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMineLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The explicit addView attaches, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_mine_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMineLiveCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the child that was missing.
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

      // The root is cast to ConstraintLayout here, only after all lookups pass. A wrong root type
      // therefore surfaces as ClassCastException at this point.
      return new EmptyMineLiveCourseBinding((ConstraintLayout) rootView, imEmptyLogo, tvCreate,
          tvEmptyHint);
    }
    // getResourceName converts the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
