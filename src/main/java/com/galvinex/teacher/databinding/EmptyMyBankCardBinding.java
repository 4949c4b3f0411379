/*
 * Binds the empty_my_bank_card layout: a logo image, a bind-card action text and an empty-content
 * text inside a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the three
 * children in field order and constructs the binding only if each one exists. Otherwise it throws
 * a NullPointerException that names the first missing ID.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class EmptyMyBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * Private, so instances come only from bind with every field non-null.
   */
  private EmptyMyBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imEmptyLogo, @NonNull TextView tvBindCard,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.imEmptyLogo = imEmptyLogo;
    this.tvBindCard = tvBindCard;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated for any container, and the caller
    // attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields matching layout params and leaves attachment
    // to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_my_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMyBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits either by returning a full binding or by breaking with id set to the child
    // that was not found.
    missingId: {
      id = R.id.im_empty_logo;
      ImageView imEmptyLogo = rootView.findViewById(id);
      if (imEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_bind_card;
      TextView tvBindCard = rootView.findViewById(id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after the lookups, so a root of another type throws
      // ClassCastException only once all three children were found.
      return new EmptyMyBankCardBinding((ConstraintLayout) rootView, imEmptyLogo, tvBindCard,
          tvEmptyContent);
    }
    // getResourceName turns the failing ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
