/*
 * Gives typed access to the address list screen's views. inflate builds the layout and hands it to
 * bind, which looks up each required view by id and stores them, with the nested toolbar binding,
 * in one final-field holder. A missing view stops binding with an exception that names its id, so
 * a layout edit that drops or renames a view fails at inflation, not later.
 */
package com.galvinex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

/**
 * Holds the views of activity_address_list: the address list, its empty text and the add button.
 */
public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmpty;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAdd,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is attached below only when asked, so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result. Leaving the block early carries the
    // missing id to the error below, and reaching the end returns a binding.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarIncludeView = rootView.findViewById(id);
      if (toolbarIncludeView == null) {
        break missingId;
      }
      // The include is bound on its own view, which must itself be a Toolbar holding the title
      // bar's children.
      CommonToolbarLayoutBinding toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarIncludeView);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityAddressListBinding((LinearLayout) rootView, recyclerView, toolbarInclude, tvAdd, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
