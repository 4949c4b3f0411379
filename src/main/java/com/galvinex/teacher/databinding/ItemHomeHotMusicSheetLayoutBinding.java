/*
 * Binds item_home_hot_music_sheet_layout, whose root LinearLayout doubles as its only exposed
 * view. The inflate overloads create the tree and pass the root to bind. Because nothing is looked
 * up by ID, binding fails only on a null root or a ClassCastException when the root is not a
 * LinearLayout.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ItemHomeHotMusicSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private ItemHomeHotMusicSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotMusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotMusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The root joins the parent only through
    // the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_hot_music_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotMusicSheetLayoutBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null root is rejected explicitly here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the container is the root view, so rootView and llContainer hold
    // the same reference.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new ItemHomeHotMusicSheetLayoutBinding((LinearLayout) rootView, llContainer);
  }
}
