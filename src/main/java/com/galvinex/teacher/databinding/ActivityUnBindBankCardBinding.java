/*
 * Holds typed references to the unbind-bank-card layout's root and its twelve required child
 * views, so callers look each view up only once. Either inflate overload builds the view tree and
 * passes its root to bind; bind can also take a tree inflated elsewhere. bind finds each child by
 * id and stops at the first one that is absent. The private constructor runs only after every
 * lookup has succeeded, so each final field is non-null.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.ComTitleBar;
import com.galvinex.teacher.R;

public final class ActivityUnBindBankCardBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns; the trailing underscore keeps it apart from the public
   * rootView field, which is a child found by R.id.root_view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final EditText etRealIdcard;

  @NonNull
  public final EditText etRealName;

  /**
   * Child view with id root_view, not the layout root; it is the same object only if the root
   * itself carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ComTitleBar titleView;

  @NonNull
  public final TextView tvStarIdcard;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView unbindTipText;

  @NonNull
  public final TextView unbindView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that instances come only from bind, which passes only non-null views.
   */
  private ActivityUnBindBankCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView bankText, @NonNull EditText etRealIdcard, @NonNull EditText etRealName,
      @NonNull View rootView, @NonNull ComTitleBar titleView, @NonNull TextView tvStarIdcard,
      @NonNull TextView tvStarName, @NonNull TextView unbindTipText, @NonNull TextView unbindView,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView_ = rootView_;
    this.bankText = bankText;
    this.etRealIdcard = etRealIdcard;
    this.etRealName = etRealName;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvStarIdcard = tvStarIdcard;
    this.tvStarName = tvStarName;
    this.unbindTipText = unbindTipText;
    this.unbindView = unbindView;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUnBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that container, but with attach set
    // to false, so the inflater returns the layout root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_un_bind_bank_card, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnBindBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves exactly the failing id for the
      // error after the block.
      id = R.id.bank_text;
      TextView bankText = rootView.findViewById(id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.et_real_idcard;
      EditText etRealIdcard = rootView.findViewById(id);
      if (etRealIdcard == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.root_view;
      View rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.title_view;
      ComTitleBar titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_star_idcard;
      TextView tvStarIdcard = rootView.findViewById(id);
      if (tvStarIdcard == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = rootView.findViewById(id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.unbind_tip_text;
      TextView unbindTipText = rootView.findViewById(id);
      if (unbindTipText == null) {
        break missingId;
      }

      id = R.id.unbind_view;
      TextView unbindView = rootView.findViewById(id);
      if (unbindView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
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

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityUnBindBankCardBinding((ConstraintLayout) rootView, bankText, etRealIdcard,
          etRealName, rootView1, titleView, tvStarIdcard, tvStarName, unbindTipText, unbindView,
          viewLine, viewLine1, viewLine2);
    }
    // getResourceName turns the integer id into a name such as package:id/unbind_view. Because the
    // checks run in the order above, only the first missing id is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
