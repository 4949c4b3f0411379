/*
 * Maps the activity_network_monitoring layout onto typed fields: a ConstraintLayout root, a
 * FrameLayout, four ImageViews, four SpinKitView loading indicators, three LinearLayouts, a
 * RoundProgressBar, a plain View and an included toolbar. Creation always goes inflate, then bind,
 * then the private constructor. bind checks fifteen IDs one after another and fails fast on the
 * first absent one. Since every field is final and set once from a successful lookup, holders of
 * the binding can use any field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.RoundProgressBar;
import com.galvinex.base.widgets.loading.SpinKitView;
import com.galvinex.teacher.R;

public final class ActivityNetworkMonitoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The field name follows the layout ID progess as written; renaming one without the other breaks
   * the lookup in bind.
   */
  @NonNull
  public final RoundProgressBar progess;

  /**
   * The four SpinKitView fields sit beside the four ImageView fields with matching suffixes; they
   * are found independently, and either set can fail bind on its own.
   */
  @NonNull
  public final SpinKitView skFour;

  @NonNull
  public final SpinKitView skOne;

  @NonNull
  public final SpinKitView skThree;

  @NonNull
  public final SpinKitView skTwo;

  /**
   * A nested binding rather than a View; note that fl_toolbar and toolbar_include are separate IDs
   * and both must exist in the layout.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final View viewBg;

  /**
   * Private with sixteen parameters in a fixed order; bind passes them positionally, so reordering
   * parameters must be mirrored there.
   */
  private ActivityNetworkMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivFour, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull LinearLayout llDevice,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llRoot, @NonNull RoundProgressBar progess,
      @NonNull SpinKitView skFour, @NonNull SpinKitView skOne, @NonNull SpinKitView skThree,
      @NonNull SpinKitView skTwo, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llDevice = llDevice;
    this.llLine = llLine;
    this.llRoot = llRoot;
    this.progess = progess;
    this.skFour = skFour;
    this.skOne = skOne;
    this.skThree = skThree;
    this.skTwo = skTwo;
    this.toolbarInclude = toolbarInclude;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which suits setContentView on getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the return value is the
    // layout root itself and can be cast in bind.
    View root = inflater.inflate(R.layout.activity_network_monitoring, parent, false);
    if (attachToParent) {
      // Manual attach when requested; parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkMonitoringBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in alphabetical order of ID name, so iv_four is checked before iv_one, and
    // the error names the first missing ID in that order rather than in screen order.
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = rootView.findViewById(id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      // A RoundProgressBar is required; if the view under this ID has a different class, the
      // assignment fails with ClassCastException rather than reaching the null check.
      id = R.id.progess;
      RoundProgressBar progess = rootView.findViewById(id);
      if (progess == null) {
        break missingId;
      }

      id = R.id.sk_four;
      SpinKitView skFour = rootView.findViewById(id);
      if (skFour == null) {
        break missingId;
      }

      id = R.id.sk_one;
      SpinKitView skOne = rootView.findViewById(id);
      if (skOne == null) {
        break missingId;
      }

      id = R.id.sk_three;
      SpinKitView skThree = rootView.findViewById(id);
      if (skThree == null) {
        break missingId;
      }

      id = R.id.sk_two;
      SpinKitView skTwo = rootView.findViewById(id);
      if (skTwo == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped through CommonToolbarLayoutBinding.bind before the
      // remaining lookup continues.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, matching the type getRoot declares.
      return new ActivityNetworkMonitoringBinding((ConstraintLayout) rootView, flToolbar, ivFour,
          ivOne, ivThree, ivTwo, llDevice, llLine, llRoot, progess, skFour, skOne, skThree, skTwo,
          binding_toolbarInclude, viewBg);
    }
    // For example, if fl_toolbar and the image views exist but ll_device is absent, id holds
    // R.id.ll_device and the exception message ends in id/ll_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
