/*
 * Wraps the inflated pickerview_year_month layout in an object whose final fields hold its twelve
 * required child views, with the root LinearLayout returned by getRoot(). Both inflate overloads
 * end in bind, and bind does every view lookup, so a missing or mistyped view can only fail there.
 * An instance is built only after every lookup has succeeded, so callers can use any field without
 * a null check.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.galvinex.teacher.R;

public final class PickerviewYearMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six WheelView fields are filled from ids of the same names, but bind looks them up in its
   * own order, not in the order the fields are declared.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private PickerviewYearMonthBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
      @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.radiogroup = radiogroup;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container, and the
    // result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent here only supplies layout params
    // for the root, and any attaching happens in the step below.
    View root = inflater.inflate(R.layout.pickerview_year_month, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewYearMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that failed.
    // The checks run in the fixed order shown, so if both day and year are absent, only day is
    // reported.
    missingId: {
      id = R.id.day;
      // The generic findViewById result is cast to WheelView on assignment, so a view of some
      // other class at this id throws ClassCastException rather than reaching the null check.
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = rootView.findViewById(id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; binding a root of another type
      // throws ClassCastException here, after all twelve lookups have passed.
      return new PickerviewYearMonthBinding((LinearLayout) rootView, day, hour, min, month,
          radiogroup, rbMonth, rbYear, second, timepicker, tvCancel, tvFinish, year);
    }
    // Only a break reaches this point, so id holds the first missing view. getResourceName turns
    // it into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
