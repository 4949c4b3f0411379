/*
 * Holds typed references to the six child views of the layout_mine_income_item layout, whose root
 * is a LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up im_clock, im_state, tv_date, tv_name, tv_price and tv_time in that order and throws at
 * the first one it cannot find. An instance therefore exists only when every field refers to a
 * real view, and the fields are final, so a binding stays tied to one tree.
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

public final class LayoutMineIncomeItemBinding implements ViewBinding {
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

  private LayoutMineIncomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClock,
      @NonNull ImageView imState, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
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
  public static LayoutMineIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it instead, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_income_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineIncomeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on break it names the view that was missing. With
    // only im_clock and im_state present, id is R.id.tv_date when the block is left.
    missingId: {
      id = R.id.im_clock;
      // findViewById also matches the root itself as well as its descendants, and a view of
      // another class under this id throws ClassCastException on assignment.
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

      // Reached only when all six lookups succeeded; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new LayoutMineIncomeItemBinding((LinearLayout) rootView, imClock, imState, tvDate,
          tvName, tvPrice, tvTime);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
