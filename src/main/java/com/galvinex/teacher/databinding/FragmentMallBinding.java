/*
 * Binds the fragment_mall tree, rooted at a RelativeLayout, to thirteen typed fields: three
 * ImageViews, two FrameLayouts, a ConstraintLayout, a LinearLayout, a ProgressBar, a
 * RelativeLayout, two TextViews and two plain views. Both inflate overloads end in bind, which
 * looks up twelve ids in field order and throws for the first one absent. rlActivityHtml is the
 * exception: bind does not search for it but uses the root itself, so it and getRoot refer to the
 * same object.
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

public final class FragmentMallBinding implements ViewBinding {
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

  /**
   * Always the same object as rootView, since bind assigns the root to it instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rlActivityHtml;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout viewParent;

  @NonNull
  public final View viewStatusbar;

  private FragmentMallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FrameLayout flVideo,
      @NonNull ConstraintLayout headerBarView, @NonNull ImageView ivAction,
      @NonNull LinearLayout llActivityHtml, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlActivityHtml, @NonNull TextView tvAction, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull FrameLayout viewParent, @NonNull View viewStatusbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.flVideo = flVideo;
    this.headerBarView = headerBarView;
    this.ivAction = ivAction;
    this.llActivityHtml = llActivityHtml;
    this.progressBar = progressBar;
    this.rlActivityHtml = rlActivityHtml;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewParent = viewParent;
    this.viewStatusbar = viewStatusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation; attaching is left to
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so when a lookup fails and breaks out, id names that view; for
    // example, a missing tv_title stops the search before view, view_parent and view_statusbar are
    // tried.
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

      // No lookup and no null check here: the root itself fills this field, and id keeps its last
      // value, which cannot reach the error path because the next step overwrites it before any
      // break.
      RelativeLayout rlActivityHtml = (RelativeLayout) rootView;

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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_parent;
      FrameLayout viewParent = rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.view_statusbar;
      View viewStatusbar = rootView.findViewById(id);
      if (viewStatusbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; rootView goes in twice in effect, once as
      // the root and once as rlActivityHtml.
      return new FragmentMallBinding((RelativeLayout) rootView, btnBack, btnClose, flVideo,
          headerBarView, ivAction, llActivityHtml, progressBar, rlActivityHtml, tvAction, tvTitle,
          view, viewParent, viewStatusbar);
    }
    // getResourceName gives the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
