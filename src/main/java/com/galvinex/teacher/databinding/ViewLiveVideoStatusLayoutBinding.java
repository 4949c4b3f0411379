/*
 * Binds a status layout with a LinearLayout root and four children: a ProgressBar and three
 * TextViews. Callers inflate it, optionally attaching it to a parent, or wrap an existing root
 * with bind. All paths end in bind, which looks up pb_loading, tv_live_status_tip_text, tv_loading
 * and tv_retry in that order and throws on the first one absent. The binding sets no visibility or
 * text, so switching between these views is left to callers.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class ViewLiveVideoStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLiveStatusTipText;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRetry;

  /**
   * Private, so bind is the only source of instances and all four fields are non-null.
   */
  private ViewLiveVideoStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLiveStatusTipText,
      @NonNull TextView tvLoading, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvLiveStatusTipText = tvLiveStatusTipText;
    this.tvLoading = tvLoading;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveVideoStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveVideoStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachToRoot false keeps the returned view as the
    // inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_video_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveVideoStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_live_status_tip_text;
      TextView tvLiveStatusTipText = rootView.findViewById(id);
      if (tvLiveStatusTipText == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ViewLiveVideoStatusLayoutBinding((LinearLayout) rootView, pbLoading,
          tvLiveStatusTipText, tvLoading, tvRetry);
    }
    // id still holds the ID of the failed lookup; for example, it is R.id.tv_retry if only the
    // last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
