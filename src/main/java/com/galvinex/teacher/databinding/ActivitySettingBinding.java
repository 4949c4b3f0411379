/*
 * Holds typed references to the settings screen's rows, its selection icon, its logout text and
 * its toolbar. Callers get a binding either by inflating the layout through inflate, which then
 * calls bind, or by calling bind on a view they already have. bind fetches each required child by
 * id in a set order and fails fast on the first absent one, reporting it by resource name. When
 * every child is present, it casts the root to RelativeLayout and stores the toolbar as a nested
 * binding.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDetection;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final ConstraintLayout clUserPrivate;

  @NonNull
  public final ImageView imSelect;

  /**
   * Built from the included toolbar view, so the toolbar's own views are reached through this
   * nested binding.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvLoginOut;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clDetection, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clPrivate, @NonNull ConstraintLayout clUserPrivate,
      @NonNull ImageView imSelect, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clAddress = clAddress;
    this.clDetection = clDetection;
    this.clFeedback = clFeedback;
    this.clPrivate = clPrivate;
    this.clUserPrivate = clUserPrivate;
    this.imSelect = imSelect;
    this.toolbarInclude = toolbarInclude;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching inflates the layout on its own. The caller is then
    // responsible for placing the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always set to false here so that the inflater returns the layout root and not
    // the parent. With true, bind would get the parent and look for children in the wrong place.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent is only dereferenced on this branch, so a null parent is accepted only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check jumps past the return to the error path with id left on the id it failed to
    // find. Success is possible only when all nine lookups pass.
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout clAbout = rootView.findViewById(id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_detection;
      ConstraintLayout clDetection = rootView.findViewById(id);
      if (clDetection == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = rootView.findViewById(id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_private;
      ConstraintLayout clPrivate = rootView.findViewById(id);
      if (clPrivate == null) {
        break missingId;
      }

      id = R.id.cl_user_private;
      ConstraintLayout clUserPrivate = rootView.findViewById(id);
      if (clUserPrivate == null) {
        break missingId;
      }

      id = R.id.im_select;
      ImageView imSelect = rootView.findViewById(id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The toolbar is found as a generic View, because only its nested binding is kept. The
      // binding is built on the following line.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with any other root type would fail here
      // with ClassCastException instead of the missing-view error.
      return new ActivitySettingBinding((RelativeLayout) rootView, clAbout, clAddress, clDetection,
          clFeedback, clPrivate, clUserPrivate, imSelect, binding_toolbarInclude, tvLoginOut);
    }
    // For example, if tv_login_out is absent, id is R.id.tv_login_out when control reaches this
    // line. The message then ends with its full "package:id/tv_login_out" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
