/*
 * Holds typed references to the views of the layout R.layout.activity_bind_bankcard, so callers
 * avoid repeated lookups. An instance comes only from inflate or bind. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by ID, wraps the included
 * toolbar in its own CommonToolbarLayoutBinding, and hands everything to the private constructor.
 * A missing view makes bind throw instead of returning a partial object, so every public field of
 * a returned instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityBindBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBankname;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final EditText etRealIdcard;

  @NonNull
  public final EditText etRealName;

  /**
   * The included toolbar is held as its own binding object rather than as a View, so its inner
   * views are reached through that binding.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSelectBankname;

  @NonNull
  public final TextView tvStarBankName;

  @NonNull
  public final TextView tvStarBankNum;

  @NonNull
  public final TextView tvStarBankPhone;

  @NonNull
  public final TextView tvStarIdcard;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; each
   * field is assigned once here and never changes.
   */
  private ActivityBindBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBankname, @NonNull EditText etBankNum,
      @NonNull EditText etBankPhone, @NonNull EditText etRealIdcard, @NonNull EditText etRealName,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvBind,
      @NonNull TextView tvSelectBankname, @NonNull TextView tvStarBankName,
      @NonNull TextView tvStarBankNum, @NonNull TextView tvStarBankPhone,
      @NonNull TextView tvStarIdcard, @NonNull TextView tvStarName, @NonNull View viewLine,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clBankname = clBankname;
    this.etBankNum = etBankNum;
    this.etBankPhone = etBankPhone;
    this.etRealIdcard = etRealIdcard;
    this.etRealName = etRealName;
    this.toolbarInclude = toolbarInclude;
    this.tvBind = tvBind;
    this.tvSelectBankname = tvSelectBankname;
    this.tvStarBankName = tvStarBankName;
    this.tvStarBankNum = tvStarBankNum;
    this.tvStarBankPhone = tvStarBankPhone;
    this.tvStarIdcard = tvStarIdcard;
    this.tvStarName = tvStarName;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Returns the exact view that was passed to bind, the tree that every field belongs to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested: with true the inflater would return the
    // parent instead of this layout's root. Here parent only supplies layout params, and the
    // attach is done by hand next.
    View root = inflater.inflate(R.layout.activity_bind_bankcard, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankcardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found; the
    // code after the block reads it to build the message.
    missingId: {
      id = R.id.cl_bankname;
      ConstraintLayout clBankname = rootView.findViewById(id);
      if (clBankname == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_bank_phone;
      EditText etBankPhone = rootView.findViewById(id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.et_real_idcard;
      EditText etRealIdcard = rootView.findViewById(id);
      if (etRealIdcard == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Looked up as a plain View because the included layout's root is turned into its own
      // binding by CommonToolbarLayoutBinding.bind.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_select_bankname;
      TextView tvSelectBankname = rootView.findViewById(id);
      if (tvSelectBankname == null) {
        break missingId;
      }

      id = R.id.tv_star_bank_name;
      TextView tvStarBankName = rootView.findViewById(id);
      if (tvStarBankName == null) {
        break missingId;
      }

      id = R.id.tv_star_bank_num;
      TextView tvStarBankNum = rootView.findViewById(id);
      if (tvStarBankNum == null) {
        break missingId;
      }

      id = R.id.tv_star_bank_phone;
      TextView tvStarBankPhone = rootView.findViewById(id);
      if (tvStarBankPhone == null) {
        break missingId;
      }

      id = R.id.tv_star_idcard;
      TextView tvStarIdcard = rootView.findViewById(id);
      if (tvStarIdcard == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = rootView.findViewById(id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBindBankcardBinding((LinearLayout) rootView, clBankname, etBankNum,
          etBankPhone, etRealIdcard, etRealName, binding_toolbarInclude, tvBind, tvSelectBankname,
          tvStarBankName, tvStarBankNum, tvStarBankPhone, tvStarIdcard, tvStarName, viewLine,
          viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The check order decides which view is named: if both et_bank_num and tv_bind are absent,
    // only et_bank_num is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
