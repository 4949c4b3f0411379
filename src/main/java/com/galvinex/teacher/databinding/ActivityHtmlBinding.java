/*
 * Binds the views of the activity_html layout to typed fields so an activity can reach them
 * without its own lookups. A caller either inflates through inflate, which builds the layout and
 * passes its root to bind, or hands an existing root straight to bind. bind looks up each required
 * id in turn, and the first one that is absent stops it with a NullPointerException naming that
 * resource. The root itself doubles as rlActivityHtml, so no lookup is made for that field.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ConstraintLayout headerBarView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final LinearLayout llActivityHtml;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlActivityHtml;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewParent;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every view
   * has been found.
   */
  private ActivityHtmlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FrameLayout flVideo,
      @NonNull ConstraintLayout headerBarView, @NonNull ImageView ivAction,
      @NonNull LinearLayout llActivityHtml, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlActivityHtml, @NonNull View statusBarView, @NonNull TextView tvAction,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewParent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.flVideo = flVideo;
    this.headerBarView = headerBarView;
    this.ivAction = ivAction;
    this.llActivityHtml = llActivityHtml;
    this.progressBar = progressBar;
    this.rlActivityHtml = rlActivityHtml;
    this.statusBarView = statusBarView;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent for the root's layout params, and adding
    // it afterwards keeps that step separate. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id on
    // the view that was missing. The success path returns from inside the block, so the lines
    // after it run only on a miss.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.header_bar_view;
      ConstraintLayout headerBarView = rootView.findViewById(id);
      if (headerBarView == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ll_activity_html;
      LinearLayout llActivityHtml = rootView.findViewById(id);
      if (llActivityHtml == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rlActivityHtml and getRoot() are the same view.
      // A root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view error.
      RelativeLayout rlActivityHtml = (RelativeLayout) rootView;

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_parent;
      FrameLayout viewParent = rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      // Reached only when all eleven looked-up views were found, so every field of the binding is
      // non-null.
      return new ActivityHtmlBinding((RelativeLayout) rootView, btnBack, btnClose, flVideo,
          headerBarView, ivAction, llActivityHtml, progressBar, rlActivityHtml, statusBarView,
          tvAction, tvTitle, viewParent);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_title
    // gives a message ending in "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
