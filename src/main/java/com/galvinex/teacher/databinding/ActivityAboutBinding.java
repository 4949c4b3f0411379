/*
 * Binds the children of the activity_about layout to typed final fields, so callers read them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each required child by id in a fixed order and wraps the toolbar include in its own
 * binding before it constructs the holder. A missing child aborts with an exception, so no partly
 * filled binding is ever returned.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvConnectNum;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imLogo,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvConnectNum,
      @NonNull TextView tvEmail, @NonNull TextView tvVersion, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.imLogo = imLogo;
    this.toolbarInclude = toolbarInclude;
    this.tvConnectNum = tvConnectNum;
    this.tvEmail = tvEmail;
    this.tvVersion = tvVersion;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root's layout params are built for
    // it. Attaching is done below by hand, and when attachToParent is true parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_logo;
      ImageView imLogo = rootView.findViewById(id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // The include's id is looked up like any other view; the view found is then bound as a
      // nested toolbar binding.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_connect_num;
      TextView tvConnectNum = rootView.findViewById(id);
      if (tvConnectNum == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, imLogo, binding_toolbarInclude,
          tvConnectNum, tvEmail, tvVersion, viewLine1);
    }
    // Reached only through a break, so id names the missing view. For example, with im_logo found
    // but toolbar_include absent, the message ends in the full resource name of toolbar_include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
