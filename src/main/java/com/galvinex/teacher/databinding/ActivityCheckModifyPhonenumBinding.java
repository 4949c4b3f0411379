/*
 * Binds the layout R.layout.activity_check_modify_phonenum to typed fields: two EditText inputs,
 * the included toolbar's own binding, a TextView and a divider View. Control runs from inflate to
 * bind to the private constructor. bind looks up the five views in a fixed order and throws on the
 * first absent one, so the constructor only ever receives non-null views. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityCheckModifyPhonenumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only path to an instance is bind, which has already checked each argument for
   * null.
   */
  private ActivityCheckModifyPhonenumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNum,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvConfirm,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.toolbarInclude = toolbarInclude;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckModifyPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckModifyPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed to the inflater, which would
    // otherwise return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_check_modify_phonenum, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckModifyPhonenumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookup order decides which ID the error names: with both et_password and tv_confirm
    // absent, the message reports et_password.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar binding is built before tv_confirm is checked, so it is created even when a
      // later lookup then fails.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another class fails here with
      // ClassCastException.
      return new ActivityCheckModifyPhonenumBinding((LinearLayout) rootView, etPassword, etPhoneNum,
          binding_toolbarInclude, tvConfirm, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
