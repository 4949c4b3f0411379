/*
 * Turns the guide_one layout into a holder of typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the four required child views by ID and
 * stores them, together with the root, in final fields. Callers that already have an inflated root
 * can call bind directly; getRoot then returns that same root as a RelativeLayout.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class GuideOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imCenter;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private GuideOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imCenter,
      @NonNull LinearLayout llPoints, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imCenter = imCenter;
    this.llPoints = llPoints;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot is false, so the root gets layout
    // params that suit the parent without being added to it. Attaching happens on the next lines
    // only when the caller asks for it; otherwise the caller must add the returned root.
    View root = inflater.inflate(R.layout.guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideOneBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID of the first view that was not found. The error message below is built from it.
    int id;
    missingId: {
      id = R.id.im_center;
      ImageView imCenter = rootView.findViewById(id);
      if (imCenter == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = rootView.findViewById(id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of producing a binding.
      return new GuideOneBinding((RelativeLayout) rootView, imCenter, llPoints, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
