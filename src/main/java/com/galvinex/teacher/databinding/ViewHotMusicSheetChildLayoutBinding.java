/*
 * Turns a layout with a ConstraintLayout root into a typed holder of nine child views: three
 * ImageViews, two LinearLayouts, three TextViews and one plain View. Callers use either inflate
 * overload or wrap an existing root with bind, and every path ends in bind. bind looks up each ID
 * in turn and builds the object only when all nine are present. The fields are final and set once,
 * so a binding stays tied to the views it was made from.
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

public final class ViewHotMusicSheetChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvUploadAuthor;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded and
   * so guarantees each argument is non-null.
   */
  private ViewHotMusicSheetChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlbumTag, @NonNull ImageView ivGoodTag, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llMusicSubject, @NonNull LinearLayout llTagContainer,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull TextView tvUploadAuthor,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAlbumTag = ivAlbumTag;
    this.ivGoodTag = ivGoodTag;
    this.ivPlay = ivPlay;
    this.llMusicSubject = llMusicSubject;
    this.llTagContainer = llTagContainer;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvUploadAuthor = tvUploadAuthor;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotMusicSheetChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // params, so the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotMusicSheetChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that match the
    // parent and leaves attaching to the explicit addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_hot_music_sheet_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotMusicSheetChildLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the ID that failed.
      // The first missing view in this order is the one reported.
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewHotMusicSheetChildLayoutBinding((ConstraintLayout) rootView, ivAlbumTag,
          ivGoodTag, ivPlay, llMusicSubject, llTagContainer, tvAuthor, tvName, tvUploadAuthor,
          viewLine);
    }
    // getResourceName turns the int ID into its full package:type/entry form. For example, if only
    // iv_play is missing, the message ends with id/iv_play rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
