/*
 * Wraps the splash layout's root FrameLayout and its one id-bound LottieAnimationView, so callers
 * reach the animation view as a field. inflate builds the tree and hands the root to bind, which
 * checks the view_anim lookup and only then constructs the binding; if the lookup fails, it throws
 * with the id's resource name.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.teacher.R;

public final class ActivitySplashLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView viewAnim;

  private ActivitySplashLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView viewAnim) {
    this.rootView = rootView;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.view_anim;
      // Assigning to LottieAnimationView casts the found view, so a view of another class under
      // view_anim throws ClassCastException rather than the missing-view error.
      LottieAnimationView viewAnim = rootView.findViewById(id);
      if (viewAnim == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after the lookup succeeds.
      return new ActivitySplashLayoutBinding((FrameLayout) rootView, viewAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
