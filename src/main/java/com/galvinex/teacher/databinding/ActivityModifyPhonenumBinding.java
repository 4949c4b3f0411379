/*
 * Wraps the views of the activity_modify_phonenum layout so callers reach them as typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by ID, wraps the included toolbar in its own binding, and
 * only then calls the private constructor. Because bind is the only path to the constructor, every
 * field of an instance refers to a view that was found.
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

public final class ActivityModifyPhonenumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after all six lookups succeeded.
   */
  private ActivityModifyPhonenumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAuthCode, @NonNull EditText etPhoneNum,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvGetAuthCode,
      @NonNull TextView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.etPhoneNum = etPhoneNum;
    this.toolbarInclude = toolbarInclude;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhonenumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attachToRoot stays false, so inflate
    // returns the layout's own root rather than the parent; attaching is done by hand below when
    // asked.
    View root = inflater.inflate(R.layout.activity_modify_phonenum, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhonenumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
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
      // The toolbar is an included layout, so the view found for it is wrapped in its own binding
      // rather than stored as a plain View.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityModifyPhonenumBinding((LinearLayout) rootView, etAuthCode, etPhoneNum,
          binding_toolbarInclude, tvGetAuthCode, tvSave, viewLine);
    }
    // Reached only through a break; for example, if et_auth_code is found but et_phone_num is
    // absent, id is R.id.et_phone_num and the message ends in id/et_phone_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
