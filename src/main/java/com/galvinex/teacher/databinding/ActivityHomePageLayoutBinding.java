/*
 * Wraps the view tree inflated from R.layout.activity_home_page_layout in one object whose final
 * fields hold typed references to each view with an id, so callers reach them without their own
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which resolves each id against that root
 * and is the only caller of the private constructor. An id that resolves to nothing stops binding
 * with a NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.base.widgets.BadgeIconListView;
import com.galvinex.teacher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHomePageLayoutBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout; it is the exact View passed to bind, cast, and callers
   * reach it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Declared as CircleImageView rather than ImageView, so the element with id iv_avatar must be
   * that class or a subclass, or bind fails with ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEduCert;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final ImageView ivTeacherCert;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as the custom BadgeIconListView even though the name starts with ll; the field type
   * follows the layout element's class, not the id prefix.
   */
  @NonNull
  public final BadgeIconListView llBadge;

  @NonNull
  public final LinearLayout llSubjectContainer;

  @NonNull
  public final LinearLayout llSubjectContainer2;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the layout's toolbar element has
   * to be the AppCompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvCourseNumCompleted;

  @NonNull
  public final TextView tvCourseNumCompletedTitle;

  @NonNull
  public final TextView tvCourseNumNotStart;

  @NonNull
  public final TextView tvCourseNumNotStartTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCourseNumCompleted;

  @NonNull
  public final View viewCourseNumNotStart;

  @NonNull
  public final View viewFans;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * A ViewPager2, a different class from the older androidx ViewPager; changing the widget in the
   * layout means changing this field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewTopHeaderBottomLine;

  @NonNull
  public final View viewVipHelpLine;

  /**
   * Only bind calls this, passing each resolved view by position; many parameters share the types
   * View and TextView, so swapping two arguments of the same type still compiles but wires the
   * wrong view to a field, and the argument order in bind must match this list exactly.
   */
  private ActivityHomePageLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivEduCert,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivSubject, @NonNull ImageView ivTeacherCert,
      @NonNull ImageView ivVip, @NonNull BadgeIconListView llBadge,
      @NonNull LinearLayout llSubjectContainer, @NonNull LinearLayout llSubjectContainer2,
      @NonNull RatingBar ratingBar, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBadgeTitle, @NonNull TextView tvCourseNumCompleted,
      @NonNull TextView tvCourseNumCompletedTitle, @NonNull TextView tvCourseNumNotStart,
      @NonNull TextView tvCourseNumNotStartTitle, @NonNull TextView tvEdit,
      @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvNoScore, @NonNull TextView tvScoreTitle, @NonNull TextView tvTitle,
      @NonNull View viewCourseNumCompleted, @NonNull View viewCourseNumNotStart,
      @NonNull View viewFans, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull ViewPager2 viewPager, @NonNull View viewStatusBar, @NonNull View viewTopBg,
      @NonNull View viewTopHeaderBottomLine, @NonNull View viewVipHelpLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivEduCert = ivEduCert;
    this.ivHeaderBg = ivHeaderBg;
    this.ivSubject = ivSubject;
    this.ivTeacherCert = ivTeacherCert;
    this.ivVip = ivVip;
    this.llBadge = llBadge;
    this.llSubjectContainer = llSubjectContainer;
    this.llSubjectContainer2 = llSubjectContainer2;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvCourseNumCompleted = tvCourseNumCompleted;
    this.tvCourseNumCompletedTitle = tvCourseNumCompletedTitle;
    this.tvCourseNumNotStart = tvCourseNumNotStart;
    this.tvCourseNumNotStartTitle = tvCourseNumNotStartTitle;
    this.tvEdit = tvEdit;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvNickname = tvNickname;
    this.tvNoScore = tvNoScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTitle = tvTitle;
    this.viewCourseNumCompleted = viewCourseNumCompleted;
    this.viewCourseNumNotStart = viewCourseNumNotStart;
    this.viewFans = viewFans;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
    this.viewTopBg = viewTopBg;
    this.viewTopHeaderBottomLine = viewTopHeaderBottomLine;
    this.viewVipHelpLine = viewVipHelpLine;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers can use
   * coordinator methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so the root's own layout_
   * attributes are dropped until it is added to some container.
   */
  @NonNull
  public static ActivityHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent instead of
    // the new root, and bind must receive the layout's own CoordinatorLayout to pass its final
    // cast.
    View root = inflater.inflate(R.layout.activity_home_page_layout, parent, false);
    // Adding the root by hand keeps the returned root correct; a caller that passes true must also
    // pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id inside rootView in a fixed order and hands the results to the
   * constructor; rootView must be the root of this layout, as produced by inflate or another
   * inflation of the same resource.
   */
  @NonNull
  public static ActivityHomePageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with break,
    // skipping the remaining lookups and the constructor call; only a run with no nulls reaches
    // the return inside it.
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.app_bar_layout;
      // findViewById searches rootView and its descendants and returns null when nothing has this
      // id; assigning to a typed local casts the result, so a view with the right id but another
      // class throws ClassCastException here instead of taking the missing-id path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edu_cert;
      ImageView ivEduCert = rootView.findViewById(id);
      if (ivEduCert == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_subject;
      ImageView ivSubject = rootView.findViewById(id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.iv_teacher_cert;
      ImageView ivTeacherCert = rootView.findViewById(id);
      if (ivTeacherCert == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_badge;
      BadgeIconListView llBadge = rootView.findViewById(id);
      if (llBadge == null) {
        break missingId;
      }

      id = R.id.ll_subject_container;
      LinearLayout llSubjectContainer = rootView.findViewById(id);
      if (llSubjectContainer == null) {
        break missingId;
      }

      id = R.id.ll_subject_container2;
      LinearLayout llSubjectContainer2 = rootView.findViewById(id);
      if (llSubjectContainer2 == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      TextView tvBadgeTitle = rootView.findViewById(id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_num_completed;
      TextView tvCourseNumCompleted = rootView.findViewById(id);
      if (tvCourseNumCompleted == null) {
        break missingId;
      }

      id = R.id.tv_course_num_completed_title;
      TextView tvCourseNumCompletedTitle = rootView.findViewById(id);
      if (tvCourseNumCompletedTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_num_not_start;
      TextView tvCourseNumNotStart = rootView.findViewById(id);
      if (tvCourseNumNotStart == null) {
        break missingId;
      }

      id = R.id.tv_course_num_not_start_title;
      TextView tvCourseNumNotStartTitle = rootView.findViewById(id);
      if (tvCourseNumNotStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_no_score;
      TextView tvNoScore = rootView.findViewById(id);
      if (tvNoScore == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_course_num_completed;
      View viewCourseNumCompleted = rootView.findViewById(id);
      if (viewCourseNumCompleted == null) {
        break missingId;
      }

      id = R.id.view_course_num_not_start;
      View viewCourseNumNotStart = rootView.findViewById(id);
      if (viewCourseNumNotStart == null) {
        break missingId;
      }

      id = R.id.view_fans;
      View viewFans = rootView.findViewById(id);
      if (viewFans == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_top_header_bottom_line;
      View viewTopHeaderBottomLine = rootView.findViewById(id);
      if (viewTopHeaderBottomLine == null) {
        break missingId;
      }

      id = R.id.view_vip_help_line;
      View viewVipHelpLine = rootView.findViewById(id);
      if (viewVipHelpLine == null) {
        break missingId;
      }

      // Every argument is non-null by now; the cast of rootView throws ClassCastException if the
      // bound root is not a CoordinatorLayout, which none of the null checks above would catch.
      return new ActivityHomePageLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivAvatar, ivBack, ivEduCert, ivHeaderBg, ivSubject, ivTeacherCert,
          ivVip, llBadge, llSubjectContainer, llSubjectContainer2, ratingBar, tabLayout, toolbar,
          tvBadgeTitle, tvCourseNumCompleted, tvCourseNumCompletedTitle, tvCourseNumNotStart,
          tvCourseNumNotStartTitle, tvEdit, tvFansNum, tvFansTitle, tvNickname, tvNoScore,
          tvScoreTitle, tvTitle, viewCourseNumCompleted, viewCourseNumNotStart, viewFans, viewLine1,
          viewLine2, viewPager, viewStatusBar, viewTopBg, viewTopHeaderBottomLine,
          viewVipHelpLine);
    }
    // Example: if the tree has every view up to view_line2 but none with id view_pager, id still
    // equals R.id.view_pager here, and getResourceName yields a name of the form
    // package:id/view_pager. The String local may share the label's name because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even if several are absent, and the failure surfaces
    // as a NullPointerException from bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
