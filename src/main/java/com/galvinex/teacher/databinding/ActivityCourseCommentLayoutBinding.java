/*
 * Exposes typed references to R.layout.activity_course_comment_layout: a RadioGroup with two
 * RadioButtons, the included toolbar's binding, a divider View and a ViewPager2. inflate creates
 * the tree and passes it to bind. bind checks each of the six views before calling the private
 * constructor, so every field of a returned instance is non-null. The class only holds these
 * references and sets no listeners or adapters on them.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityCourseCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final RadioButton rbNotReply;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ActivityCourseCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCompleted,
      @NonNull RadioButton rbNotReply, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbCompleted = rbCompleted;
    this.rbNotReply = rbNotReply;
    this.toolbarInclude = toolbarInclude;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root rather than the parent; the optional
    // attach follows by hand.
    View root = inflater.inflate(R.layout.activity_course_comment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCommentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before every lookup so that, after a break, it names the view that was missing.
    // With both rb_not_reply and view_pager absent, rb_not_reply is reported because it comes
    // first.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_completed;
      RadioButton rbCompleted = rootView.findViewById(id);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.rb_not_reply;
      RadioButton rbNotReply = rootView.findViewById(id);
      if (rbNotReply == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The toolbar's root is wrapped by CommonToolbarLayoutBinding.bind rather than stored as a
      // bare View, so its children are reached through that binding.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to ConstraintLayout, so a root
      // of another class throws ClassCastException here.
      return new ActivityCourseCommentLayoutBinding((ConstraintLayout) rootView, radioGroup,
          rbCompleted, rbNotReply, binding_toolbarInclude, viewLine, viewPager);
    }
    // getResourceName converts the leftover numeric id into its package:type/entry name for the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
