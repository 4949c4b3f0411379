/*
 * Gives typed access to the feedback layout's views: two input fields, the shared toolbar and a
 * submit text view. inflate turns R.layout.activity_feedback into a view tree and passes its root
 * to bind. bind either finds every required id or throws, naming the first one that is missing.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConnect;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to create
   * a binding.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etConnect,
      @NonNull EditText etContent, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etConnect = etConnect;
    this.etContent = etContent;
    this.toolbarInclude = toolbarInclude;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place for the throw
    // after the block. The order is et_connect, et_content, toolbar_include, tv_submit, and the
    // first absent one is reported.
    missingId: {
      id = R.id.et_connect;
      EditText etConnect = rootView.findViewById(id);
      if (etConnect == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar root is wrapped in its own binding rather than stored as a plain
      // view.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etConnect, etContent,
          binding_toolbarInclude, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
