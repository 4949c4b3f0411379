/*
 * Collects the views of the activity_personal_certification layout into final typed fields: a
 * CheckBox, two EditTexts, four TextViews, two plain Views and an included toolbar under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind looks up ten IDs in
 * alphabetical order of their names, wraps the toolbar include in its own binding, and calls the
 * private constructor only when all are present. A missing ID ends the lookup at once with a
 * NullPointerException that carries the ID's resource name.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityPersonalCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so its checked state can be read directly without a cast.
   */
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etCertificateNum;

  @NonNull
  public final EditText etName;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  /**
   * Private; eleven arguments passed positionally by bind, so parameter order must match the call
   * there.
   */
  private ActivityPersonalCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbPrivacy, @NonNull EditText etCertificateNum, @NonNull EditText etName,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvCertificateNum,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvPrivacy,
      @NonNull View viewLine1, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.etCertificateNum = etCertificateNum;
    this.etName = etName;
    this.toolbarInclude = toolbarInclude;
    this.tvCertificateNum = tvCertificateNum;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached, ready for setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_personal_certification, parent, false);
    if (attachToParent) {
      // Attaches after inflating when asked; this needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break carries the failing ID to the error
    // path below.
    missingId: {
      id = R.id.cb_privacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_certificate_num;
      EditText etCertificateNum = rootView.findViewById(id);
      if (etCertificateNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The include's root view is turned into a CommonToolbarLayoutBinding before the text views
      // are checked.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_certificate_num;
      TextView tvCertificateNum = rootView.findViewById(id);
      if (tvCertificateNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The divider IDs are checked separately, so both view_line1 and view_line3 must exist in
      // the layout.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type getRoot returns.
      return new ActivityPersonalCertificationBinding((ConstraintLayout) rootView, cbPrivacy,
          etCertificateNum, etName, binding_toolbarInclude, tvCertificateNum, tvConfirm, tvName,
          tvPrivacy, viewLine1, viewLine3);
    }
    // For example, if cb_privacy exists but et_certificate_num does not, id is
    // R.id.et_certificate_num and the message ends in id/et_certificate_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
