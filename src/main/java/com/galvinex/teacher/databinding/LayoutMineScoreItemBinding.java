/*
 * Binds the layout_mine_score_item layout to thirteen public view fields, one of which, csRoot, is
 * the root ConstraintLayout itself rather than a child. The inflate overloads create the tree and
 * defer to bind. bind first casts the root, then looks up twelve child ids in field order, and
 * either builds the binding or throws a NullPointerException naming the first id not found.
 * Because csRoot and the private rootView refer to the same object, getRoot() and csRoot return
 * the same view.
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

public final class LayoutMineScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(). It is taken from the root itself, not found by a
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final FrameLayout flStatus;

  /**
   * Looked up as QMUIRadiusImageView, so the view under im_music_mark must be of that class or a
   * subclass.
   */
  @NonNull
  public final QMUIRadiusImageView imMusicMark;

  @NonNull
  public final ImageView ivAlbumTag;

  @NonNull
  public final ImageView ivGoodTag;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llMusicSubject;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvUploadAuthor;

  @NonNull
  public final View viewLine;

  /**
   * Private: instances come only from bind, which passes the root view twice, once as rootView and
   * once as csRoot.
   */
  private LayoutMineScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csRoot, @NonNull FrameLayout flStatus,
      @NonNull QMUIRadiusImageView imMusicMark, @NonNull ImageView ivAlbumTag,
      @NonNull ImageView ivGoodTag, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llMusicSubject, @NonNull LinearLayout llTagContainer,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull TextView tvStatusTip,
      @NonNull TextView tvUploadAuthor, @NonNull View viewLine) {
    this.rootView = rootView;
    this.csRoot = csRoot;
    this.flStatus = flStatus;
    this.imMusicMark = imMusicMark;
    this.ivAlbumTag = ivAlbumTag;
    this.ivGoodTag = ivGoodTag;
    this.ivPlay = ivPlay;
    this.llMusicSubject = llMusicSubject;
    this.llTagContainer = llTagContainer;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvStatusTip = tvStatusTip;
    this.tvUploadAuthor = tvUploadAuthor;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes the root's layout
    // params, and attaching happens in the addView call below, which throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineScoreItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even when child views are also missing. The later cast on the
      // same object then always succeeds.
      ConstraintLayout csRoot = (ConstraintLayout) rootView;

      // From here on, each failed lookup breaks out with id still set to the id it searched for.
      // For example, with iv_play absent, fl_status through iv_good_tag are found, id is
      // R.id.iv_play at the break, and the seven lookups after it are never made.
      id = R.id.fl_status;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.im_music_mark;
      QMUIRadiusImageView imMusicMark = rootView.findViewById(id);
      if (imMusicMark == null) {
        break missingId;
      }

      id = R.id.iv_album_tag;
      ImageView ivAlbumTag = rootView.findViewById(id);
      if (ivAlbumTag == null) {
        break missingId;
      }

      id = R.id.iv_good_tag;
      ImageView ivGoodTag = rootView.findViewById(id);
      if (ivGoodTag == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_music_subject;
      LinearLayout llMusicSubject = rootView.findViewById(id);
      if (llMusicSubject == null) {
        break missingId;
      }

      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = rootView.findViewById(id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_author;
      TextView tvUploadAuthor = rootView.findViewById(id);
      if (tvUploadAuthor == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and csRoot are both filled from the same root view.
      return new LayoutMineScoreItemBinding((ConstraintLayout) rootView, csRoot, flStatus,
          imMusicMark, ivAlbumTag, ivGoodTag, ivPlay, llMusicSubject, llTagContainer, tvAuthor,
          tvName, tvStatusTip, tvUploadAuthor, viewLine);
    }
    // The name comes from the root's Resources, so the message shows the id's resource name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
