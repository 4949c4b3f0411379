/*
 * Binds the icon and text views of a message-mode-change row whose root is a LinearLayout. inflate
 * creates the row and calls bind. bind looks up the icon first and then the text, and throws with
 * the name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ItemLiveRoomMessageModeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private ItemLiveRoomMessageModeChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomMessageModeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomMessageModeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, inflate returns the row root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live_room_message_mode_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomMessageModeChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here. Because id is assigned before each search, it still holds
    // the id of the missing view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a LinearLayout for this cast to
      // succeed.
      return new ItemLiveRoomMessageModeChangeBinding((LinearLayout) rootView, ivIcon, tvText);
    }
    // Example: if iv_icon is absent, the lookup of tv_text never runs, and the message names
    // iv_icon alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
