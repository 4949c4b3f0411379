/*
 * Binds item_mine_style_fans_group_layout, whose ConstraintLayout root holds a CircleImageView and
 * two TextViews. Either inflate overload creates the tree and forwards it to bind. bind searches
 * for the three children in a fixed order, then builds the binding or throws for the first id it
 * cannot find.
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

public final class ItemMineStyleFansGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the view with id group_aver must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView groupAver;

  @NonNull
  public final TextView groupDesc;

  @NonNull
  public final TextView groupName;

  private ItemMineStyleFansGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView groupAver, @NonNull TextView groupDesc,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupAver = groupAver;
    this.groupDesc = groupDesc;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStyleFansGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStyleFansGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The root returned by inflate is the item
    // view, and it is added to parent only in the next step.
    View root = inflater.inflate(R.layout.item_mine_style_fans_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStyleFansGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order group_aver, group_desc, group_name. If both TextViews are missing,
    // the message names only group_desc, because the block is left at the first failure.
    missingId: {
      id = R.id.group_aver;
      CircleImageView groupAver = rootView.findViewById(id);
      if (groupAver == null) {
        break missingId;
      }

      id = R.id.group_desc;
      TextView groupDesc = rootView.findViewById(id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      return new ItemMineStyleFansGroupLayoutBinding((ConstraintLayout) rootView, groupAver,
          groupDesc, groupName);
    }
    // Resolves the failing id to its full resource name so the exception message identifies the
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
