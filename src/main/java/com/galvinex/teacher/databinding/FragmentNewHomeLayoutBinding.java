/*
 * Gives typed references to the views in the fragment_new_home_layout resource, so callers read
 * fields instead of repeating lookups. A caller gets an instance from one of the two inflate
 * methods, which build the view tree and pass its root to bind, or calls bind directly on a tree
 * it already has. bind looks up every listed id under the root in a fixed order. Only when every
 * lookup succeeds does it pass the views to the private constructor, which stores them in final
 * fields. An instance never changes its references afterwards, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so that code written against that interface can take this binding and
 * reach its top view through getRoot alone.
 */
public final class FragmentNewHomeLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot. It is the same object bind
   * received, cast to ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and holds a non-null view once construction finishes, because bind
   * refuses to construct until each lookup has returned a view.
   */
  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bgAnnouncement;

  @NonNull
  public final CardView bgAnnouncement2;

  @NonNull
  public final ConstraintLayout clHotAlbum;

  @NonNull
  public final ConstraintLayout clHotTrack;

  @NonNull
  public final ConstraintLayout clLatestTrack;

  @NonNull
  public final ConstraintLayout clRecommendTrack;

  @NonNull
  public final ConstraintLayout csHeader;

  @NonNull
  public final CardView flCourseEnter;

  @NonNull
  public final CardView flTopMenu;

  @NonNull
  public final ImageView imMessage;

  @NonNull
  public final ImageView imNoticeList;

  @NonNull
  public final ImageView imNoticeList2;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for the
   * other View-typed fields such as topHelpLine, tvHotAlbumLine and viewStatusBar.
   */
  @NonNull
  public final View indicatorMainLine;

  @NonNull
  public final ImageView ivAlbumBadge;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivBell2;

  @NonNull
  public final ImageView ivCert;

  /**
   * Typed as LottieAnimationView despite the iv prefix, so animation calls on it need no cast.
   */
  @NonNull
  public final LottieAnimationView ivCourseEnterAnim;

  @NonNull
  public final ImageView ivLiveBadge;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivStyleBadge;

  @NonNull
  public final ImageView ivVideoBadge;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Its resource id is the camelCase refreshLayout, unlike the snake_case ids behind the other
   * fields, so this field name matches the id exactly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rlIndicator;

  /**
   * One of four RecyclerView fields. Each has a ConstraintLayout, a title TextView, a line View
   * and a more view whose names share the same suffix.
   */
  @NonNull
  public final RecyclerView rvHotAlbum;

  @NonNull
  public final RecyclerView rvHotTrack;

  @NonNull
  public final RecyclerView rvLatestTrack;

  @NonNull
  public final RecyclerView rvRecommendTrack;

  @NonNull
  public final View topHelpLine;

  @NonNull
  public final View topViewBg;

  @NonNull
  public final TextView tvCertFailTip;

  @NonNull
  public final TextView tvCurrentSubject;

  @NonNull
  public final TextView tvHotAlbum;

  @NonNull
  public final View tvHotAlbumLine;

  @NonNull
  public final TextView tvHotAlbumMore;

  @NonNull
  public final TextView tvHotTrack;

  @NonNull
  public final View tvHotTrackLine;

  @NonNull
  public final TextView tvHotTrackMore;

  @NonNull
  public final TextView tvLatestTrack;

  @NonNull
  public final View tvLatestTrackLine;

  @NonNull
  public final TextView tvLatestTrackMore;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalValue;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeContent2;

  @NonNull
  public final TextView tvRecommendTrack;

  @NonNull
  public final View tvRecommendTrackLine;

  /**
   * Declared as ImageView, although tvHotAlbumMore, tvHotTrackMore and tvLatestTrackMore are
   * TextView, so TextView calls on it will not compile.
   */
  @NonNull
  public final ImageView tvRecommendTrackMore;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View viewBadge;

  @NonNull
  public final View viewCertRedPoint;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUnreadMessage;

  /**
   * Uses the androidx.viewpager ViewPager class imported above, so its adapter and page calls
   * follow that class's API.
   */
  @NonNull
  public final ViewPager viewpagerMenu;

  /**
   * Private so that instances come only from bind, which has already rejected any null lookup. The
   * constructor does no checks of its own and only stores each reference. Its parameter order must
   * match the argument list built in bind, since many parameters share a type and a swap would
   * still compile.
   */
  private FragmentNewHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmIcon, @NonNull Banner banner, @NonNull CardView bgAnnouncement,
      @NonNull CardView bgAnnouncement2, @NonNull ConstraintLayout clHotAlbum,
      @NonNull ConstraintLayout clHotTrack, @NonNull ConstraintLayout clLatestTrack,
      @NonNull ConstraintLayout clRecommendTrack, @NonNull ConstraintLayout csHeader,
      @NonNull CardView flCourseEnter, @NonNull CardView flTopMenu, @NonNull ImageView imMessage,
      @NonNull ImageView imNoticeList, @NonNull ImageView imNoticeList2,
      @NonNull View indicatorMainLine, @NonNull ImageView ivAlbumBadge, @NonNull ImageView ivBell,
      @NonNull ImageView ivBell2, @NonNull ImageView ivCert,
      @NonNull LottieAnimationView ivCourseEnterAnim, @NonNull ImageView ivLiveBadge,
      @NonNull ImageView ivScan, @NonNull ImageView ivStyleBadge, @NonNull ImageView ivVideoBadge,
      @NonNull ImageView ivVip, @NonNull RatingBar ratingBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout rlIndicator,
      @NonNull RecyclerView rvHotAlbum, @NonNull RecyclerView rvHotTrack,
      @NonNull RecyclerView rvLatestTrack, @NonNull RecyclerView rvRecommendTrack,
      @NonNull View topHelpLine, @NonNull View topViewBg, @NonNull TextView tvCertFailTip,
      @NonNull TextView tvCurrentSubject, @NonNull TextView tvHotAlbum,
      @NonNull View tvHotAlbumLine, @NonNull TextView tvHotAlbumMore, @NonNull TextView tvHotTrack,
      @NonNull View tvHotTrackLine, @NonNull TextView tvHotTrackMore,
      @NonNull TextView tvLatestTrack, @NonNull View tvLatestTrackLine,
      @NonNull TextView tvLatestTrackMore, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvMedalName, @NonNull TextView tvMedalValue,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeContent2,
      @NonNull TextView tvRecommendTrack, @NonNull View tvRecommendTrackLine,
      @NonNull ImageView tvRecommendTrackMore, @NonNull TextView tvScoreName,
      @NonNull TextView tvSubjectTitle, @NonNull TextView tvTeacherName, @NonNull View viewBadge,
      @NonNull View viewCertRedPoint, @NonNull View viewStatusBar,
      @NonNull View viewUnreadMessage, @NonNull ViewPager viewpagerMenu) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.banner = banner;
    this.bgAnnouncement = bgAnnouncement;
    this.bgAnnouncement2 = bgAnnouncement2;
    this.clHotAlbum = clHotAlbum;
    this.clHotTrack = clHotTrack;
    this.clLatestTrack = clLatestTrack;
    this.clRecommendTrack = clRecommendTrack;
    this.csHeader = csHeader;
    this.flCourseEnter = flCourseEnter;
    this.flTopMenu = flTopMenu;
    this.imMessage = imMessage;
    this.imNoticeList = imNoticeList;
    this.imNoticeList2 = imNoticeList2;
    this.indicatorMainLine = indicatorMainLine;
    this.ivAlbumBadge = ivAlbumBadge;
    this.ivBell = ivBell;
    this.ivBell2 = ivBell2;
    this.ivCert = ivCert;
    this.ivCourseEnterAnim = ivCourseEnterAnim;
    this.ivLiveBadge = ivLiveBadge;
    this.ivScan = ivScan;
    this.ivStyleBadge = ivStyleBadge;
    this.ivVideoBadge = ivVideoBadge;
    this.ivVip = ivVip;
    this.ratingBar = ratingBar;
    this.refreshLayout = refreshLayout;
    this.rlIndicator = rlIndicator;
    this.rvHotAlbum = rvHotAlbum;
    this.rvHotTrack = rvHotTrack;
    this.rvLatestTrack = rvLatestTrack;
    this.rvRecommendTrack = rvRecommendTrack;
    this.topHelpLine = topHelpLine;
    this.topViewBg = topViewBg;
    this.tvCertFailTip = tvCertFailTip;
    this.tvCurrentSubject = tvCurrentSubject;
    this.tvHotAlbum = tvHotAlbum;
    this.tvHotAlbumLine = tvHotAlbumLine;
    this.tvHotAlbumMore = tvHotAlbumMore;
    this.tvHotTrack = tvHotTrack;
    this.tvHotTrackLine = tvHotTrackLine;
    this.tvHotTrackMore = tvHotTrackMore;
    this.tvLatestTrack = tvLatestTrack;
    this.tvLatestTrackLine = tvLatestTrackLine;
    this.tvLatestTrackMore = tvLatestTrackMore;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMedalName = tvMedalName;
    this.tvMedalValue = tvMedalValue;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeContent2 = tvNoticeContent2;
    this.tvRecommendTrack = tvRecommendTrack;
    this.tvRecommendTrackLine = tvRecommendTrackLine;
    this.tvRecommendTrackMore = tvRecommendTrackMore;
    this.tvScoreName = tvScoreName;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTeacherName = tvTeacherName;
    this.viewBadge = viewBadge;
    this.viewCertRedPoint = viewCertRedPoint;
    this.viewStatusBar = viewStatusBar;
    this.viewUnreadMessage = viewUnreadMessage;
    this.viewpagerMenu = viewpagerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a copy; after inflate it is the view
    // the inflater produced.
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root then gets no layout params from a
    // container, and the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // is still used to build layout params for the root. With attachToRoot false the inflater
    // returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_new_home_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw below, so the return inside
    // is reached only when all 62 lookups succeed.
    missingId: {
      // Assigning id before each lookup is what lets the throw name the failing view. The order of
      // these checks decides which id is reported when several are missing: if both iv_bell and
      // rv_hot_album are absent, only iv_bell is named.
      id = R.id.alarm_icon;
      // findViewById is generic, so the cast to ImageView happens at this assignment. A view with
      // this id but an unrelated type throws ClassCastException here instead of taking the
      // missing-id path; the same holds for every typed lookup below.
      ImageView alarmIcon = rootView.findViewById(id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_announcement;
      CardView bgAnnouncement = rootView.findViewById(id);
      if (bgAnnouncement == null) {
        break missingId;
      }

      id = R.id.bg_announcement2;
      CardView bgAnnouncement2 = rootView.findViewById(id);
      if (bgAnnouncement2 == null) {
        break missingId;
      }

      id = R.id.cl_hot_album;
      ConstraintLayout clHotAlbum = rootView.findViewById(id);
      if (clHotAlbum == null) {
        break missingId;
      }

      id = R.id.cl_hot_track;
      ConstraintLayout clHotTrack = rootView.findViewById(id);
      if (clHotTrack == null) {
        break missingId;
      }

      id = R.id.cl_latest_track;
      ConstraintLayout clLatestTrack = rootView.findViewById(id);
      if (clLatestTrack == null) {
        break missingId;
      }

      id = R.id.cl_recommend_track;
      ConstraintLayout clRecommendTrack = rootView.findViewById(id);
      if (clRecommendTrack == null) {
        break missingId;
      }

      id = R.id.cs_header;
      ConstraintLayout csHeader = rootView.findViewById(id);
      if (csHeader == null) {
        break missingId;
      }

      id = R.id.fl_course_enter;
      CardView flCourseEnter = rootView.findViewById(id);
      if (flCourseEnter == null) {
        break missingId;
      }

      id = R.id.fl_top_menu;
      CardView flTopMenu = rootView.findViewById(id);
      if (flTopMenu == null) {
        break missingId;
      }

      id = R.id.im_message;
      ImageView imMessage = rootView.findViewById(id);
      if (imMessage == null) {
        break missingId;
      }

      id = R.id.im_notice_list;
      ImageView imNoticeList = rootView.findViewById(id);
      if (imNoticeList == null) {
        break missingId;
      }

      id = R.id.im_notice_list2;
      ImageView imNoticeList2 = rootView.findViewById(id);
      if (imNoticeList2 == null) {
        break missingId;
      }

      id = R.id.indicator_main_line;
      View indicatorMainLine = rootView.findViewById(id);
      if (indicatorMainLine == null) {
        break missingId;
      }

      id = R.id.iv_album_badge;
      ImageView ivAlbumBadge = rootView.findViewById(id);
      if (ivAlbumBadge == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_bell2;
      ImageView ivBell2 = rootView.findViewById(id);
      if (ivBell2 == null) {
        break missingId;
      }

      id = R.id.iv_cert;
      ImageView ivCert = rootView.findViewById(id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.iv_course_enter_anim;
      LottieAnimationView ivCourseEnterAnim = rootView.findViewById(id);
      if (ivCourseEnterAnim == null) {
        break missingId;
      }

      id = R.id.iv_live_badge;
      ImageView ivLiveBadge = rootView.findViewById(id);
      if (ivLiveBadge == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_style_badge;
      ImageView ivStyleBadge = rootView.findViewById(id);
      if (ivStyleBadge == null) {
        break missingId;
      }

      id = R.id.iv_video_badge;
      ImageView ivVideoBadge = rootView.findViewById(id);
      if (ivVideoBadge == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The camelCase id is looked up exactly as declared; a layout that spells it as
      // refresh_layout would produce a different id and fail this check.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      FrameLayout rlIndicator = rootView.findViewById(id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rv_hot_album;
      RecyclerView rvHotAlbum = rootView.findViewById(id);
      if (rvHotAlbum == null) {
        break missingId;
      }

      id = R.id.rv_hot_track;
      RecyclerView rvHotTrack = rootView.findViewById(id);
      if (rvHotTrack == null) {
        break missingId;
      }

      id = R.id.rv_latest_track;
      RecyclerView rvLatestTrack = rootView.findViewById(id);
      if (rvLatestTrack == null) {
        break missingId;
      }

      id = R.id.rv_recommend_track;
      RecyclerView rvRecommendTrack = rootView.findViewById(id);
      if (rvRecommendTrack == null) {
        break missingId;
      }

      id = R.id.top_help_line;
      View topHelpLine = rootView.findViewById(id);
      if (topHelpLine == null) {
        break missingId;
      }

      id = R.id.top_view_bg;
      View topViewBg = rootView.findViewById(id);
      if (topViewBg == null) {
        break missingId;
      }

      id = R.id.tv_cert_fail_tip;
      TextView tvCertFailTip = rootView.findViewById(id);
      if (tvCertFailTip == null) {
        break missingId;
      }

      id = R.id.tv_current_subject;
      TextView tvCurrentSubject = rootView.findViewById(id);
      if (tvCurrentSubject == null) {
        break missingId;
      }

      id = R.id.tv_hot_album;
      TextView tvHotAlbum = rootView.findViewById(id);
      if (tvHotAlbum == null) {
        break missingId;
      }

      id = R.id.tv_hot_album_line;
      View tvHotAlbumLine = rootView.findViewById(id);
      if (tvHotAlbumLine == null) {
        break missingId;
      }

      id = R.id.tv_hot_album_more;
      TextView tvHotAlbumMore = rootView.findViewById(id);
      if (tvHotAlbumMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_track;
      TextView tvHotTrack = rootView.findViewById(id);
      if (tvHotTrack == null) {
        break missingId;
      }

      id = R.id.tv_hot_track_line;
      View tvHotTrackLine = rootView.findViewById(id);
      if (tvHotTrackLine == null) {
        break missingId;
      }

      id = R.id.tv_hot_track_more;
      TextView tvHotTrackMore = rootView.findViewById(id);
      if (tvHotTrackMore == null) {
        break missingId;
      }

      id = R.id.tv_latest_track;
      TextView tvLatestTrack = rootView.findViewById(id);
      if (tvLatestTrack == null) {
        break missingId;
      }

      id = R.id.tv_latest_track_line;
      View tvLatestTrackLine = rootView.findViewById(id);
      if (tvLatestTrackLine == null) {
        break missingId;
      }

      id = R.id.tv_latest_track_more;
      TextView tvLatestTrackMore = rootView.findViewById(id);
      if (tvLatestTrackMore == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = rootView.findViewById(id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_value;
      TextView tvMedalValue = rootView.findViewById(id);
      if (tvMedalValue == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_content2;
      TextView tvNoticeContent2 = rootView.findViewById(id);
      if (tvNoticeContent2 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_track;
      TextView tvRecommendTrack = rootView.findViewById(id);
      if (tvRecommendTrack == null) {
        break missingId;
      }

      id = R.id.tv_recommend_track_line;
      View tvRecommendTrackLine = rootView.findViewById(id);
      if (tvRecommendTrackLine == null) {
        break missingId;
      }

      // Looked up as ImageView to match its field, so a TextView under this id would throw
      // ClassCastException here.
      id = R.id.tv_recommend_track_more;
      ImageView tvRecommendTrackMore = rootView.findViewById(id);
      if (tvRecommendTrackMore == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      TextView tvScoreName = rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View viewBadge = rootView.findViewById(id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.view_cert_red_point;
      View viewCertRedPoint = rootView.findViewById(id);
      if (viewCertRedPoint == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_unread_message;
      View viewUnreadMessage = rootView.findViewById(id);
      if (viewUnreadMessage == null) {
        break missingId;
      }

      // Last check. Getting past it means all 62 ids resolved to non-null views of the expected
      // types.
      id = R.id.viewpager_menu;
      ViewPager viewpagerMenu = rootView.findViewById(id);
      if (viewpagerMenu == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded, rather than the missing-view
      // exception below.
      return new FragmentNewHomeLayoutBinding((ConstraintLayout) rootView, alarmIcon, banner,
          bgAnnouncement, bgAnnouncement2, clHotAlbum, clHotTrack, clLatestTrack, clRecommendTrack,
          csHeader, flCourseEnter, flTopMenu, imMessage, imNoticeList, imNoticeList2,
          indicatorMainLine, ivAlbumBadge, ivBell, ivBell2, ivCert, ivCourseEnterAnim, ivLiveBadge,
          ivScan, ivStyleBadge, ivVideoBadge, ivVip, ratingBar, refreshLayout, rlIndicator,
          rvHotAlbum, rvHotTrack, rvLatestTrack, rvRecommendTrack, topHelpLine, topViewBg,
          tvCertFailTip, tvCurrentSubject, tvHotAlbum, tvHotAlbumLine, tvHotAlbumMore, tvHotTrack,
          tvHotTrackLine, tvHotTrackMore, tvLatestTrack, tvLatestTrackLine, tvLatestTrackMore,
          tvLiveTime, tvLiveTitle, tvMedalName, tvMedalValue, tvNoticeContent, tvNoticeContent2,
          tvRecommendTrack, tvRecommendTrackLine, tvRecommendTrackMore, tvScoreName, tvSubjectTitle,
          tvTeacherName, viewBadge, viewCertRedPoint, viewStatusBar, viewUnreadMessage,
          viewpagerMenu);
    }
    // Reached only through a break, when id holds the first missing view's id. getResourceName
    // turns that id into the package:type/entry form, so a missing banner produces a name ending
    // in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either every view or this exception, whose
    // message is the fixed prefix joined to the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
