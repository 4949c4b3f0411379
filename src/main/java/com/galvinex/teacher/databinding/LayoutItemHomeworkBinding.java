/*
 * Gives typed access to the root FrameLayout of layout_item_homework and eight child views, among
 * them a QMUIRadiusImageView, a RecyclerView and a plain View. inflate creates the layout and
 * delegates to bind. bind finds each child once by ID and returns a binding holding all of them,
 * or throws naming the first ID not found. The binding holds only references; nothing here
 * configures the RecyclerView.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.QMUIRadiusImageView;
import com.galvinex.teacher.R;

public final class LayoutItemHomeworkBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imClock;

  @NonNull
  public final QMUIRadiusImageView imHeader;

  @NonNull
  public final ImageView ivGoChat;

  @NonNull
  public final RecyclerView rvMark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as View, so any view class with ID view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutItemHomeworkBinding(@NonNull FrameLayout rootView, @NonNull ImageView imClock,
      @NonNull QMUIRadiusImageView imHeader, @NonNull ImageView ivGoChat,
      @NonNull RecyclerView rvMark, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imClock = imClock;
    this.imHeader = imHeader;
    this.ivGoChat = ivGoChat;
    this.rvMark = rvMark;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvState = tvState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind needs; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_homework, parent, false);
    // true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeworkBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first miss ends the block with id set to that ID: if
    // im_clock and im_header are found but iv_go_chat is not, the exception names iv_go_chat and
    // nothing from rv_mark onward is searched.
    missingId: {
      id = R.id.im_clock;
      ImageView imClock = rootView.findViewById(id);
      if (imClock == null) {
        break missingId;
      }

      id = R.id.im_header;
      QMUIRadiusImageView imHeader = rootView.findViewById(id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.iv_go_chat;
      ImageView ivGoChat = rootView.findViewById(id);
      if (ivGoChat == null) {
        break missingId;
      }

      id = R.id.rv_mark;
      RecyclerView rvMark = rootView.findViewById(id);
      if (rvMark == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutItemHomeworkBinding((FrameLayout) rootView, imClock, imHeader, ivGoChat,
          rvMark, tvDate, tvName, tvState, viewLine);
    }
    // getResourceName gives the ID's package:type/entry name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
