/*
 * Gives typed access to the fragment_live_apply_mic_layout layout, whose root must be a
 * ConstraintLayout holding a RecyclerView and two TextViews. The inflate methods build the tree
 * and pass its root to bind. bind checks recyclerView, tv_enable_mic and tv_refuse_all in that
 * order. It either constructs the binding or throws a NullPointerException carrying the resource
 * name of the first id not found.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

/**
 * The private constructor means instances come only from bind, so each public field holds a view
 * that was found non-null.
 */
public final class FragmentLiveApplyMicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnableMic;

  @NonNull
  public final TextView tvRefuseAll;

  private FragmentLiveApplyMicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEnableMic,
      @NonNull TextView tvRefuseAll) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEnableMic = tvEnableMic;
    this.tvRefuseAll = tvRefuseAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveApplyMicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveApplyMicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_apply_mic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveApplyMicLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // recyclerView is an id name also used by fragment_homework. Each binding resolves it only
      // within its own root, so the two never mix.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_enable_mic;
      TextView tvEnableMic = rootView.findViewById(id);
      if (tvEnableMic == null) {
        break missingId;
      }

      id = R.id.tv_refuse_all;
      TextView tvRefuseAll = rootView.findViewById(id);
      if (tvRefuseAll == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a different root type fails
      // with ClassCastException instead.
      return new FragmentLiveApplyMicLayoutBinding((ConstraintLayout) rootView, recyclerView,
          tvEnableMic, tvRefuseAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
