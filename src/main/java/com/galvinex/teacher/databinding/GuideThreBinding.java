/*
 * Holds typed references into the guide_thre layout. The inflate overloads inflate that layout and
 * hand the root to bind, which finds five required child views in a fixed order and wraps them
 * with the root. Because the fields are final, one binding always points at the same view tree.
 * Build a new binding for each new inflation.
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

public final class GuideThreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imCenter;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private GuideThreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imCenter,
      @NonNull LinearLayout llPoints, @NonNull TextView tvContent, @NonNull TextView tvGo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imCenter = imCenter;
    this.llPoints = llPoints;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideThreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideThreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to the parent on the
    // following lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_thre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideThreBinding bind(@NonNull View rootView) {
    // The lookups run in the order im_center, ll_points, tv_content, tv_go, tv_title. The first
    // null ends the labeled block with id still set to that view's ID, so later views are not
    // checked. For example, if tv_go is absent, the first three lookups succeed and the error
    // names tv_go, even if tv_title is also missing.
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

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GuideThreBinding((RelativeLayout) rootView, imCenter, llPoints, tvContent, tvGo,
          tvTitle);
    }
    // getResourceName returns the full name of the missing ID in the form package:type/entry. The
    // exception message therefore ends with text such as id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
