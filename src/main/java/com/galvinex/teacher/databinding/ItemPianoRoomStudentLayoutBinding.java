/*
 * Binds item_piano_room_student_layout, whose ConstraintLayout root holds an ImageView, a
 * QMUIRadiusImageView and three TextViews. The inflate overloads create the tree and hand it to
 * bind. bind resolves the five ids in order and returns the binding or throws for the first absent
 * one.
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

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class ItemPianoRoomStudentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Shares the id name iv_avatar with other bindings but is typed QMUIRadiusImageView here. Each
   * bind searches only its own tree, so the types do not conflict.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmitTip;

  private ItemPianoRoomStudentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull TextView tvCourseName, @NonNull TextView tvName, @NonNull TextView tvSubmitTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvCourseName = tvCourseName;
    this.tvName = tvName;
    this.tvSubmitTip = tvSubmitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPianoRoomStudentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPianoRoomStudentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params with attach false. The optional addView below is
    // the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_piano_room_student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPianoRoomStudentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks iv_arrow, iv_avatar, tv_course_name, tv_name and tv_submit_tip in that order. A tree
    // missing only tv_name passes three lookups and breaks at the fourth.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Besides being present, the view with this id must be a QMUIRadiusImageView, or the
      // assignment throws ClassCastException.
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit_tip;
      TextView tvSubmitTip = rootView.findViewById(id);
      if (tvSubmitTip == null) {
        break missingId;
      }

      // Reached only when all five locals are non-null. The root must also be a ConstraintLayout
      // for the cast to succeed.
      return new ItemPianoRoomStudentLayoutBinding((ConstraintLayout) rootView, ivArrow, ivAvatar,
          tvCourseName, tvName, tvSubmitTip);
    }
    // Turns the numeric id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
