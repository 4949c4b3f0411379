/*
 * Gives typed access to the teachable instrument screen's RecyclerView, its two TextViews and the
 * binding of its included toolbar. Calls run inflate, then bind, then the private constructor.
 * bind checks rv_instrument, toolbar_include, tv_confirm and tv_tips in that order and builds the
 * nested toolbar binding as soon as its root is found. A binding exists only if every one of these
 * lookups succeeded, and its fields never change afterwards.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityTeachableInstrumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvInstrument;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private ActivityTeachableInstrumentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvInstrument, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvConfirm, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvInstrument = rvInstrument;
    this.toolbarInclude = toolbarInclude;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachableInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachableInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root; attaching, if
    // asked, is done afterwards by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_teachable_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachableInstrumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_instrument;
      RecyclerView rvInstrument = rootView.findViewById(id);
      if (rvInstrument == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Built before tv_confirm and tv_tips are checked, so any exception from the toolbar
      // binding's own bind stops the remaining lookups.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type fails with ClassCastException
      // only after all ids have been found.
      return new ActivityTeachableInstrumentBinding((RelativeLayout) rootView, rvInstrument,
          binding_toolbarInclude, tvConfirm, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
