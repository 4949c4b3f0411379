/*
 * Gives typed access to the auth-code and password fields, the confirm, get-code and phone texts,
 * a divider view and the included toolbar of the activity_modify_password layout. inflate builds
 * the tree and calls bind, and bind can also be called on a tree that is already inflated. bind
 * looks up the seven required children in order and throws naming the first missing id. Otherwise
 * it returns an instance whose fields point at the found views and whose root is a LinearLayout.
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

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewLine;

  /**
   * Private so that every instance passes through bind's null checks. etAuthCode and etPassword
   * share the EditText type, as do the three TextViews, so the caller's argument order alone keeps
   * them matched.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAuthCode, @NonNull EditText etPassword,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetAuthCode, @NonNull TextView tvPhone, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.toolbarInclude = toolbarInclude;
    this.tvConfirm = tvConfirm;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvPhone = tvPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Attaching happens before bind, so a failing bind can still leave root added to parent.
   */
  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and falls through to the throw, with id naming the failed lookup.
    // For example, a missing tv_get_auth_code stops the checks there, and tv_phone and view_line
    // are never looked up.
    missingId: {
      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar root is passed to CommonToolbarLayoutBinding.bind only after its null
      // check. Any exception from that call propagates before tv_confirm is searched.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etAuthCode, etPassword,
          binding_toolbarInclude, tvConfirm, tvGetAuthCode, tvPhone, viewLine);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
