/*
 * Wraps a view tree from the dialog_home_cert_tip_layout resource in final, typed references to
 * seventeen children. The inflate overloads load the layout and delegate to bind, which can also
 * take a tree inflated elsewhere. bind builds the instance only after each id lookup succeeds, and
 * any absent id stops construction with an exception naming it. Three child groups, Name,
 * Education and Teachers, each pair a status ImageView with status and title TextViews. Alongside
 * them are a ProgressBar, a TextView tvProgress and a FrameLayout flProgressText.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class DialogHomeCertTipLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree as passed to bind, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csContent;

  @NonNull
  public final FrameLayout flProgressText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEducationCertStatus;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNameCertStatus;

  @NonNull
  public final ImageView ivTeachersCertStatus;

  /**
   * Typed as ProgressBar, so callers can set its progress directly; nothing in this class ties it
   * to the text in tvProgress.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvEducationCertStatus;

  @NonNull
  public final TextView tvEducationCertTitle;

  @NonNull
  public final TextView tvGoCert;

  @NonNull
  public final TextView tvNameCertStatus;

  @NonNull
  public final TextView tvNameCertTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTeachersCertStatus;

  @NonNull
  public final TextView tvTeachersCertTitle;

  /**
   * Declared as a plain View, so any view type under view_help satisfies bind, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewHelp;

  /**
   * Only bind calls this, after all seventeen lookups succeed; eight TextViews and five ImageViews
   * share types, so the argument order must match the call in bind, or views land in the wrong
   * fields with no compile error.
   */
  private DialogHomeCertTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csContent, @NonNull FrameLayout flProgressText,
      @NonNull ImageView ivClose, @NonNull ImageView ivEducationCertStatus,
      @NonNull ImageView ivHeader, @NonNull ImageView ivNameCertStatus,
      @NonNull ImageView ivTeachersCertStatus, @NonNull ProgressBar progress,
      @NonNull TextView tvEducationCertStatus, @NonNull TextView tvEducationCertTitle,
      @NonNull TextView tvGoCert, @NonNull TextView tvNameCertStatus,
      @NonNull TextView tvNameCertTitle, @NonNull TextView tvProgress,
      @NonNull TextView tvTeachersCertStatus, @NonNull TextView tvTeachersCertTitle,
      @NonNull View viewHelp) {
    this.rootView = rootView;
    this.csContent = csContent;
    this.flProgressText = flProgressText;
    this.ivClose = ivClose;
    this.ivEducationCertStatus = ivEducationCertStatus;
    this.ivHeader = ivHeader;
    this.ivNameCertStatus = ivNameCertStatus;
    this.ivTeachersCertStatus = ivTeachersCertStatus;
    this.progress = progress;
    this.tvEducationCertStatus = tvEducationCertStatus;
    this.tvEducationCertTitle = tvEducationCertTitle;
    this.tvGoCert = tvGoCert;
    this.tvNameCertStatus = tvNameCertStatus;
    this.tvNameCertTitle = tvNameCertTitle;
    this.tvProgress = tvProgress;
    this.tvTeachersCertStatus = tvTeachersCertStatus;
    this.tvTeachersCertTitle = tvTeachersCertTitle;
    this.viewHelp = viewHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCertTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so the container
    // it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCertTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; addView
    // below does the attaching, so bind always receives the layout's top view.
    View root = inflater.inflate(R.layout.dialog_home_cert_tip_layout, parent, false);
    // A true flag needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root for the final cast and all seventeen ids somewhere in its
   * subtree.
   */
  @NonNull
  public static DialogHomeCertTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // Ids are checked alphabetically, from cs_content through view_help; e.g. if both progress and
    // tv_go_cert are missing, id stops at R.id.progress and the message names only that one.
    missingId: {
      id = R.id.cs_content;
      ConstraintLayout csContent = rootView.findViewById(id);
      if (csContent == null) {
        break missingId;
      }

      id = R.id.fl_progress_text;
      FrameLayout flProgressText = rootView.findViewById(id);
      if (flProgressText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_education_cert_status;
      ImageView ivEducationCertStatus = rootView.findViewById(id);
      if (ivEducationCertStatus == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_name_cert_status;
      ImageView ivNameCertStatus = rootView.findViewById(id);
      if (ivNameCertStatus == null) {
        break missingId;
      }

      id = R.id.iv_teachers_cert_status;
      ImageView ivTeachersCertStatus = rootView.findViewById(id);
      if (ivTeachersCertStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_education_cert_status;
      TextView tvEducationCertStatus = rootView.findViewById(id);
      if (tvEducationCertStatus == null) {
        break missingId;
      }

      id = R.id.tv_education_cert_title;
      TextView tvEducationCertTitle = rootView.findViewById(id);
      if (tvEducationCertTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_cert;
      TextView tvGoCert = rootView.findViewById(id);
      if (tvGoCert == null) {
        break missingId;
      }

      id = R.id.tv_name_cert_status;
      TextView tvNameCertStatus = rootView.findViewById(id);
      if (tvNameCertStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_cert_title;
      TextView tvNameCertTitle = rootView.findViewById(id);
      if (tvNameCertTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_teachers_cert_status;
      TextView tvTeachersCertStatus = rootView.findViewById(id);
      if (tvTeachersCertStatus == null) {
        break missingId;
      }

      id = R.id.tv_teachers_cert_title;
      TextView tvTeachersCertTitle = rootView.findViewById(id);
      if (tvTeachersCertTitle == null) {
        break missingId;
      }

      id = R.id.view_help;
      View viewHelp = rootView.findViewById(id);
      if (viewHelp == null) {
        break missingId;
      }

      return new DialogHomeCertTipLayoutBinding((ConstraintLayout) rootView, csContent,
          flProgressText, ivClose, ivEducationCertStatus, ivHeader, ivNameCertStatus,
          ivTeachersCertStatus, progress, tvEducationCertStatus, tvEducationCertTitle, tvGoCert,
          tvNameCertStatus, tvNameCertTitle, tvProgress, tvTeachersCertStatus, tvTeachersCertTitle,
          viewHelp);
    }
    // getResourceName yields the full package:type/entry name for the saved id; e.g. a failure at
    // the last lookup gives a name ending in view_help.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller ever holds a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
