/*
 * Gives typed access to the nickname edit field, the close image, the confirm text and the
 * included toolbar of the activity_modify_nickname layout. Callers obtain an instance from inflate
 * or bind. bind checks each required id in turn, throws naming the first absent one, and otherwise
 * wraps the toolbar in a nested binding and returns an instance rooted at a LinearLayout.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvModifyConfig;

  /**
   * Private so that instances come only from bind. Because every argument was null-checked there,
   * the public final fields are never null.
   */
  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView imClose,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvModifyConfig) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.imClose = imClose;
    this.toolbarInclude = toolbarInclude;
    this.tvModifyConfig = tvModifyConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned view equal to the layout root.
    // bind relies on this, because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. If both et_nickname and im_close are absent, only
    // R.id.et_nickname is named in the message.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The found toolbar root is not kept itself. Only the nested binding built from it is stored
      // in toolbarInclude.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_modify_config;
      TextView tvModifyConfig = rootView.findViewById(id);
      if (tvModifyConfig == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, etNickname, imClose,
          binding_toolbarInclude, tvModifyConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
