/*
 * Binds the fragment_live_course_layout tree to typed fields: a RecyclerView, a SmartRefreshLayout
 * and three TextViews under a ConstraintLayout root. Both inflate overloads funnel into bind,
 * which resolves the ids in field order and returns a binding only when all five are found.
 * Otherwise it throws, naming the first id that is missing.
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

import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvTime;

  private FragmentLiveCourseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAgency, @NonNull TextView tvCourseStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAgency = tvAgency;
    this.tvCourseStatus = tvCourseStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no generated layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCourseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before every lookup, a break leaves it equal to the failing view's
    // id, and no later view is checked.
    missingId: {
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

      id = R.id.tv_agency;
      TextView tvAgency = rootView.findViewById(id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout, such as a child of this layout instead of its root.
      return new FragmentLiveCourseLayoutBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, tvAgency, tvCourseStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
