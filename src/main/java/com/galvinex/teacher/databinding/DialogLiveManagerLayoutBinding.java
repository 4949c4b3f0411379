/*
 * Binds a ConstraintLayout-rooted tree from dialog_live_manager_layout to seven children: two
 * ImageViews, three TextViews and two plain Views. Callers either inflate through one of the two
 * overloads or call bind on an existing tree. bind checks the ids in alphabetical order and builds
 * the instance only when all seven are found; otherwise it throws with the name of the first
 * absent id.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class DialogLiveManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinishLive;

  @NonNull
  public final ImageView ivPauseLive;

  @NonNull
  public final TextView tvFinishLive;

  @NonNull
  public final TextView tvLivePause;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type in the layout satisfies the lookup, and callers get
   * only View methods, such as click listeners, without a cast.
   */
  @NonNull
  public final View viewPauseFinish;

  @NonNull
  public final View viewPauseLive;

  /**
   * Argument order must mirror the call in bind, since views of the same type could be swapped
   * without a compile error.
   */
  private DialogLiveManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFinishLive, @NonNull ImageView ivPauseLive,
      @NonNull TextView tvFinishLive, @NonNull TextView tvLivePause, @NonNull TextView tvTitle,
      @NonNull View viewPauseFinish, @NonNull View viewPauseLive) {
    this.rootView = rootView;
    this.ivFinishLive = ivFinishLive;
    this.ivPauseLive = ivPauseLive;
    this.tvFinishLive = tvFinishLive;
    this.tvLivePause = tvLivePause;
    this.tvTitle = tvTitle;
    this.viewPauseFinish = viewPauseFinish;
    this.viewPauseLive = viewPauseLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so the container
    // it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's top view rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_live_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveManagerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // E.g. with tv_title and view_pause_live both absent, the block exits at tv_title, so the
    // message never mentions view_pause_live.
    missingId: {
      id = R.id.iv_finish_live;
      ImageView ivFinishLive = rootView.findViewById(id);
      if (ivFinishLive == null) {
        break missingId;
      }

      id = R.id.iv_pause_live;
      ImageView ivPauseLive = rootView.findViewById(id);
      if (ivPauseLive == null) {
        break missingId;
      }

      id = R.id.tv_finish_live;
      TextView tvFinishLive = rootView.findViewById(id);
      if (tvFinishLive == null) {
        break missingId;
      }

      id = R.id.tv_live_pause;
      TextView tvLivePause = rootView.findViewById(id);
      if (tvLivePause == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pause_finish;
      View viewPauseFinish = rootView.findViewById(id);
      if (viewPauseFinish == null) {
        break missingId;
      }

      id = R.id.view_pause_live;
      View viewPauseLive = rootView.findViewById(id);
      if (viewPauseLive == null) {
        break missingId;
      }

      return new DialogLiveManagerLayoutBinding((ConstraintLayout) rootView, ivFinishLive,
          ivPauseLive, tvFinishLive, tvLivePause, tvTitle, viewPauseFinish, viewPauseLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
