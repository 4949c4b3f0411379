/*
 * Gives typed access to the activity_my_bank_card layout, whose RelativeLayout root holds a
 * ConstraintLayout, an ImageView, three TextViews and two included layouts. inflate builds the
 * tree and delegates to bind. bind checks seven IDs in alphabetical order of their names, turns
 * the two included layouts into their own binding objects, and builds the instance through the
 * private constructor. The first absent ID stops the checks and raises a NullPointerException
 * naming that ID, so a caller never gets a partly filled binding.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imBankLogo;

  /**
   * Binding of an included layout, not a View; the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final EmptyMyBankCardBinding includeEmpty;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Private; bind is its only caller, so no field of a built instance is null.
   */
  private ActivityMyBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imBankLogo,
      @NonNull EmptyMyBankCardBinding includeEmpty,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNum, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imBankLogo = imBankLogo;
    this.includeEmpty = includeEmpty;
    this.toolbarInclude = toolbarInclude;
    this.tvBankName = tvBankName;
    this.tvCardNum = tvCardNum;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is always this layout's root, which bind
    // needs to cast; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers must pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view in the order below.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.im_bank_logo;
      ImageView imBankLogo = rootView.findViewById(id);
      if (imBankLogo == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = rootView.findViewById(id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The view found under include_empty is handed to EmptyMyBankCardBinding.bind, which looks
      // up that layout's own children.
      EmptyMyBankCardBinding binding_includeEmpty = EmptyMyBankCardBinding.bind(includeEmpty);

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Same wrapping for the shared toolbar layout from the base module.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a RelativeLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMyBankCardBinding((RelativeLayout) rootView, clContent, imBankLogo,
          binding_includeEmpty, binding_toolbarInclude, tvBankName, tvCardNum, tvUnbind);
    }
    // getResourceName turns the int ID into its package:id/name text; for example, if the other
    // six are found and tv_unbind is absent, the message ends in id/tv_unbind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
