/*
 * Binds the message-box layout to typed fields. inflate creates the view tree and hands it to
 * bind, which looks up the list, the toolbar include and the two text views in field order. bind
 * returns a binding holding them, or throws naming the first id it could not find. getRoot returns
 * the LinearLayout to set as the activity's content.
 */
package com.galvinex.teacher.databinding;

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
 * Holds the views of activity_message_box: the toolbar, the unread count with its "read all" action,
 * and the message list. Every field is non-null once built.
 */
public final class ActivityMessageBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private so that bind, having checked each view for null, is the only way to build one.
   */
  private ActivityMessageBoxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMessage,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvReadAll,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.toolbarInclude = toolbarInclude;
    this.tvReadAll = tvReadAll;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and has no parent to apply its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the root view itself comes back; attaching is done just below, and
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Kept as a plain View and re-bound through CommonToolbarLayoutBinding.bind, so callers
      // reach the toolbar's views through toolbarInclude.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_read_all;
      TextView tvReadAll = rootView.findViewById(id);
      if (tvReadAll == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      // If only the unread count were absent, id stays at R.id.tv_unread_count and the exception
      // names it.
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException after
      // every lookup has passed.
      return new ActivityMessageBoxBinding((LinearLayout) rootView, rvMessage,
          binding_toolbarInclude, tvReadAll, tvUnreadCount);
    }
    // Reached only by break, when id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
