/*
 * Keeps typed references to the views of the sheet-music list item so callers can fill them in
 * without searching the view tree each time. Both inflate overloads build the view tree and pass
 * it to bind, and bind can also be called alone on a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and builds the holder only if every lookup finds a view;
 * otherwise it throws, naming the first id that was not found. Every field is final and set once
 * by the private constructor.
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

public final class ItemHomePageSheetMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root view itself to this type, so csRoot and getRoot() always
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final FrameLayout flStatus;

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

  private ItemHomePageSheetMusicLayoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent and does not attach. The root's layout_ attributes are therefore not
   * turned into layout params, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemHomePageSheetMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageSheetMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // Attaching, when asked for, is done below by addView.
    View root = inflater.inflate(R.layout.item_home_page_sheet_music_layout, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageSheetMusicLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it, and id still holds
    // the id that was being looked up.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout csRoot = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the error name the missing view. Lookups run in
      // this order, and the first miss skips the rest.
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

      // Reached only when all twelve lookups succeeded. The same root is passed twice, as rootView
      // and as csRoot.
      return new ItemHomePageSheetMusicLayoutBinding((ConstraintLayout) rootView, csRoot, flStatus,
          imMusicMark, ivAlbumTag, ivGoodTag, ivPlay, llMusicSubject, llTagContainer, tvAuthor,
          tvName, tvStatusTip, tvUploadAuthor, viewLine);
    }
    // Example: if tv_name is absent, the block exits with id equal to R.id.tv_name.
    // getResourceName then turns it into the full package:id/tv_name name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
