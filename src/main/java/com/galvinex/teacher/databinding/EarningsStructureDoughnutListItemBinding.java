/*
 * Binds one row of the earnings_structure_doughnut_list_item layout: a RoundView icon and two text
 * views for title and percent, under a LinearLayout root. inflate creates the row, optionally
 * inside a parent, and hands it to bind. bind finds the three children by ID and throws a
 * NullPointerException naming the first missing one. Because the generic lookups cast on
 * assignment, a child of the wrong class fails with ClassCastException instead.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.galvinex.teacher.widgets.RoundView;

public final class EarningsStructureDoughnutListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundView ivIcon;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only once bind has found every child.
   */
  private EarningsStructureDoughnutListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundView ivIcon, @NonNull TextView tvPercent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsStructureDoughnutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root's layout params are not generated for any particular
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsStructureDoughnutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done by the explicit addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.earnings_structure_doughnut_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsStructureDoughnutListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The assignment casts the found view to RoundView. A different class under iv_icon throws
      // ClassCastException.
      RoundView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      return new EarningsStructureDoughnutListItemBinding((LinearLayout) rootView, ivIcon, tvPercent,
          tvTitle);
    }
    // Reached only after a break. id names the first child whose lookup returned null, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
