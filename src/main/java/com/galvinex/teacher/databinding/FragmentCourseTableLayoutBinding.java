/*
 * Maps the fragment_course_table_layout resource onto typed fields: a CalendarLayout wrapping a
 * MyCalenderView, a current-date label, a RecyclerView inside a SmartRefreshLayout, and two views
 * for the status bar and toolbar background. inflate builds the tree, attaches it to a parent only
 * when asked, and hands the root to bind. bind checks the seven ids in order and either returns a
 * filled instance or throws on the first lookup that yields null.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.MyCalenderView;
import com.galvinex.teacher.R;
import com.haibin.calendarview.CalendarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * calendarLayout and calendarView are looked up separately, so bind requires both ids to be
   * present under the root.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final MyCalenderView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewToolBarBg;

  private FragmentCourseTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull MyCalenderView calendarView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCurrentDate, @NonNull View viewStatusBar, @NonNull View viewToolBarBg) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCurrentDate = tvCurrentDate;
    this.viewStatusBar = viewStatusBar;
    this.viewToolBarBg = viewToolBarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with no parent and no
    // attaching. The root therefore keeps no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws a NullPointerException
    // before any lookup takes place.
    View root = inflater.inflate(R.layout.fragment_course_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTableLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The same id name appears in the comment layout's binding. findViewById searches only
      // rootView's own subtree, so each binding finds the view in its own layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = rootView.findViewById(id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_tool_bar_bg;
      View viewToolBarBg = rootView.findViewById(id);
      if (viewToolBarBg == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a ConstraintLayout. Every child has already
      // been found at this point, so a wrong root type is the one failure left.
      return new FragmentCourseTableLayoutBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, recyclerView, refreshLayout, tvCurrentDate, viewStatusBar, viewToolBarBg);
    }
    // When this line is reached, id is the first id whose lookup returned null. For example, if
    // view_status_bar is absent, view_tool_bar_bg is never searched, and only view_status_bar is
    // named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
