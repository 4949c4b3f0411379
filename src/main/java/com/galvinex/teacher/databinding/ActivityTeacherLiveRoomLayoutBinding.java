/*
 * Holds the live room screen's root FrameLayout, one RelativeLayout and three nested bindings,
 * each built from an included layout found by id. bind looks up fl_live_view, then
 * view_create_options, view_live_status and view_main_layout, passing each included root to that
 * layout's own bind before moving on. Any null lookup ends the sequence and throws with the id's
 * resource name, so no binding is returned with a part missing. The stored references are final
 * and set once in the private constructor.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ActivityTeacherLiveRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout flLiveView;

  /**
   * The three nested bindings are the only way to reach views inside the included layouts; this
   * class keeps no direct reference to those include roots.
   */
  @NonNull
  public final ViewStartLiveLayoutBinding viewCreateOptions;

  @NonNull
  public final ItemLiveRoomStatusLayoutBinding viewLiveStatus;

  @NonNull
  public final ViewLiveRoomMainLayoutBinding viewMainLayout;

  private ActivityTeacherLiveRoomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flLiveView, @NonNull ViewStartLiveLayoutBinding viewCreateOptions,
      @NonNull ItemLiveRoomStatusLayoutBinding viewLiveStatus,
      @NonNull ViewLiveRoomMainLayoutBinding viewMainLayout) {
    this.rootView = rootView;
    this.flLiveView = flLiveView;
    this.viewCreateOptions = viewCreateOptions;
    this.viewLiveStatus = viewLiveStatus;
    this.viewMainLayout = viewMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_live_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherLiveRoomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_live_view;
      RelativeLayout flLiveView = rootView.findViewById(id);
      if (flLiveView == null) {
        break missingId;
      }

      id = R.id.view_create_options;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View viewCreateOptions = rootView.findViewById(id);
      if (viewCreateOptions == null) {
        break missingId;
      }
      ViewStartLiveLayoutBinding binding_viewCreateOptions = ViewStartLiveLayoutBinding.bind(viewCreateOptions);

      id = R.id.view_live_status;
      View viewLiveStatus = rootView.findViewById(id);
      if (viewLiveStatus == null) {
        break missingId;
      }
      ItemLiveRoomStatusLayoutBinding binding_viewLiveStatus = ItemLiveRoomStatusLayoutBinding.bind(viewLiveStatus);

      id = R.id.view_main_layout;
      View viewMainLayout = rootView.findViewById(id);
      if (viewMainLayout == null) {
        break missingId;
      }
      // All three nested binds run in field order before the constructor, so an exception from any
      // of them means no outer binding is built.
      ViewLiveRoomMainLayoutBinding binding_viewMainLayout = ViewLiveRoomMainLayoutBinding.bind(viewMainLayout);

      return new ActivityTeacherLiveRoomLayoutBinding((FrameLayout) rootView, flLiveView,
          binding_viewCreateOptions, binding_viewLiveStatus, binding_viewMainLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form for the
    // message, and itself throws Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
