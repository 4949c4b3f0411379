/*
 * Binds the personal settings screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_personal_setting and passes its root to bind. bind looks up all twelve
 * required children by id and stores them in public final fields. Because the constructor is
 * private, an instance exists only once every lookup has succeeded. The first id not found stops
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCertification;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clModifyPsd;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final CircleImageView imHeader;

  /**
   * Nested binding for the included toolbar. Callers reach the toolbar's own children through this
   * object rather than through the bare included view.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCertificationStatus;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views. The fields are
   * final, so the references never change for the life of the binding.
   */
  private ActivityPersonalSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCertification, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clModifyPsd, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clSex,
      @NonNull CircleImageView imHeader, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvCertificationStatus, @NonNull TextView tvNickname,
      @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.clCertification = clCertification;
    this.clHeader = clHeader;
    this.clModifyPsd = clModifyPsd;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clSex = clSex;
    this.imHeader = imHeader;
    this.toolbarInclude = toolbarInclude;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root receives no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is supplied; the parent only supplies
    // layout params. LayoutInflater returns the parent itself when attaching, so attaching
    // separately keeps root equal to the inflated layout that bind needs.
    View root = inflater.inflate(R.layout.activity_personal_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and it
   * contains every id looked up below.
   */
  @NonNull
  public static ActivityPersonalSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first miss ends the search. For example, if both
      // cl_name and tv_sex were absent, only cl_name would appear in the exception.
      id = R.id.cl_certification;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. A found view of an incompatible type throws ClassCastException on assignment
      // instead.
      ConstraintLayout clCertification = rootView.findViewById(id);
      if (clCertification == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_modify_psd;
      ConstraintLayout clModifyPsd = rootView.findViewById(id);
      if (clModifyPsd == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = rootView.findViewById(id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.im_header;
      CircleImageView imHeader = rootView.findViewById(id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include's root view is handed to the toolbar binding, whose result replaces the bare
      // view in this binding.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_certification_status;
      TextView tvCertificationStatus = rootView.findViewById(id);
      if (tvCertificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      return new ActivityPersonalSettingBinding((RelativeLayout) rootView, clCertification,
          clHeader, clModifyPsd, clName, clPhone, clSex, imHeader, binding_toolbarInclude,
          tvCertificationStatus, tvNickname, tvPhone, tvSex);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName yields a package:type/entry name, e.g. one ending in id/cl_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
