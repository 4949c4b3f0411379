/*
 * Binds a record_video_layout view into thirteen non-null child fields, plus a FrameLayout root.
 * The inflate methods create the hierarchy and hand it to bind, which casts the root and then
 * looks up twelve children by id in a fixed order. One field, activityRecord, is the root itself
 * rather than a looked-up child. Construction is private, so every instance comes out of bind with
 * all fields checked.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.wonderkiln.camerakit.CameraView;

public final class RecordVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final FrameLayout activityRecord;

  @NonNull
  public final ImageView btnBack;

  /**
   * The CameraView type comes from the camerakit library, so the layout must declare that exact
   * class, or a subclass of it, at the camera id.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final ImageView swicthCamera;

  @NonNull
  public final ImageView videoFlashLight;

  @NonNull
  public final Chronometer videoTime;

  /**
   * Private and called only from bind, which has already null-checked every lookup.
   */
  private RecordVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRecord, @NonNull ImageView btnBack, @NonNull CameraView camera,
      @NonNull FrameLayout flWebview, @NonNull ImageView ivDel, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSave, @NonNull ImageView ivVideo, @NonNull ImageView recordButton,
      @NonNull RelativeLayout rlPreview, @NonNull ImageView swicthCamera,
      @NonNull ImageView videoFlashLight, @NonNull Chronometer videoTime) {
    this.rootView = rootView;
    this.activityRecord = activityRecord;
    this.btnBack = btnBack;
    this.camera = camera;
    this.flWebview = flWebview;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.ivVideo = ivVideo;
    this.recordButton = recordButton;
    this.rlPreview = rlPreview;
    this.swicthCamera = swicthCamera;
    this.videoFlashLight = videoFlashLight;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root comes back without layout params from a
    // container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes the root's layout params, and
    // adding it to parent is done explicitly afterwards.
    View root = inflater.inflate(R.layout.record_video_layout, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block early, leaving id set to the view that could not
    // be found.
    missingId: {
      // No lookup happens here: the root itself is cast to FrameLayout and used as activityRecord.
      // Because this cast runs before any id check, a root of the wrong type throws
      // ClassCastException before any missing view can be reported.
      FrameLayout activityRecord = (FrameLayout) rootView;

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.camera;
      // findViewById's generic result is cast to CameraView on assignment; a different view class
      // at this id throws ClassCastException, not the missing-view error.
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.fl_webview;
      FrameLayout flWebview = rootView.findViewById(id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      // The id swicth_camera is used exactly as spelled, so the layout must declare it under the
      // same name.
      id = R.id.swicth_camera;
      ImageView swicthCamera = rootView.findViewById(id);
      if (swicthCamera == null) {
        break missingId;
      }

      id = R.id.video_flash_light;
      ImageView videoFlashLight = rootView.findViewById(id);
      if (videoFlashLight == null) {
        break missingId;
      }

      id = R.id.video_time;
      // Chronometer is the last lookup, so it is reported only when all eleven earlier lookups
      // succeeded.
      Chronometer videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      // rootView is cast again here; it already passed the same cast at the top of the block, so
      // it cannot fail at this point.
      return new RecordVideoLayoutBinding((FrameLayout) rootView, activityRecord, btnBack, camera,
          flWebview, ivDel, ivPlay, ivSave, ivVideo, recordButton, rlPreview, swicthCamera,
          videoFlashLight, videoTime);
    }
    // The id reaching this point is the first one in the order above that returned null;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
