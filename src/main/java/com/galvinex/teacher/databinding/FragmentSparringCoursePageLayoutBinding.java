/*
 * Binds the views of fragment_sparring_course_page_layout, whose root is a RelativeLayout, to ten
 * typed fields. Besides the list and its refresh container, these are clEmptyFlag, imEmptyLogo,
 * tvEmptyHint, a content LinearLayout, a ConstraintLayout named llPracticeSet, and tvOpen,
 * tvSetting and tvTime. inflate builds the tree and hands it to bind, which looks up all ten ids
 * in field order and throws for the first one absent. The private constructor stores the found
 * views unchanged.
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

public final class FragmentSparringCoursePageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyFlag;

  @NonNull
  public final ImageView imEmptyLogo;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is declared ConstraintLayout despite its ll prefix. bind casts the view under
   * ll_practice_set to ConstraintLayout, so changing that element's type in the layout means
   * changing this field and the cast too.
   */
  @NonNull
  public final ConstraintLayout llPracticeSet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after all ten lookups succeed, so no field is ever null.
   */
  private FragmentSparringCoursePageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clEmptyFlag, @NonNull ImageView imEmptyLogo,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llPracticeSet,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvOpen, @NonNull TextView tvSetting,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clEmptyFlag = clEmptyFlag;
    this.imEmptyLogo = imEmptyLogo;
    this.llContent = llContent;
    this.llPracticeSet = llPracticeSet;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyHint = tvEmptyHint;
    this.tvOpen = tvOpen;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSparringCoursePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparringCoursePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach stays false. The explicit addView below attaches
    // when asked and needs parent to be non-null for that.
    View root = inflater.inflate(R.layout.fragment_sparring_course_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparringCoursePageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each, so the first absent view is the
    // one reported. For example, a tree lacking both tv_open and tv_time reports tv_open.
    missingId: {
      id = R.id.cl_empty_flag;
      ConstraintLayout clEmptyFlag = (ConstraintLayout) rootView.findViewById(id);
      if (clEmptyFlag == null) {
        break missingId;
      }

      id = R.id.im_empty_logo;
      ImageView imEmptyLogo = (ImageView) rootView.findViewById(id);
      if (imEmptyLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_practice_set;
      // A view with this id that is not a ConstraintLayout throws ClassCastException instead of
      // the missing-view error.
      ConstraintLayout llPracticeSet = (ConstraintLayout) rootView.findViewById(id);
      if (llPracticeSet == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = (TextView) rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a RelativeLayout, matching the
      // return type of getRoot.
      return new FragmentSparringCoursePageLayoutBinding((RelativeLayout) rootView, clEmptyFlag,
          imEmptyLogo, llContent, llPracticeSet, recyclerView, refreshLayout, tvEmptyHint, tvOpen,
          tvSetting, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
