/*
 * Binds item_home_good_music_sheet_layout, whose root LinearLayout is also the container it
 * exposes. inflate inflates the layout and calls bind. bind performs no child lookups, so it
 * cannot fail for a missing ID, only for a null root or a root that is not a LinearLayout. getRoot
 * and llContainer return the same object.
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

public final class ItemHomeGoodMusicSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private ItemHomeGoodMusicSheetLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeGoodMusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodMusicSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent sets only layout params; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.item_home_good_music_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodMusicSheetLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime. This check throws a
    // NullPointerException naming the parameter before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llContainer is the root itself, not a child: both fields end up referring to the same
    // LinearLayout.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new ItemHomeGoodMusicSheetLayoutBinding((LinearLayout) rootView, llContainer);
  }
}
