/*
 * Wraps the fragment_live_course_page_layout tree, rooted at a RelativeLayout, in typed fields for
 * two ConstraintLayouts, a LinearLayout, an ImageView, three TextViews, a RecyclerView and a
 * SmartRefreshLayout. Inflating and binding share one path: the layout is inflated detached and
 * optionally added to a parent. bind then looks up nine ids in order and builds the binding, or
 * throws for the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveCoursePageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyFlag;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as ConstraintLayout; each local in bind takes its declared type from findViewById, so
   * a view with this id of another class makes bind throw ClassCastException instead of taking the
   * missing-view branch.
   */
  @NonNull
  public final ConstraintLayout llCreateLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreateLiveCourse;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvOpen;

  private FragmentLiveCoursePageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clEmptyFlag, @NonNull ImageView imEmptyLogo,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llCreateLive,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCreateLiveCourse, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.clEmptyFlag = clEmptyFlag;
    this.imEmptyLogo = imEmptyLogo;
    this.llContent = llContent;
    this.llCreateLive = llCreateLive;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCreateLiveCourse = tvCreateLiveCourse;
    this.tvEmptyHint = tvEmptyHint;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCoursePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created with no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCoursePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_course_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCoursePageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id just tried; for example, when tv_empty_hint is
    // absent, tv_open is never looked up and the message names tv_empty_hint.
    missingId: {
      id = R.id.cl_empty_flag;
      ConstraintLayout clEmptyFlag = rootView.findViewById(id);
      if (clEmptyFlag == null) {
        break missingId;
      }

      id = R.id.im_empty_logo;
      ImageView imEmptyLogo = rootView.findViewById(id);
      if (imEmptyLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_create_live;
      ConstraintLayout llCreateLive = rootView.findViewById(id);
      if (llCreateLive == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_live_course;
      TextView tvCreateLiveCourse = rootView.findViewById(id);
      if (tvCreateLiveCourse == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the root must be a RelativeLayout for this
      // cast to succeed, matching what getRoot declares.
      return new FragmentLiveCoursePageLayoutBinding((RelativeLayout) rootView, clEmptyFlag,
          imEmptyLogo, llContent, llCreateLive, recyclerView, refreshLayout, tvCreateLiveCourse,
          tvEmptyHint, tvOpen);
    }
    // Resolves the integer id to its full resource name, such as package:id/name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
