/*
 * Gives typed, final references to the views of the activity_create_live layout so callers reach
 * them without their own findViewById calls. inflate builds the view tree from that layout and
 * passes its root to bind. bind looks up sixteen required ids in a fixed order, wraps the included
 * toolbar in its own CommonToolbarLayoutBinding, and calls the private constructor only when every
 * lookup succeeds. Each field is set once in the constructor, so an instance stays tied to the one
 * view tree it was bound to.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ActivityCreateLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout csContent;

  @NonNull
  public final ConstraintLayout csLiveCover;

  @NonNull
  public final ConstraintLayout csLiveDuration;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flUploadCover;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  /**
   * Holds a nested binding rather than a view. The include's root is found by id and handed to
   * CommonToolbarLayoutBinding.bind, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvStarContent;

  @NonNull
  public final TextView tvStarTitle;

  @NonNull
  public final TextView tvStarTitle3;

  @NonNull
  public final TextView tvStarTitle4;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ActivityCreateLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout csContent,
      @NonNull ConstraintLayout csLiveCover, @NonNull ConstraintLayout csLiveDuration,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull FrameLayout flUploadCover,
      @NonNull Guideline guideCenter, @NonNull QMUIRadiusImageView ivCover,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvConfirm,
      @NonNull TextView tvLiveTime, @NonNull TextView tvStarContent, @NonNull TextView tvStarTitle,
      @NonNull TextView tvStarTitle3, @NonNull TextView tvStarTitle4) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.csContent = csContent;
    this.csLiveCover = csLiveCover;
    this.csLiveDuration = csLiveDuration;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flUploadCover = flUploadCover;
    this.guideCenter = guideCenter;
    this.ivCover = ivCover;
    this.toolbarInclude = toolbarInclude;
    this.tvConfirm = tvConfirm;
    this.tvLiveTime = tvLiveTime;
    this.tvStarContent = tvStarContent;
    this.tvStarTitle = tvStarTitle;
    this.tvStarTitle3 = tvStarTitle3;
    this.tvStarTitle4 = tvStarTitle4;
  }

  /**
   * Returns the root stored at construction, the same view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, even when a parent is given; the parent
    // only supplies layout params. Attaching is done by the explicit addView below, so bind runs
    // on the inflated root and not on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_create_live, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. Only a full pass reaches the return inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cs_content;
      ConstraintLayout csContent = rootView.findViewById(id);
      if (csContent == null) {
        break missingId;
      }

      id = R.id.cs_live_cover;
      ConstraintLayout csLiveCover = rootView.findViewById(id);
      if (csLiveCover == null) {
        break missingId;
      }

      id = R.id.cs_live_duration;
      ConstraintLayout csLiveDuration = rootView.findViewById(id);
      if (csLiveDuration == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_upload_cover;
      FrameLayout flUploadCover = rootView.findViewById(id);
      if (flUploadCover == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = rootView.findViewById(id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View and then wrapped by CommonToolbarLayoutBinding.bind before the
      // remaining lookups continue.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_star_content;
      TextView tvStarContent = rootView.findViewById(id);
      if (tvStarContent == null) {
        break missingId;
      }

      id = R.id.tv_star_title;
      TextView tvStarTitle = rootView.findViewById(id);
      if (tvStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_title3;
      TextView tvStarTitle3 = rootView.findViewById(id);
      if (tvStarTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_star_title4;
      TextView tvStarTitle4 = rootView.findViewById(id);
      if (tvStarTitle4 == null) {
        break missingId;
      }

      // The arguments are positional and follow the constructor's parameter order. Reordering one
      // list without the other would silently swap same-typed views such as the five TextViews.
      return new ActivityCreateLiveBinding((RelativeLayout) rootView, clTitle, csContent,
          csLiveCover, csLiveDuration, etContent, etTitle, flUploadCover, guideCenter, ivCover,
          binding_toolbarInclude, tvConfirm, tvLiveTime, tvStarContent, tvStarTitle, tvStarTitle3,
          tvStarTitle4);
    }
    // For example, if tv_confirm is absent, the ten earlier lookups, the toolbar among them, have
    // already succeeded and id is R.id.tv_confirm. The message then ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, so bind and both inflate methods never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
