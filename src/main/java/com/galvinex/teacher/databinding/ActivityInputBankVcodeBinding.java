/*
 * Binds the bank verification-code screen's layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up each required view and wraps the included toolbar in its
 * own binding. bind then either returns a binding holding them all or throws, naming the first
 * missing id. Use inflate when creating the screen, or bind when the tree already exists; getRoot
 * returns the top LinearLayout to set as content.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.VerifyEditText;
import com.galvinex.teacher.R;

/**
 * Holds the views of activity_input_bank_vcode so callers reach them without repeated
 * findViewById calls. Every field is non-null once built.
 */
public final class ActivityInputBankVcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerifyEditText editCode;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling this.
   */
  private ActivityInputBankVcodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyEditText editCode, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.toolbarInclude = toolbarInclude;
    this.tvPhoneNum = tvPhoneNum;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBankVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes get no parent to apply
    // to, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBankVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false even when attaching, so the root view is returned rather than the
    // parent, while a non-null parent still supplies layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_input_bank_vcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBankVcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_code;
      VerifyEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Found as a plain View and then passed to CommonToolbarLayoutBinding.bind, so the include
      // is exposed as a nested binding rather than as a single view.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityInputBankVcodeBinding((LinearLayout) rootView, editCode,
          binding_toolbarInclude, tvPhoneNum, tvResendCode);
    }
    // Turns the int id back into its resource name, so the exception names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
