/*
 * Binds the activity_pay_test layout: a LinearLayout root with one EditText, two TextViews and an
 * included toolbar. inflate creates the tree and passes it to bind, which looks up four IDs in
 * alphabetical order and throws a NullPointerException naming the first one not found, or else
 * returns a fully populated instance.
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

public final class ActivityPayTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvWeixin;

  /**
   * Only bind calls this, and only after every lookup has produced a view.
   */
  private ActivityPayTestBinding(@NonNull LinearLayout rootView, @NonNull EditText etId,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvAlipay,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.etId = etId;
    this.toolbarInclude = toolbarInclude;
    this.tvAlipay = tvAlipay;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root can be bound and cast; attachment is done
    // below when requested.
    View root = inflater.inflate(R.layout.activity_pay_test, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTestBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and lands on the error path with id set to
    // the failing ID.
    missingId: {
      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar becomes a nested binding so its inner views are reached through
      // toolbarInclude.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPayTestBinding((LinearLayout) rootView, etId, binding_toolbarInclude,
          tvAlipay, tvWeixin);
    }
    // For example, if tv_weixin alone is absent, id is R.id.tv_weixin and the message ends in
    // id/tv_weixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
