/*
 * Binds item_mine_style_video_layout, whose FrameLayout root holds a QMUIRadiusImageView and a
 * TextView. The inflate overloads create the tree, and bind finds both children by id. bind
 * returns a binding only when both are present and throws a NullPointerException naming the
 * missing id otherwise.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ItemMineStyleVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a QMUIRadiusImageView from com.galvinex.base.widgets. A plain ImageView carrying id
   * iv_video_bg would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView ivVideoBg;

  @NonNull
  public final TextView tvAuditStatus;

  private ItemMineStyleVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView ivVideoBg, @NonNull TextView tvAuditStatus) {
    this.rootView = rootView;
    this.ivVideoBg = ivVideoBg;
    this.tvAuditStatus = tvAuditStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStyleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false. The result is a
    // detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStyleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned root is this item. A true attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_mine_style_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStyleVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findViewById also matches the root itself, then its descendants. The first view found with
    // each id is the one bound.
    missingId: {
      id = R.id.iv_video_bg;
      QMUIRadiusImageView ivVideoBg = rootView.findViewById(id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a FrameLayout for the cast to
      // pass.
      return new ItemMineStyleVideoLayoutBinding((FrameLayout) rootView, ivVideoBg, tvAuditStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
