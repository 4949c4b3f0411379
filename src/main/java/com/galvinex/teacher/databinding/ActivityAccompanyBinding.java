/*
 * Gives typed access to the three FrameLayout fields of the activity_accompany layout, one of
 * which is the root itself. The inflate overloads create the tree and delegate to bind. bind looks
 * up the two children by id and fails fast, naming the first absent one; otherwise it returns a
 * holder with final fields.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ActivityAccompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind stores the root view itself here, not a looked-up child.
   */
  @NonNull
  public final FrameLayout activityRecord;

  @NonNull
  public final FrameLayout camera;

  @NonNull
  public final FrameLayout flWebview;

  private ActivityAccompanyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRecord, @NonNull FrameLayout camera,
      @NonNull FrameLayout flWebview) {
    this.rootView = rootView;
    this.activityRecord = activityRecord;
    this.camera = camera;
    this.flWebview = flWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup or null check is needed because this field is the root; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout activityRecord = (FrameLayout) rootView;

      id = R.id.camera;
      FrameLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.fl_webview;
      FrameLayout flWebview = rootView.findViewById(id);
      if (flWebview == null) {
        break missingId;
      }

      return new ActivityAccompanyBinding((FrameLayout) rootView, activityRecord, camera,
          flWebview);
    }
    // id still holds the last id tried. For example, it names fl_webview when camera was found but
    // fl_webview was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
