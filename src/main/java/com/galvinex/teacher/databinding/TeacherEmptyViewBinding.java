/*
 * Produces an object exposing the three required children of the teacher_empty_view layout under a
 * LinearLayoutCompat root. The inflate overloads delegate to bind, which searches for each child
 * by id and throws a NullPointerException naming the first one missing. Any binding that is
 * returned therefore has every field set.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class TeacherEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView opeBtn;

  /**
   * Private, so bind is the only creator, and it calls this constructor once all three views are
   * found.
   */
  private TeacherEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyText, @NonNull TextView opeBtn) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.opeBtn = opeBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only informs the root's layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.teacher_empty_view, parent, false);
    // A true flag with a null parent fails inside addView, so callers must pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // empty_icon, empty_text and ope_btn are checked in that order, and the first null result
    // jumps straight to the error path.
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.ope_btn;
      TextView opeBtn = rootView.findViewById(id);
      if (opeBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException, even
      // when all three children were found.
      return new TeacherEmptyViewBinding((LinearLayoutCompat) rootView, emptyIcon, emptyText,
          opeBtn);
    }
    // id still holds the failed lookup, which getResourceName converts into the name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
