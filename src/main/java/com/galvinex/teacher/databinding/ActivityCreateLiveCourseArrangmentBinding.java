/*
 * Binds the activity_create_live_course_arrangment layout to typed fields. inflate creates the
 * view tree and passes its root to bind, which finds ten required ids in a fixed order and wraps
 * the included toolbar in a CommonToolbarLayoutBinding. The instance is built only when every view
 * is present. The root must be a LinearLayout, and the first missing view ends bind with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.base.widgets.MyCalenderView;
import com.galvinex.teacher.R;
import com.haibin.calendarview.CalendarLayout;

public final class ActivityCreateLiveCourseArrangmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final MyCalenderView calendarView;

  @NonNull
  public final ImageView imCalendarNextMonth;

  @NonNull
  public final ImageView imCalendarPrevMonth;

  @NonNull
  public final RecyclerView rvSelectTime;

  /**
   * A nested binding built from the include's root, not a view; the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPrevStep;

  @NonNull
  public final TextView tvTitleMonth;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, after every argument has been found non-null; it just stores them.
   */
  private ActivityCreateLiveCourseArrangmentBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull MyCalenderView calendarView,
      @NonNull ImageView imCalendarNextMonth, @NonNull ImageView imCalendarPrevMonth,
      @NonNull RecyclerView rvSelectTime, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvNextStep, @NonNull TextView tvPrevStep, @NonNull TextView tvTitleMonth,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imCalendarNextMonth = imCalendarNextMonth;
    this.imCalendarPrevMonth = imCalendarPrevMonth;
    this.rvSelectTime = rvSelectTime;
    this.toolbarInclude = toolbarInclude;
    this.tvNextStep = tvNextStep;
    this.tvPrevStep = tvPrevStep;
    this.tvTitleMonth = tvTitleMonth;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root carries no container layout params.
   */
  @NonNull
  public static ActivityCreateLiveCourseArrangmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLiveCourseArrangmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and lets the addView below do it. This way inflate returns
    // the layout's own root for bind, not the parent.
    View root = inflater.inflate(R.layout.activity_create_live_course_arrangment, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLiveCourseArrangmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup jumps past the return inside this block, leaving in id the id that failed;
    // falling out of the block means failure.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MyCalenderView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.im_calendar_next_month;
      ImageView imCalendarNextMonth = rootView.findViewById(id);
      if (imCalendarNextMonth == null) {
        break missingId;
      }

      id = R.id.im_calendar_prev_month;
      ImageView imCalendarPrevMonth = rootView.findViewById(id);
      if (imCalendarPrevMonth == null) {
        break missingId;
      }

      id = R.id.rv_select_time;
      RecyclerView rvSelectTime = rootView.findViewById(id);
      if (rvSelectTime == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Found as a plain View, then handed to CommonToolbarLayoutBinding.bind so its inner views
      // get their own typed fields.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_prev_step;
      TextView tvPrevStep = rootView.findViewById(id);
      if (tvPrevStep == null) {
        break missingId;
      }

      id = R.id.tv_title_month;
      TextView tvTitleMonth = rootView.findViewById(id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor's; the three TextViews share a type, so a swap
      // would not be caught at compile time.
      return new ActivityCreateLiveCourseArrangmentBinding((LinearLayout) rootView, calendarLayout,
          calendarView, imCalendarNextMonth, imCalendarPrevMonth, rvSelectTime,
          binding_toolbarInclude, tvNextStep, tvPrevStep, tvTitleMonth, viewLine);
    }
    // For example, if view_line is missing, the nine earlier lookups have passed and id is
    // R.id.view_line, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
