/*
 * Gives typed access to the views of the address edit screen. inflate builds the layout and passes
 * it to bind, which fetches the checkbox, the four text fields, the included toolbar and the save
 * view in turn and keeps them in final fields. A screen reads and fills the fields through these
 * references. If any of the seven lookups finds nothing, binding stops at that view with an
 * exception that names its id, so a renamed or removed view in the layout fails as soon as the
 * screen inflates.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

/**
 * Holds the views of activity_edit_address: the address's fields, the default box and save.
 */
public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvSave;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDefault,
      @NonNull EditText etArea,
      @NonNull EditText etDetailAddress,
      @NonNull EditText etName,
      @NonNull EditText etPhone,
      @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.etArea = etArea;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.toolbarInclude = toolbarInclude;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards means bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so breaking out of this block leaves the failing view's id
    // for the error message. Falling through to the end means all seven views were found.
    missingId: {
      id = R.id.cb_default;
      CheckBox cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarIncludeView = rootView.findViewById(id);
      if (toolbarIncludeView == null) {
        break missingId;
      }
      // The toolbar include gets its own binding; that bind casts the included view to Toolbar and
      // checks its three text views.
      CommonToolbarLayoutBinding toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarIncludeView);

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root throws
      // here.
      return new ActivityEditAddressBinding((LinearLayout) rootView, cbDefault, etArea, etDetailAddress, etName, etPhone, toolbarInclude, tvSave);
    }
    // Turns the failing id into its full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
