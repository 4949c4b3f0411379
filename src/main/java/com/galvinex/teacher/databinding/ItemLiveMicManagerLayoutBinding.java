/*
 * Wraps the mic-manager list item layout so its avatar and text views can be reached through final
 * fields. inflate creates the tree and calls bind. bind finds each child by id and throws, naming
 * the id, if any one is missing.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveMicManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private ItemLiveMicManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvHandle, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvHandle = tvHandle;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMicManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params, so the caller adds getRoot() to
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMicManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the item root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_mic_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMicManagerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here with id still set to the id being searched, and control goes
    // to the throw below.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = rootView.findViewById(id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a ConstraintLayout for
      // this cast.
      return new ItemLiveMicManagerLayoutBinding((ConstraintLayout) rootView, ivAvatar, tvHandle,
          tvName, tvTip);
    }
    // Example: if tv_tip is missing, id is R.id.tv_tip, and the message names it by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
