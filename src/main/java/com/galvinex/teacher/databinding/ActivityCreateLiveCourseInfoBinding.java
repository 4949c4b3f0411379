/*
 * Binds the activity_create_live_course_info layout to typed fields. inflate creates the view tree
 * and passes its root to bind. bind checks twenty-one required ids in a fixed order and wraps the
 * included toolbar in a CommonToolbarLayoutBinding. The private constructor runs only after every
 * lookup has succeeded. Each field is final, so one instance always refers to the single view tree
 * it was bound to, and a layout change that drops or renames an id shows up as a
 * NullPointerException from bind naming that id.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityCreateLiveCourseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseDuration;

  @NonNull
  public final ConstraintLayout clCourseParts;

  @NonNull
  public final EditText etCourseHour;

  @NonNull
  public final EditText etCourseIntroduce;

  @NonNull
  public final EditText etCourseName;

  @NonNull
  public final EditText etCoursePrice;

  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectCourseDuration;

  @NonNull
  public final TextView tvSelectCourseParts;

  @NonNull
  public final TextView tvStarCourseDuration;

  @NonNull
  public final TextView tvStarCourseHour;

  @NonNull
  public final TextView tvStarCourseIntroduce;

  @NonNull
  public final TextView tvStarCourseName;

  @NonNull
  public final TextView tvStarCourseParts;

  @NonNull
  public final TextView tvStarCoursePrice;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  /**
   * Private so that only bind can call it, after each argument has been looked up and found
   * non-null; it stores them and does nothing else.
   */
  private ActivityCreateLiveCourseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCourseDuration, @NonNull ConstraintLayout clCourseParts,
      @NonNull EditText etCourseHour, @NonNull EditText etCourseIntroduce,
      @NonNull EditText etCourseName, @NonNull EditText etCoursePrice,
      @NonNull CommonToolbarLayoutBinding toolbarInclude, @NonNull TextView tvNext,
      @NonNull TextView tvSelectCourseDuration, @NonNull TextView tvSelectCourseParts,
      @NonNull TextView tvStarCourseDuration, @NonNull TextView tvStarCourseHour,
      @NonNull TextView tvStarCourseIntroduce, @NonNull TextView tvStarCourseName,
      @NonNull TextView tvStarCourseParts, @NonNull TextView tvStarCoursePrice,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine5) {
    this.rootView = rootView;
    this.clCourseDuration = clCourseDuration;
    this.clCourseParts = clCourseParts;
    this.etCourseHour = etCourseHour;
    this.etCourseIntroduce = etCourseIntroduce;
    this.etCourseName = etCourseName;
    this.etCoursePrice = etCoursePrice;
    this.toolbarInclude = toolbarInclude;
    this.tvNext = tvNext;
    this.tvSelectCourseDuration = tvSelectCourseDuration;
    this.tvSelectCourseParts = tvSelectCourseParts;
    this.tvStarCourseDuration = tvStarCourseDuration;
    this.tvStarCourseHour = tvStarCourseHour;
    this.tvStarCourseIntroduce = tvStarCourseIntroduce;
    this.tvStarCourseName = tvStarCourseName;
    this.tvStarCourseParts = tvStarCourseParts;
    this.tvStarCoursePrice = tvStarCoursePrice;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * Returns the same root view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLiveCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLiveCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is never delegated to the inflater.
    // That keeps the returned view the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_create_live_course_info, parent, false);
    // Attaching with a null parent fails at addView, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLiveCourseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every failed lookup breaks out of this block with id set to the id just tried. Success
    // returns from inside the block, so any code after it handles only the missing-view case.
    missingId: {
      id = R.id.cl_course_duration;
      ConstraintLayout clCourseDuration = rootView.findViewById(id);
      if (clCourseDuration == null) {
        break missingId;
      }

      id = R.id.cl_course_parts;
      ConstraintLayout clCourseParts = rootView.findViewById(id);
      if (clCourseParts == null) {
        break missingId;
      }

      id = R.id.et_course_hour;
      EditText etCourseHour = rootView.findViewById(id);
      if (etCourseHour == null) {
        break missingId;
      }

      id = R.id.et_course_introduce;
      EditText etCourseIntroduce = rootView.findViewById(id);
      if (etCourseIntroduce == null) {
        break missingId;
      }

      id = R.id.et_course_name;
      EditText etCourseName = rootView.findViewById(id);
      if (etCourseName == null) {
        break missingId;
      }

      id = R.id.et_course_price;
      EditText etCoursePrice = rootView.findViewById(id);
      if (etCoursePrice == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Found as a plain View and then bound by CommonToolbarLayoutBinding.bind before the
      // remaining lookups run.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select_course_duration;
      TextView tvSelectCourseDuration = rootView.findViewById(id);
      if (tvSelectCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_select_course_parts;
      TextView tvSelectCourseParts = rootView.findViewById(id);
      if (tvSelectCourseParts == null) {
        break missingId;
      }

      id = R.id.tv_star_course_duration;
      TextView tvStarCourseDuration = rootView.findViewById(id);
      if (tvStarCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_star_course_hour;
      TextView tvStarCourseHour = rootView.findViewById(id);
      if (tvStarCourseHour == null) {
        break missingId;
      }

      id = R.id.tv_star_course_introduce;
      TextView tvStarCourseIntroduce = rootView.findViewById(id);
      if (tvStarCourseIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_star_course_name;
      TextView tvStarCourseName = rootView.findViewById(id);
      if (tvStarCourseName == null) {
        break missingId;
      }

      id = R.id.tv_star_course_parts;
      TextView tvStarCourseParts = rootView.findViewById(id);
      if (tvStarCourseParts == null) {
        break missingId;
      }

      id = R.id.tv_star_course_price;
      TextView tvStarCoursePrice = rootView.findViewById(id);
      if (tvStarCoursePrice == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = rootView.findViewById(id);
      if (viewLine5 == null) {
        break missingId;
      }

      // The twenty-one arguments are positional and follow the constructor's parameter order. Nine
      // TextViews and five plain Views sit side by side, so swapping two of the same type would
      // compile and silently misassign fields.
      return new ActivityCreateLiveCourseInfoBinding((LinearLayout) rootView, clCourseDuration,
          clCourseParts, etCourseHour, etCourseIntroduce, etCourseName, etCoursePrice,
          binding_toolbarInclude, tvNext, tvSelectCourseDuration, tvSelectCourseParts,
          tvStarCourseDuration, tvStarCourseHour, tvStarCourseIntroduce, tvStarCourseName,
          tvStarCourseParts, tvStarCoursePrice, viewLine1, viewLine2, viewLine3, viewLine4,
          viewLine5);
    }
    // For example, if view_line5 is the only absent id, twenty lookups succeed first and id is
    // R.id.view_line5. The thrown message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind, and through it both inflate methods, either returns a complete binding or throws here;
    // callers never get null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
