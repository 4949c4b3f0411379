/*
 * Binds the fragment_live_on_mic_layout tree, a ConstraintLayout root with a RecyclerView and a
 * TextView, to typed fields. Inflating and binding share one path through bind, which succeeds
 * only when both ids resolve to views. Otherwise it throws NullPointerException naming the missing
 * one.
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

public final class FragmentLiveOnMicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDownAllMic;

  private FragmentLiveOnMicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDownAllMic) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDownAllMic = tvDownAllMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOnMicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOnMicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_on_mic_layout, parent, false);
    if (attachToParent) {
      // The root is added after inflation rather than by the inflater, so the same bind call
      // follows either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOnMicLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor; id then still holds the id whose lookup returned null.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_down_all_mic;
      TextView tvDownAllMic = rootView.findViewById(id);
      if (tvDownAllMic == null) {
        break missingId;
      }

      // The root cast must match ConstraintLayout, the type getRoot returns.
      return new FragmentLiveOnMicLayoutBinding((ConstraintLayout) rootView, recyclerView,
          tvDownAllMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
