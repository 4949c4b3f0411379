/*
 * Holds the six child views of the layout_other_amount_list_item layout under a LinearLayout root.
 * It checks the same six ids, in the same order and with the same view types, as the income item
 * binding, but inflates a different layout. bind therefore works on any LinearLayout root
 * containing those ids and types. inflate feeds the new root to bind, which either throws a
 * NullPointerException naming the first absent id or returns a binding with every field set.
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

import com.galvinex.teacher.R;

public final class LayoutOtherAmountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClock;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind creates instances, after every lookup has returned a view.
   */
  private LayoutOtherAmountListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imClock, @NonNull ImageView imState, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imClock = imClock;
    this.imState = imState;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherAmountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherAmountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_other_amount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherAmountListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The break leaves id holding the id of the failed lookup. If only tv_time is missing, the
    // first five lookups succeed and id is R.id.tv_time at the break.
    missingId: {
      id = R.id.im_clock;
      ImageView imClock = rootView.findViewById(id);
      if (imClock == null) {
        break missingId;
      }

      id = R.id.im_state;
      ImageView imState = rootView.findViewById(id);
      if (imState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a LinearLayout root.
      return new LayoutOtherAmountListItemBinding((LinearLayout) rootView, imClock, imState, tvDate,
          tvName, tvPrice, tvTime);
    }
    // The message carries the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
