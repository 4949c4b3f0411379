/*
 * Binds the fragment_course_comment_no_reply_layout resource to typed fields: a search box made of
 * an EditText, icon, label and background view, a date label, and a RecyclerView inside a
 * SmartRefreshLayout. inflate creates the view tree and optionally adds it to a parent. bind then
 * resolves the seven children by id, one after another, and stops at the first missing one with a
 * NullPointerException that carries that id's resource name.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseCommentNoReplyLayoutBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns and that the caller places on screen. The public fields
   * below are descendants found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTargetName;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewSearchBg;

  /**
   * Argument order must match the new call at the end of bind, since several parameters share a
   * type. Swapping tvDate and tvSearch there would compile but bind the wrong labels.
   */
  private FragmentCourseCommentNoReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTargetName, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDate, @NonNull TextView tvSearch, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.etTargetName = etTargetName;
    this.ivSearchIcon = ivSearchIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDate = tvDate;
    this.tvSearch = tvSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCommentNoReplyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCommentNoReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind expects. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_course_comment_no_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCommentNoReplyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the error path.
    // Reaching its end normally is impossible because the block ends in a return.
    missingId: {
      id = R.id.et_target_name;
      EditText etTargetName = rootView.findViewById(id);
      if (etTargetName == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = rootView.findViewById(id);
      if (viewSearchBg == null) {
        break missingId;
      }

      return new FragmentCourseCommentNoReplyLayoutBinding((ConstraintLayout) rootView, etTargetName,
          ivSearchIcon, recyclerView, refreshLayout, tvDate, tvSearch, viewSearchBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing tv_search view reports its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
