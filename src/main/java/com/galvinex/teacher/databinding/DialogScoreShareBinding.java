/*
 * Binds the dialog_score_share layout: two content containers, a circular header image, logo and
 * QR images, a list, and five text views. Callers get them as final fields. inflate builds the
 * view tree and hands it to bind. bind checks the eleven child IDs one after another and throws a
 * NullPointerException naming the first one absent. The root is a RelativeLayout and is exposed
 * twice, through getRoot and through rlAll.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogScoreShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final CircleImageView imHeader;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imQrCode;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUpdateCount;

  /**
   * Private so that bind is the only path, which guarantees every annotated field is non-null.
   */
  private DialogScoreShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContent1,
      @NonNull CircleImageView imHeader, @NonNull ImageView imLogo, @NonNull ImageView imQrCode,
      @NonNull RelativeLayout rlAll, @NonNull RecyclerView rvList, @NonNull TextView tvMsg,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull TextView tvTeacherName,
      @NonNull TextView tvUpdateCount) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContent1 = clContent1;
    this.imHeader = imHeader;
    this.imLogo = imLogo;
    this.imQrCode = imQrCode;
    this.rlAll = rlAll;
    this.rvList = rvList;
    this.tvMsg = tvMsg;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTeacherName = tvTeacherName;
    this.tvUpdateCount = tvUpdateCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent-based layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment happens through the explicit addView,
    // which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_score_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. id is set before each lookup, so the
    // message names the view that broke out.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_content1;
      ConstraintLayout clContent1 = rootView.findViewById(id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.im_header;
      // findViewById is generic, so the assignment casts. A view under im_header that is not a
      // CircleImageView throws ClassCastException here instead of taking the missing-ID path.
      CircleImageView imHeader = rootView.findViewById(id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_logo;
      ImageView imLogo = rootView.findViewById(id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.im_qr_code;
      ImageView imQrCode = rootView.findViewById(id);
      if (imQrCode == null) {
        break missingId;
      }

      // rlAll is the root itself, not a looked-up child, so it needs no null check and is the same
      // object getRoot returns. A root that is not a RelativeLayout throws ClassCastException
      // here, before the remaining lookups run.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_update_count;
      TextView tvUpdateCount = rootView.findViewById(id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field. Both casts succeed or fail
      // together, because they apply to the same object.
      return new DialogScoreShareBinding((RelativeLayout) rootView, clContent, clContent1, imHeader,
          imLogo, imQrCode, rlAll, rvList, tvMsg, tvSave, tvShare, tvTeacherName, tvUpdateCount);
    }
    // Reached only by a break, when id is the ID of the first view not found. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
