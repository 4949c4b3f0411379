/*
 * Binds the course search layout: a ConstraintLayout root with two ImageViews, an EditText, two
 * TextViews and two views typed only as View. inflate creates the tree and passes its root to
 * bind. bind looks up each of the seven ids in a fixed order and builds the instance only when
 * every one is present. The first absent id becomes a NullPointerException carrying its resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;

public final class CourseSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEdit;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final TextView tvAgency;

  /**
   * Also held only as a plain View, with the same need to cast for anything more specific.
   */
  @NonNull
  public final View viewSubject;

  /**
   * Private so that bind is the only caller, and it passes only non-null views.
   */
  private CourseSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivSearchIcon,
      @NonNull TextView searchBtn, @NonNull EditText searchEdit, @NonNull View searchView,
      @NonNull TextView tvAgency, @NonNull View viewSubject) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivSearchIcon = ivSearchIcon;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
    this.searchView = searchView;
    this.tvAgency = tvAgency;
    this.viewSubject = viewSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the XML root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.course_search_view, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place.
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_agency;
      TextView tvAgency = rootView.findViewById(id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.view_subject;
      View viewSubject = rootView.findViewById(id);
      if (viewSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CourseSearchViewBinding((ConstraintLayout) rootView, ivArrowDown, ivSearchIcon,
          searchBtn, searchEdit, searchView, tvAgency, viewSubject);
    }
    // For example, with both search_btn and tv_agency missing, only search_btn is named, because
    // it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
