/*
 * Holds typed references to the views of the fragment_beauty_filter_layout resource: an image and
 * a text view, three radio buttons with their radio group, and a line view, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and builds the instance only when all seven are found; otherwise it throws a
 * NullPointerException naming the first id that was absent.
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

public final class FragmentBeautyFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoFilter;

  @NonNull
  public final RadioButton rbOptions1;

  @NonNull
  public final RadioButton rbOptions2;

  @NonNull
  public final RadioButton rbOptions3;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextView tvNoFilter;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null once the object exists.
   */
  private FragmentBeautyFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoFilter, @NonNull RadioButton rbOptions1,
      @NonNull RadioButton rbOptions2, @NonNull RadioButton rbOptions3,
      @NonNull RadioGroup rgOptions, @NonNull TextView tvNoFilter, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivNoFilter = ivNoFilter;
    this.rbOptions1 = rbOptions1;
    this.rbOptions2 = rbOptions2;
    this.rbOptions3 = rbOptions3;
    this.rgOptions = rgOptions;
    this.tvNoFilter = tvNoFilter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching is left
    // false and done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_beauty_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that came back
    // null. For example, if rb_options2 is absent, rb_options1 has already been found, and the
    // message names rb_options2, not later views such as rg_options.
    missingId: {
      id = R.id.iv_no_filter;
      ImageView ivNoFilter = rootView.findViewById(id);
      if (ivNoFilter == null) {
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

      id = R.id.rg_options;
      RadioGroup rgOptions = rootView.findViewById(id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tv_no_filter;
      TextView tvNoFilter = rootView.findViewById(id);
      if (tvNoFilter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentBeautyFilterLayoutBinding((ConstraintLayout) rootView, ivNoFilter,
          rbOptions1, rbOptions2, rbOptions3, rgOptions, tvNoFilter, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
