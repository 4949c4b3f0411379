/*
 * Binds the contact picker's layout to typed fields: the list, the empty text and the included
 * toolbar. The inflate methods load the layout and pass its root to bind, which finds each view by
 * id and throws naming the first one missing. The private constructor sets every final field, so a
 * returned binding always holds all three views.
 */
package com.common.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

/**
 * Views of the contact picker's layout (chat_select_contact): toolbar, list and empty text.
 */
public final class ChatSelectContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatContactList;

  @NonNull
  public final TextView chatContactEmpty;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  private ChatSelectContactBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatContactList,
      @NonNull TextView chatContactEmpty, @NonNull CommonToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.chatContactList = chatContactList;
    this.chatContactEmpty = chatContactEmpty;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so attaching happens by hand; passing true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.chat_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSelectContactBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id; only when all three
    // are found does the block return a binding.
    missingId: {
      id = R.id.chat_contact_list;
      RecyclerView chatContactList = rootView.findViewById(id);
      if (chatContactList == null) {
        break missingId;
      }

      id = R.id.chat_contact_empty;
      TextView chatContactEmpty = rootView.findViewById(id);
      if (chatContactEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ChatSelectContactBinding((LinearLayout) rootView, chatContactList, chatContactEmpty,
          binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
