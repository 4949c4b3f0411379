/*
 * Wraps the activity_agent_web layout, whose root doubles as the container field, plus the shared
 * toolbar include. The inflate overloads delegate to bind, which needs only one lookup and throws
 * if that view is absent.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind stores the root in both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  private ActivityAgentWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CommonToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attaching stays under the flag below; parent must be non-null
    // when that flag is true.
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casts the root itself; a root of another type throws ClassCastException before any lookup
      // runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      return new ActivityAgentWebBinding((LinearLayout) rootView, container, binding_toolbarInclude
          );
    }
    // toolbar_include is the only id assigned before the single break, so the message always names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
