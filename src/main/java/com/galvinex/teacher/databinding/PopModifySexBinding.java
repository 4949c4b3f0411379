/*
 * Turns a view inflated from pop_modify_sex into an object with seven non-null child fields and a
 * RelativeLayout root. Inflation always runs through bind, which finds the children one at a time
 * in a fixed order. The first child that cannot be found makes bind throw a NullPointerException
 * naming that id, so no partly filled binding can be created.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class PopModifySexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this constructor, and it does so once all seven lookups have returned non-null
   * views.
   */
  private PopModifySexBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvBoy, @NonNull TextView tvCancel,
      @NonNull TextView tvGirl, @NonNull TextView tvTitle, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvBoy = tvBoy;
    this.tvCancel = tvCancel;
    this.tvGirl = tvGirl;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModifySexBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no container and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModifySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand keeps the root's layout
    // params tied to parent while the attach decision stays here.
    View root = inflater.inflate(R.layout.pop_modify_sex, parent, false);
    // attachToParent set to true is only valid with a non-null parent, because parent.addView runs
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModifySexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the constructor call with id naming the failed view, and the
    // steps after the block turn that id into an error.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      // tv_boy and tv_girl both resolve to TextView; if a view of another class sits at either id,
      // the implied cast throws before the null check.
      TextView tvBoy = rootView.findViewById(id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the bound hierarchy's root is not a
      // RelativeLayout.
      return new PopModifySexBinding((RelativeLayout) rootView, clContent, tvBoy, tvCancel, tvGirl,
          tvTitle, viewLine1, viewLine2);
    }
    // If, for instance, tv_boy and tv_title are both absent, tv_boy is checked first, so only
    // tv_boy appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
