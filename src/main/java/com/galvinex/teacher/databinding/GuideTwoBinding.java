/*
 * Wraps the guide_two layout in typed, final view references. inflate builds the view tree from
 * that layout, and bind locates four required children under the root and fails fast if one is
 * missing. Afterwards, getRoot and the public fields give direct access without further lookups.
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

public final class GuideTwoBinding implements ViewBinding {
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

  private GuideTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imCenter,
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
  public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes the inflater create layout params for that
    // parent. The explicit addView below does the attaching, and only on request.
    View root = inflater.inflate(R.layout.guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTwoBinding bind(@NonNull View rootView) {
    // Each lookup first records its ID in id. A failed lookup then leaves the block, and id
    // already identifies the missing view for the exception below.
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

      // Casting to RelativeLayout ties the binding to that root type; a layout with another root
      // type fails here with ClassCastException.
      return new GuideTwoBinding((RelativeLayout) rootView, imCenter, llPoints, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
