/*
 * Gives typed access to the views of the fragment_live_beauty_layout resource: an image, a text
 * label, a plain view and a radio group with four radio buttons, under a ConstraintLayout root.
 * Both inflate overloads end in bind, which can also be called on a tree inflated elsewhere. bind
 * finds each view by id and either builds the binding or throws. All fields are final and set once
 * by the private constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class FragmentLiveBeautyLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type matches the cast in bind, which fails for any other
   * root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitchLiveBeauty;

  @NonNull
  public final RadioButton rbOptions1;

  @NonNull
  public final RadioButton rbOptions2;

  @NonNull
  public final RadioButton rbOptions3;

  @NonNull
  public final RadioButton rbOptions4;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextView tvSwitchLiveBeauty;

  @NonNull
  public final View viewLine;

  private FragmentLiveBeautyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitchLiveBeauty, @NonNull RadioButton rbOptions1,
      @NonNull RadioButton rbOptions2, @NonNull RadioButton rbOptions3,
      @NonNull RadioButton rbOptions4, @NonNull RadioGroup rgOptions,
      @NonNull TextView tvSwitchLiveBeauty, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSwitchLiveBeauty = ivSwitchLiveBeauty;
    this.rbOptions1 = rbOptions1;
    this.rbOptions2 = rbOptions2;
    this.rbOptions3 = rbOptions3;
    this.rbOptions4 = rbOptions4;
    this.rgOptions = rgOptions;
    this.tvSwitchLiveBeauty = tvSwitchLiveBeauty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching lets it create layout params suited to that
    // parent; when attachToParent is true the parent is dereferenced, so it must not be null then.
    View root = inflater.inflate(R.layout.fragment_live_beauty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBeautyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id set to the first view not
    // found; for example, if rb_options3 is absent, the remaining lookups are skipped and the
    // message names rb_options3.
    missingId: {
      id = R.id.iv_switch_live_beauty;
      ImageView ivSwitchLiveBeauty = rootView.findViewById(id);
      if (ivSwitchLiveBeauty == null) {
        break missingId;
      }

      id = R.id.rb_options1;
      RadioButton rbOptions1 = rootView.findViewById(id);
      if (rbOptions1 == null) {
        break missingId;
      }

      id = R.id.rb_options2;
      RadioButton rbOptions2 = rootView.findViewById(id);
      if (rbOptions2 == null) {
        break missingId;
      }

      id = R.id.rb_options3;
      RadioButton rbOptions3 = rootView.findViewById(id);
      if (rbOptions3 == null) {
        break missingId;
      }

      id = R.id.rb_options4;
      RadioButton rbOptions4 = rootView.findViewById(id);
      if (rbOptions4 == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup rgOptions = rootView.findViewById(id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tv_switch_live_beauty;
      TextView tvSwitchLiveBeauty = rootView.findViewById(id);
      if (tvSwitchLiveBeauty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new FragmentLiveBeautyLayoutBinding((ConstraintLayout) rootView, ivSwitchLiveBeauty,
          rbOptions1, rbOptions2, rbOptions3, rbOptions4, rgOptions, tvSwitchLiveBeauty, viewLine);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
