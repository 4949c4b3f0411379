/*
 * Binds one row of the earnings_structure_stacked_list_item layout: a LineView icon, a plain
 * divider view, and title and percent texts inside a ConstraintLayout root. Callers inflate
 * through inflate, which calls bind, or call bind on an existing row view. bind checks the four
 * IDs in order and throws a NullPointerException naming the first one absent. The root cast fails
 * with ClassCastException if the layout's root is not a ConstraintLayout.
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
import com.galvinex.teacher.widgets.LineView;

public final class EarningsStructureStackedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineView ivIcon;

  /**
   * Declared as plain View, so any widget type under the line ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four children present.
   */
  private EarningsStructureStackedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineView ivIcon, @NonNull View line, @NonNull TextView tvPercent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsStructureStackedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against a container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsStructureStackedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below does the attaching and throws
    // NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.earnings_structure_stacked_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsStructureStackedListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The generic lookup casts to LineView on assignment. Another class under iv_icon throws
      // ClassCastException, not the missing-ID exception.
      LineView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EarningsStructureStackedListItemBinding((ConstraintLayout) rootView, ivIcon, line,
          tvPercent, tvTitle);
    }
    // id holds the ID of the first child not found. For example, if only tv_percent is absent, the
    // message names tv_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
