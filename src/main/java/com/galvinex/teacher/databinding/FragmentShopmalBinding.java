/*
 * Binds the views of fragment_shopmal, whose root is a LinearLayout, to typed fields: a progress
 * bar, a FrameLayout, two status bar views and two LinearLayouts. inflate creates the tree and
 * passes it to bind, which finds each child by id and throws with the resource name of the first
 * one absent. rlActivityHtml is the root itself, so it and getRoot() return the same object.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class FragmentShopmalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityHtml;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlActivityHtml;

  @NonNull
  public final FrameLayout viewParent;

  @NonNull
  public final View viewStatusBar;

  /**
   * This view is found under view_statusbar, an id distinct from viewStatusBar's view_status_bar,
   * and both must exist for bind to succeed.
   */
  @NonNull
  public final View viewStatusbar;

  private FragmentShopmalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityHtml, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlActivityHtml, @NonNull FrameLayout viewParent,
      @NonNull View viewStatusBar, @NonNull View viewStatusbar) {
    this.rootView = rootView;
    this.llActivityHtml = llActivityHtml;
    this.progressBar = progressBar;
    this.rlActivityHtml = rlActivityHtml;
    this.viewParent = viewParent;
    this.viewStatusBar = viewStatusBar;
    this.viewStatusbar = viewStatusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopmalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopmalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives root layout params that fit parent. When
    // attachToParent is true the root is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shopmal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopmalBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id just searched, so a break reports that view. With ll_activity_html present
    // and progressBar absent, the message names progressBar.
    missingId: {
      id = R.id.ll_activity_html;
      LinearLayout llActivityHtml = (LinearLayout) rootView.findViewById(id);
      if (llActivityHtml == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root layout itself is bound as rlActivityHtml.
      LinearLayout rlActivityHtml = (LinearLayout) rootView;

      id = R.id.view_parent;
      FrameLayout viewParent = (FrameLayout) rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_statusbar;
      View viewStatusbar = rootView.findViewById(id);
      if (viewStatusbar == null) {
        break missingId;
      }

      return new FragmentShopmalBinding((LinearLayout) rootView, llActivityHtml, progressBar,
          rlActivityHtml, viewParent, viewStatusBar, viewStatusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
