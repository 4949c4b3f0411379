/*
 * Gives typed access to the two required views of R.layout.activity_bind_card_success: the
 * included toolbar, wrapped in its own CommonToolbarLayoutBinding, and the tvIKnow text view.
 * inflate builds the tree and delegates to bind, which checks both views before the private
 * constructor runs, so a returned instance never holds null fields.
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
import com.galvinex.teacher.R;

public final class ActivityBindCardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvIKnow;

  private ActivityBindCardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is this layout's own root and not the parent.
    // Attaching, when requested, is done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Wrapping the include hands the lookup of the toolbar's inner views to
      // CommonToolbarLayoutBinding.bind.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_i_know;
      TextView tvIKnow = rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      return new ActivityBindCardSuccessBinding((LinearLayout) rootView, binding_toolbarInclude,
          tvIKnow);
    }
    // id still holds whichever of the two IDs was not found, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
