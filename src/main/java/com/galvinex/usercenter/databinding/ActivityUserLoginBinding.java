/*
 * Inflates or binds the sign-in layout and gives LoginActivity typed access to its phone field,
 * password field and sign-in button. inflate delegates to bind. bind checks the password, phone
 * and login ids in that order and throws a NullPointerException naming the first absent one. When
 * none is absent, it casts the root to LinearLayout and builds the holder.
 */
package com.galvinex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

/**
 * Holds the views of R.layout.activity_user_login: the phone and password fields and the sign-in
 * button.
 */
public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvLogin;

  private ActivityUserLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only lends layout params, and addView below
    // attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once the labeled block is left by break it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new ActivityUserLoginBinding((LinearLayout) rootView, etPassword, etPhone, tvLogin);
    }
    // Builds a readable resource name for the error, such as the package, type and entry of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
