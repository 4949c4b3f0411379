/*
 * Binds the fragment_accompany layout, whose FrameLayout root holds a loading group (a back image,
 * a LinearLayout container and a Lottie animation view) plus a separate inner FrameLayout. inflate
 * creates the tree and calls bind. bind resolves the four children by ID in field order and throws
 * a NullPointerException naming the first one missing. The generic lookups cast on assignment, so
 * a child of the wrong class fails with ClassCastException instead.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.teacher.R;

public final class FragmentAccompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadingBack;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView viewLoadingAnim;

  /**
   * viewParent is a FrameLayout found by ID under the root. It is a different object from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final FrameLayout viewParent;

  /**
   * Private, so only bind creates instances, once all four children have been found.
   */
  private FragmentAccompanyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoadingBack,
      @NonNull LinearLayout llLoading, @NonNull LottieAnimationView viewLoadingAnim,
      @NonNull FrameLayout viewParent) {
    this.rootView = rootView;
    this.ivLoadingBack = ivLoadingBack;
    this.llLoading = llLoading;
    this.viewLoadingAnim = viewLoadingAnim;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no container-based layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The explicit addView does the attaching and
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_loading_back;
      ImageView ivLoadingBack = rootView.findViewById(id);
      if (ivLoadingBack == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.view_loading_anim;
      // The assignment casts to LottieAnimationView. A different class under view_loading_anim
      // throws ClassCastException rather than the missing-ID exception.
      LottieAnimationView viewLoadingAnim = rootView.findViewById(id);
      if (viewLoadingAnim == null) {
        break missingId;
      }

      id = R.id.view_parent;
      FrameLayout viewParent = rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout, after all lookups. A root of another type fails with
      // ClassCastException at this point.
      return new FragmentAccompanyBinding((FrameLayout) rootView, ivLoadingBack, llLoading,
          viewLoadingAnim, viewParent);
    }
    // id still holds the ID of the lookup that returned null. For example, if only view_parent is
    // absent, the message names view_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
