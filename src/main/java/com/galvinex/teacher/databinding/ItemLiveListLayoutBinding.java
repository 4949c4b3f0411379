/*
 * Binds the live-list item layout to typed fields, one per required child view. inflate builds the
 * tree and delegates to bind, which looks up each id in turn. bind returns an instance only when
 * every view is present, and otherwise throws with the name of the missing id.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ItemLiveListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnterLive;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llEnterLive;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEnterLive;

  @NonNull
  public final TextView tvLookPlayback;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemLiveListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEnterLive, @NonNull ImageView ivTag, @NonNull LinearLayout llEnterLive,
      @NonNull TextView tvDes, @NonNull TextView tvEndTime, @NonNull TextView tvEnterLive,
      @NonNull TextView tvLookPlayback, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivEnterLive = ivEnterLive;
    this.ivTag = ivTag;
    this.llEnterLive = llEnterLive;
    this.tvDes = tvDes;
    this.tvEndTime = tvEndTime;
    this.tvEnterLive = tvEnterLive;
    this.tvLookPlayback = tvLookPlayback;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML layout_ attributes and
    // the caller attaches getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so it returns the item root itself; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup exits this block to the throw, and id keeps the id that was just searched
    // for.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in this
      // sequence is named.
      id = R.id.iv_enter_live;
      ImageView ivEnterLive = rootView.findViewById(id);
      if (ivEnterLive == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_enter_live;
      LinearLayout llEnterLive = rootView.findViewById(id);
      if (llEnterLive == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_enter_live;
      TextView tvEnterLive = rootView.findViewById(id);
      if (tvEnterLive == null) {
        break missingId;
      }

      id = R.id.tv_look_playback;
      TextView tvLookPlayback = rootView.findViewById(id);
      if (tvLookPlayback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, after all nine views were found.
      return new ItemLiveListLayoutBinding((ConstraintLayout) rootView, ivEnterLive, ivTag,
          llEnterLive, tvDes, tvEndTime, tvEnterLive, tvLookPlayback, tvTitle, viewLine);
    }
    // Example: if tv_end_time is missing, id is R.id.tv_end_time here, and the message carries its
    // full resource name ending in id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
