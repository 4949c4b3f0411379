/*
 * Maps the activity_add_accompaniment layout onto a typed holder for its RecyclerView and the
 * shared toolbar include. Inflation always goes through bind, which checks rv_list first and the
 * toolbar include second. It wraps the include in its own binding and throws, naming the first id
 * it cannot find.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityAddAccompanimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  private ActivityAddAccompanimentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull CommonToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccompanimentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccompanimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_add_accompaniment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccompanimentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Binding the include here means the nested toolbar binding exists before this holder is
      // constructed.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      // Assumes a LinearLayout root; other root types fail on this cast.
      return new ActivityAddAccompanimentBinding((LinearLayout) rootView, rvList,
          binding_toolbarInclude);
    }
    // Only reached by a break; getResourceName turns the integer id into a readable
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
