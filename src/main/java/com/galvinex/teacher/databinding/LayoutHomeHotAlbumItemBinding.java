/*
 * Gives typed access to the root ConstraintLayout of layout_home_hot_album_item and five child
 * views, including a QMUIRadiusImageView and a nested LinearLayout. inflate creates the layout and
 * delegates to bind. bind finds each child once by ID and returns a binding holding all of them,
 * or throws naming the first ID it cannot find.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class LayoutHomeHotAlbumItemBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to ConstraintLayout, so another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumName;

  /**
   * Typed as QMUIRadiusImageView, so the im_pic view in this layout must be that class; a plain
   * ImageView with that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView imPic;

  @NonNull
  public final LinearLayout imgRoot;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvPaymentType;

  private LayoutHomeHotAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumName, @NonNull QMUIRadiusImageView imPic,
      @NonNull LinearLayout imgRoot, @NonNull TextView tvCollectNum,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.imPic = imPic;
    this.imgRoot = imgRoot;
    this.tvCollectNum = tvCollectNum;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value instead of parent; the optional attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_hot_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the first missing child: with
    // album_name and im_pic present and img_root absent, the message names img_root.
    missingId: {
      id = R.id.album_name;
      TextView albumName = rootView.findViewById(id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.im_pic;
      QMUIRadiusImageView imPic = rootView.findViewById(id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.img_root;
      LinearLayout imgRoot = rootView.findViewById(id);
      if (imgRoot == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      return new LayoutHomeHotAlbumItemBinding((ConstraintLayout) rootView, albumName, imPic,
          imgRoot, tvCollectNum, tvPaymentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
