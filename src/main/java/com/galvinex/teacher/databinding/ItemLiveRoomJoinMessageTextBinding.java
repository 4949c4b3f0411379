/*
 * Binds the single text view of the join-message row, whose root is a FrameLayout. inflate builds
 * the row and calls bind, which throws if the text view is absent.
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

import com.galvinex.teacher.R;

public final class ItemLiveRoomJoinMessageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemLiveRoomJoinMessageTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomJoinMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is left unattached and gets no layout params from a parent, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomJoinMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_join_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomJoinMessageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail here; a miss leaves id set to R.id.tv_text for the error below.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemLiveRoomJoinMessageTextBinding((FrameLayout) rootView, tvText);
    }
    // getResourceName turns the numeric id into its package:id/tv_text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
