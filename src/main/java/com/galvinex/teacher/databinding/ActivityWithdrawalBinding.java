/*
 * Gives the withdrawal screen typed access to its LinearLayout root and eleven children: ten views
 * plus a nested binding for the included toolbar. inflate builds the tree and hands its root to
 * bind. bind resolves the ids one at a time, wraps the toolbar include in its own binding, and
 * constructs the instance only after every id is found. It throws on the first missing id.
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

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  /**
   * A binding over the included toolbar layout rather than a view; its root is the view found by
   * R.id.toolbar_include.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAvailablePrice;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvConfirmWithdrawal;

  @NonNull
  public final TextView tvContentMoney;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind, after checking every lookup, is the only caller.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvAvailablePrice,
      @NonNull TextView tvBankName, @NonNull TextView tvConfirmWithdrawal,
      @NonNull TextView tvContentMoney, @NonNull TextView tvServiceFee, @NonNull TextView tvTip,
      @NonNull TextView tvUnit, @NonNull TextView tvWithdrawalAll, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.toolbarInclude = toolbarInclude;
    this.tvAvailablePrice = tvAvailablePrice;
    this.tvBankName = tvBankName;
    this.tvConfirmWithdrawal = tvConfirmWithdrawal;
    this.tvContentMoney = tvContentMoney;
    this.tvServiceFee = tvServiceFee;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attach is fixed to false, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets a break carry the failing id out of the block.
      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include is found as a plain View because only its root is needed here; its typed
      // children come from the nested binding.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining lookups run; if a later id is
      // missing, this nested binding is dropped along with the rest.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_available_price;
      TextView tvAvailablePrice = rootView.findViewById(id);
      if (tvAvailablePrice == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_confirm_withdrawal;
      TextView tvConfirmWithdrawal = rootView.findViewById(id);
      if (tvConfirmWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_content_money;
      TextView tvContentMoney = rootView.findViewById(id);
      if (tvContentMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_all;
      TextView tvWithdrawalAll = rootView.findViewById(id);
      if (tvWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etPrice,
          binding_toolbarInclude, tvAvailablePrice, tvBankName, tvConfirmWithdrawal,
          tvContentMoney, tvServiceFee, tvTip, tvUnit, tvWithdrawalAll, viewLine);
    }
    // For example, if tv_tip and tv_unit are both absent, the message names only tv_tip, because
    // its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
