/*
 * Gives typed access to the root ConstraintLayout and nine child views of the
 * item_teacher_style_video_layout layout, among them a QMUIRadiusImageView and a plain View.
 * inflate creates the layout and passes its root to bind, and bind can also be called on a root
 * that is already inflated. It finds each child once, in a fixed order, and either returns a
 * binding holding them all or throws for the first ID it cannot find.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ItemTeacherStyleVideoLayoutBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; bind casts the given root to ConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final QMUIRadiusImageView ivVideoBg;

  @NonNull
  public final LinearLayout llDelVideo;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvDelVideo;

  @NonNull
  public final TextView tvUploadCover;

  @NonNull
  public final TextView tvUploadCoverTip;

  /**
   * Typed as View, so the lookup accepts whatever view class carries view_no_cover_bg.
   */
  @NonNull
  public final View viewNoCoverBg;

  private ItemTeacherStyleVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivPlayVideo,
      @NonNull QMUIRadiusImageView ivVideoBg, @NonNull LinearLayout llDelVideo,
      @NonNull TextView tvAuditStatus, @NonNull TextView tvDelVideo,
      @NonNull TextView tvUploadCover, @NonNull TextView tvUploadCoverTip,
      @NonNull View viewNoCoverBg) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoBg = ivVideoBg;
    this.llDelVideo = llDelVideo;
    this.tvAuditStatus = tvAuditStatus;
    this.tvDelVideo = tvDelVideo;
    this.tvUploadCover = tvUploadCover;
    this.tvUploadCoverTip = tvUploadCoverTip;
    this.viewNoCoverBg = viewNoCoverBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherStyleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherStyleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root rather than parent;
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_teacher_style_video_layout, parent, false);
    // Precondition: true only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherStyleVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it at the first ID not found; if
    // fl_video and iv_play_video are found but iv_video_bg is not, the exception names iv_video_bg
    // and no later ID is checked.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_bg;
      // findViewById's result is cast on assignment, so a view with this ID that is not a
      // QMUIRadiusImageView throws ClassCastException rather than breaking out.
      QMUIRadiusImageView ivVideoBg = rootView.findViewById(id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.ll_del_video;
      LinearLayout llDelVideo = rootView.findViewById(id);
      if (llDelVideo == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_del_video;
      TextView tvDelVideo = rootView.findViewById(id);
      if (tvDelVideo == null) {
        break missingId;
      }

      id = R.id.tv_upload_cover;
      TextView tvUploadCover = rootView.findViewById(id);
      if (tvUploadCover == null) {
        break missingId;
      }

      id = R.id.tv_upload_cover_tip;
      TextView tvUploadCoverTip = rootView.findViewById(id);
      if (tvUploadCoverTip == null) {
        break missingId;
      }

      id = R.id.view_no_cover_bg;
      View viewNoCoverBg = rootView.findViewById(id);
      if (viewNoCoverBg == null) {
        break missingId;
      }

      return new ItemTeacherStyleVideoLayoutBinding((ConstraintLayout) rootView, flVideo,
          ivPlayVideo, ivVideoBg, llDelVideo, tvAuditStatus, tvDelVideo, tvUploadCover,
          tvUploadCoverTip, viewNoCoverBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
