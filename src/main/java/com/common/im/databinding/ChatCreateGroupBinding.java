/*
 * Binds the create-group layout's views to typed fields. The inflate methods load the layout and
 * pass its root to bind, which looks up each required view by id and throws at once if any is
 * missing. The toolbar is an included layout, so its own binding is built from the view found for
 * it. Every field is final and set only in the private constructor, so a binding is either
 * complete or never made.
 */
package com.common.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

/**
 * Views of the create-group layout (chat_create_group): toolbar, name, introduction and create button.
 */
public final class ChatCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chatGroupName;

  @NonNull
  public final EditText chatGroupIntro;

  @NonNull
  public final TextView chatGroupCreate;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  private ChatCreateGroupBinding(@NonNull LinearLayout rootView, @NonNull EditText chatGroupName,
      @NonNull EditText chatGroupIntro, @NonNull TextView chatGroupCreate,
      @NonNull CommonToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.chatGroupName = chatGroupName;
    this.chatGroupIntro = chatGroupIntro;
    this.chatGroupCreate = chatGroupCreate;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the root is added by hand below; passing true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.chat_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which the message below names. Reaching the return means all four views were
    // found.
    missingId: {
      id = R.id.chat_group_name;
      EditText chatGroupName = rootView.findViewById(id);
      if (chatGroupName == null) {
        break missingId;
      }

      id = R.id.chat_group_intro;
      EditText chatGroupIntro = rootView.findViewById(id);
      if (chatGroupIntro == null) {
        break missingId;
      }

      id = R.id.chat_group_create;
      TextView chatGroupCreate = rootView.findViewById(id);
      if (chatGroupCreate == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included toolbar is bound from its own root, so its inner views come from
      // CommonToolbarLayoutBinding's lookups, not this class's.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatCreateGroupBinding((LinearLayout) rootView, chatGroupName, chatGroupIntro,
          chatGroupCreate, binding_toolbarInclude);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
