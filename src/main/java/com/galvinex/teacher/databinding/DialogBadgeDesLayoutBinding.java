/*
 * Wraps a view tree from the dialog_badge_des_layout resource in final, typed fields, so callers
 * reach its children without doing their own lookups. Both inflate overloads load the layout and
 * pass its top view to bind. bind resolves each child by id and then either builds the object
 * through the private constructor or throws. bind can also be given a tree inflated elsewhere.
 * Fields are set once and never looked up again. The badge views form four parallel groups (live,
 * music sheet, style and video), each with one ImageView and three TextViews numbered 1 to 3.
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

public final class DialogBadgeDesLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLiveBadge;

  @NonNull
  public final ImageView ivMusicSheetBadge;

  @NonNull
  public final ImageView ivStyleBadge;

  @NonNull
  public final ImageView ivVideoBadge;

  /**
   * Each number maps straight to the id suffix, e.g. tvStyleBadgeDes2 comes from
   * tv_style_badge_des2; the other three groups follow the same pattern.
   */
  @NonNull
  public final TextView tvLiveBadgeDes1;

  @NonNull
  public final TextView tvLiveBadgeDes2;

  @NonNull
  public final TextView tvLiveBadgeDes3;

  @NonNull
  public final TextView tvMusicSheetBadgeDes1;

  @NonNull
  public final TextView tvMusicSheetBadgeDes2;

  @NonNull
  public final TextView tvMusicSheetBadgeDes3;

  @NonNull
  public final TextView tvStyleBadgeDes1;

  @NonNull
  public final TextView tvStyleBadgeDes2;

  @NonNull
  public final TextView tvStyleBadgeDes3;

  @NonNull
  public final TextView tvVideoBadgeDes1;

  @NonNull
  public final TextView tvVideoBadgeDes2;

  @NonNull
  public final TextView tvVideoBadgeDes3;

  /**
   * Called only from bind, with the nineteen resolved children; twelve parameters are TextViews
   * and six are ImageViews, so the argument order in bind must match this one exactly, since a
   * swap still compiles but puts a view in the wrong field.
   */
  private DialogBadgeDesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csContent, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull ImageView ivLiveBadge, @NonNull ImageView ivMusicSheetBadge,
      @NonNull ImageView ivStyleBadge, @NonNull ImageView ivVideoBadge,
      @NonNull TextView tvLiveBadgeDes1, @NonNull TextView tvLiveBadgeDes2,
      @NonNull TextView tvLiveBadgeDes3, @NonNull TextView tvMusicSheetBadgeDes1,
      @NonNull TextView tvMusicSheetBadgeDes2, @NonNull TextView tvMusicSheetBadgeDes3,
      @NonNull TextView tvStyleBadgeDes1, @NonNull TextView tvStyleBadgeDes2,
      @NonNull TextView tvStyleBadgeDes3, @NonNull TextView tvVideoBadgeDes1,
      @NonNull TextView tvVideoBadgeDes2, @NonNull TextView tvVideoBadgeDes3) {
    this.rootView = rootView;
    this.csContent = csContent;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivLiveBadge = ivLiveBadge;
    this.ivMusicSheetBadge = ivMusicSheetBadge;
    this.ivStyleBadge = ivStyleBadge;
    this.ivVideoBadge = ivVideoBadge;
    this.tvLiveBadgeDes1 = tvLiveBadgeDes1;
    this.tvLiveBadgeDes2 = tvLiveBadgeDes2;
    this.tvLiveBadgeDes3 = tvLiveBadgeDes3;
    this.tvMusicSheetBadgeDes1 = tvMusicSheetBadgeDes1;
    this.tvMusicSheetBadgeDes2 = tvMusicSheetBadgeDes2;
    this.tvMusicSheetBadgeDes3 = tvMusicSheetBadgeDes3;
    this.tvStyleBadgeDes1 = tvStyleBadgeDes1;
    this.tvStyleBadgeDes2 = tvStyleBadgeDes2;
    this.tvStyleBadgeDes3 = tvStyleBadgeDes3;
    this.tvVideoBadgeDes1 = tvVideoBadgeDes1;
    this.tvVideoBadgeDes2 = tvVideoBadgeDes2;
    this.tvVideoBadgeDes3 = tvVideoBadgeDes3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot in a container or
   * window.
   */
  @NonNull
  public static DialogBadgeDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since the parent is then
   * dereferenced for addView.
   */
  @NonNull
  public static DialogBadgeDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater still builds layout params
    // from parent but returns the layout's own top view; with true it would return the parent, and
    // bind would search the wrong root.
    View root = inflater.inflate(R.layout.dialog_badge_des_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root's runtime type must be ConstraintLayout for the cast at construction, and its subtree
   * must hold every id checked here; each call creates a new binding.
   */
  @NonNull
  public static DialogBadgeDesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // Lookups run in alphabetical order of id, so when several views are absent only the first in
    // that order is reported; e.g. if iv_header is missing, cs_content and iv_close resolve, id
    // stays R.id.iv_header and nothing after it is searched.
    missingId: {
      id = R.id.cs_content;
      ConstraintLayout csContent = rootView.findViewById(id);
      if (csContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_live_badge;
      ImageView ivLiveBadge = rootView.findViewById(id);
      if (ivLiveBadge == null) {
        break missingId;
      }

      id = R.id.iv_music_sheet_badge;
      ImageView ivMusicSheetBadge = rootView.findViewById(id);
      if (ivMusicSheetBadge == null) {
        break missingId;
      }

      id = R.id.iv_style_badge;
      ImageView ivStyleBadge = rootView.findViewById(id);
      if (ivStyleBadge == null) {
        break missingId;
      }

      id = R.id.iv_video_badge;
      ImageView ivVideoBadge = rootView.findViewById(id);
      if (ivVideoBadge == null) {
        break missingId;
      }

      id = R.id.tv_live_badge_des1;
      TextView tvLiveBadgeDes1 = rootView.findViewById(id);
      if (tvLiveBadgeDes1 == null) {
        break missingId;
      }

      id = R.id.tv_live_badge_des2;
      TextView tvLiveBadgeDes2 = rootView.findViewById(id);
      if (tvLiveBadgeDes2 == null) {
        break missingId;
      }

      id = R.id.tv_live_badge_des3;
      TextView tvLiveBadgeDes3 = rootView.findViewById(id);
      if (tvLiveBadgeDes3 == null) {
        break missingId;
      }

      id = R.id.tv_music_sheet_badge_des1;
      TextView tvMusicSheetBadgeDes1 = rootView.findViewById(id);
      if (tvMusicSheetBadgeDes1 == null) {
        break missingId;
      }

      id = R.id.tv_music_sheet_badge_des2;
      TextView tvMusicSheetBadgeDes2 = rootView.findViewById(id);
      if (tvMusicSheetBadgeDes2 == null) {
        break missingId;
      }

      id = R.id.tv_music_sheet_badge_des3;
      TextView tvMusicSheetBadgeDes3 = rootView.findViewById(id);
      if (tvMusicSheetBadgeDes3 == null) {
        break missingId;
      }

      id = R.id.tv_style_badge_des1;
      TextView tvStyleBadgeDes1 = rootView.findViewById(id);
      if (tvStyleBadgeDes1 == null) {
        break missingId;
      }

      id = R.id.tv_style_badge_des2;
      TextView tvStyleBadgeDes2 = rootView.findViewById(id);
      if (tvStyleBadgeDes2 == null) {
        break missingId;
      }

      id = R.id.tv_style_badge_des3;
      TextView tvStyleBadgeDes3 = rootView.findViewById(id);
      if (tvStyleBadgeDes3 == null) {
        break missingId;
      }

      id = R.id.tv_video_badge_des1;
      TextView tvVideoBadgeDes1 = rootView.findViewById(id);
      if (tvVideoBadgeDes1 == null) {
        break missingId;
      }

      id = R.id.tv_video_badge_des2;
      TextView tvVideoBadgeDes2 = rootView.findViewById(id);
      if (tvVideoBadgeDes2 == null) {
        break missingId;
      }

      id = R.id.tv_video_badge_des3;
      TextView tvVideoBadgeDes3 = rootView.findViewById(id);
      if (tvVideoBadgeDes3 == null) {
        break missingId;
      }

      return new DialogBadgeDesLayoutBinding((ConstraintLayout) rootView, csContent, ivClose,
          ivHeader, ivLiveBadge, ivMusicSheetBadge, ivStyleBadge, ivVideoBadge, tvLiveBadgeDes1,
          tvLiveBadgeDes2, tvLiveBadgeDes3, tvMusicSheetBadgeDes1, tvMusicSheetBadgeDes2,
          tvMusicSheetBadgeDes3, tvStyleBadgeDes1, tvStyleBadgeDes2, tvStyleBadgeDes3,
          tvVideoBadgeDes1, tvVideoBadgeDes2, tvVideoBadgeDes3);
    }
    // Turns the saved int id into its full resource name (package, type and entry), so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view shows up as a NullPointerException at bind time, so a layout that drops or
    // renames any of these ids fails here rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
