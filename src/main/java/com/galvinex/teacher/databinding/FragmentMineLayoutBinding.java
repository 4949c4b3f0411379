/*
 * Binds the widgets of the fragment_mine_layout resource to typed final fields, so callers reach
 * each widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required id in a fixed order inside a labeled block, and the first id that
 * finds no view ends the block and becomes a NullPointerException naming that resource. The
 * private constructor runs only when all lookups succeed, so an instance never holds a null field.
 * The root must also be a ScrollView, because bind casts it once the lookups pass.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.widgets.BadgeIconListView;
import com.galvinex.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that getRoot hands back the inflated root. Every field is final and
 * set once by the constructor, so one instance stays tied to one inflated view tree for its whole
 * life.
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView. Callers get this narrower type through the covariant
   * return of getRoot, not through a public field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bottomViewLine;

  @NonNull
  public final View certificationTipHelpView;

  /**
   * This is the only ConstraintLayout field, so the view under cs_menu_usually must be that class
   * or a subclass of it for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout csMenuUsually;

  /**
   * Separate from ivVip further down: im_vip and iv_vip are two different ids, and the layout must
   * contain both.
   */
  @NonNull
  public final ImageView imVip;

  /**
   * Typed as the CircleImageView library class rather than ImageView. A view of another class
   * under iv_avatar fails in bind with a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCertificationStatus;

  @NonNull
  public final ImageView ivEduCert;

  /**
   * Despite its prefix this field is a TextView, and bind fetches iv_goods_order as one, so code
   * using it must treat it as text and not as an image.
   */
  @NonNull
  public final TextView ivGoodsOrder;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTeacherCert;

  @NonNull
  public final ImageView ivUnCertificationTip;

  @NonNull
  public final ImageView ivVip;

  /**
   * This is a custom view from the shared base widgets package. This class only finds and stores
   * it, and its behaviour lives in that widget class.
   */
  @NonNull
  public final BadgeIconListView llBadge;

  /**
   * A platform RatingBar that is stored as found. Nothing here sets its rating or step size, so
   * those come from the layout or from the code that owns this binding.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Only found and stored here. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewTools;

  @NonNull
  public final View topBottomView;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvBankCardBindTip;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCourseComment;

  @NonNull
  public final TextView tvCourseNumCompleted;

  @NonNull
  public final TextView tvCourseNumCompletedTitle;

  @NonNull
  public final TextView tvCourseNumNotStart;

  @NonNull
  public final TextView tvCourseNumNotStartTitle;

  @NonNull
  public final TextView tvEquipmentTesting;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHomework;

  @NonNull
  public final TextView tvLiveCourse;

  @NonNull
  public final TextView tvMineCoupon;

  @NonNull
  public final TextView tvMineCourse;

  @NonNull
  public final TextView tvMineIncome;

  @NonNull
  public final TextView tvMinePage;

  @NonNull
  public final TextView tvMineStyle;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvNetworkMonitoring;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoScore;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final TextView tvPianoCourse;

  @NonNull
  public final TextView tvPromoteIncomeTip;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvSheetMusic;

  @NonNull
  public final TextView tvSparingCourseSet;

  @NonNull
  public final TextView tvToolsTeaching;

  @NonNull
  public final TextView tvToolsUse;

  @NonNull
  public final TextView tvTradeRecord;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityStart;

  @NonNull
  public final TextView tvVideoCourse;

  @NonNull
  public final View viewBottomBg;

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

  @NonNull
  public final View viewOtherInfoBg;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewVipBg;

  /**
   * Named like the plain View fields around it, but typed ImageView, and bind looks up
   * view_vip_star as an ImageView.
   */
  @NonNull
  public final ImageView viewVipStar;

  @NonNull
  public final View vipHelpView;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has
   * actually found. The parameter order matches the field order and the argument list in bind, so
   * adding a view means changing all three together.
   */
  private FragmentMineLayoutBinding(@NonNull ScrollView rootView, @NonNull View bottomViewLine,
      @NonNull View certificationTipHelpView, @NonNull ConstraintLayout csMenuUsually,
      @NonNull ImageView imVip, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCertificationStatus, @NonNull ImageView ivEduCert,
      @NonNull TextView ivGoodsOrder, @NonNull ImageView ivHeaderBg, @NonNull ImageView ivScan,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTeacherCert,
      @NonNull ImageView ivUnCertificationTip, @NonNull ImageView ivVip,
      @NonNull BadgeIconListView llBadge, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerViewTools, @NonNull View topBottomView,
      @NonNull TextView tvAuthentication, @NonNull TextView tvAward,
      @NonNull TextView tvBadgeTitle, @NonNull TextView tvBankCardBindTip,
      @NonNull TextView tvContactUs,
      @NonNull TextView tvCourseComment, @NonNull TextView tvCourseNumCompleted,
      @NonNull TextView tvCourseNumCompletedTitle, @NonNull TextView tvCourseNumNotStart,
      @NonNull TextView tvCourseNumNotStartTitle, @NonNull TextView tvEquipmentTesting,
      @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle, @NonNull TextView tvFeedback,
      @NonNull TextView tvHelp, @NonNull TextView tvHomework, @NonNull TextView tvLiveCourse,
      @NonNull TextView tvMineCoupon, @NonNull TextView tvMineCourse,
      @NonNull TextView tvMineIncome, @NonNull TextView tvMinePage, @NonNull TextView tvMineStyle,
      @NonNull TextView tvMyAccount, @NonNull TextView tvNetworkMonitoring,
      @NonNull TextView tvNickname, @NonNull TextView tvNoScore, @NonNull TextView tvOpenLive,
      @NonNull TextView tvPianoCourse, @NonNull TextView tvPromoteIncomeTip,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvSheetMusic,
      @NonNull TextView tvSparingCourseSet, @NonNull TextView tvToolsTeaching,
      @NonNull TextView tvToolsUse, @NonNull TextView tvTradeRecord, @NonNull TextView tvValidity,
      @NonNull TextView tvValidityStart, @NonNull TextView tvVideoCourse,
      @NonNull View viewBottomBg, @NonNull View viewCourseNumCompleted,
      @NonNull View viewCourseNumNotStart, @NonNull View viewFans, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewOtherInfoBg, @NonNull View viewStatusBar,
      @NonNull View viewTopBg, @NonNull View viewVipBg, @NonNull ImageView viewVipStar,
      @NonNull View vipHelpView) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from the lookups
    // bind completed before calling here.
    this.rootView = rootView;
    this.bottomViewLine = bottomViewLine;
    this.certificationTipHelpView = certificationTipHelpView;
    this.csMenuUsually = csMenuUsually;
    this.imVip = imVip;
    this.ivAvatar = ivAvatar;
    this.ivCertificationStatus = ivCertificationStatus;
    this.ivEduCert = ivEduCert;
    this.ivGoodsOrder = ivGoodsOrder;
    this.ivHeaderBg = ivHeaderBg;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivTeacherCert = ivTeacherCert;
    this.ivUnCertificationTip = ivUnCertificationTip;
    this.ivVip = ivVip;
    this.llBadge = llBadge;
    this.ratingBar = ratingBar;
    this.recyclerViewTools = recyclerViewTools;
    this.topBottomView = topBottomView;
    this.tvAuthentication = tvAuthentication;
    this.tvAward = tvAward;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvBankCardBindTip = tvBankCardBindTip;
    this.tvContactUs = tvContactUs;
    this.tvCourseComment = tvCourseComment;
    this.tvCourseNumCompleted = tvCourseNumCompleted;
    this.tvCourseNumCompletedTitle = tvCourseNumCompletedTitle;
    this.tvCourseNumNotStart = tvCourseNumNotStart;
    this.tvCourseNumNotStartTitle = tvCourseNumNotStartTitle;
    this.tvEquipmentTesting = tvEquipmentTesting;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFeedback = tvFeedback;
    this.tvHelp = tvHelp;
    this.tvHomework = tvHomework;
    this.tvLiveCourse = tvLiveCourse;
    this.tvMineCoupon = tvMineCoupon;
    this.tvMineCourse = tvMineCourse;
    this.tvMineIncome = tvMineIncome;
    this.tvMinePage = tvMinePage;
    this.tvMineStyle = tvMineStyle;
    this.tvMyAccount = tvMyAccount;
    this.tvNetworkMonitoring = tvNetworkMonitoring;
    this.tvNickname = tvNickname;
    this.tvNoScore = tvNoScore;
    this.tvOpenLive = tvOpenLive;
    this.tvPianoCourse = tvPianoCourse;
    this.tvPromoteIncomeTip = tvPromoteIncomeTip;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSheetMusic = tvSheetMusic;
    this.tvSparingCourseSet = tvSparingCourseSet;
    this.tvToolsTeaching = tvToolsTeaching;
    this.tvToolsUse = tvToolsUse;
    this.tvTradeRecord = tvTradeRecord;
    this.tvValidity = tvValidity;
    this.tvValidityStart = tvValidityStart;
    this.tvVideoCourse = tvVideoCourse;
    this.viewBottomBg = viewBottomBg;
    this.viewCourseNumCompleted = viewCourseNumCompleted;
    this.viewCourseNumNotStart = viewCourseNumNotStart;
    this.viewFans = viewFans;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewOtherInfoBg = viewOtherInfoBg;
    this.viewStatusBar = viewStatusBar;
    this.viewTopBg = viewTopBg;
    this.viewVipBg = viewVipBg;
    this.viewVipStar = viewVipStar;
    this.vipHelpView = vipHelpView;
  }

  /**
   * Returns the same ScrollView that bind received, narrowed from View by the covariant return, so
   * callers can use it directly as the content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no container. It delegates with a null parent and attachToParent
   * false, so the root element's layout attributes are not resolved against any parent's
   * LayoutParams.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes are resolved with that parent's
   * LayoutParams, then attaches the root by hand if asked. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, even when attachToParent is true, so inflate
    // returns the layout root itself and not parent. bind needs that root both to search for ids
    // and to cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    // Attaching after inflation ends in the same tree as letting the inflater attach, while still
    // keeping root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths meet here, so a layout missing any required id fails during inflate with
    // the exception thrown by bind.
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated, for example one a fragment inflated itself. Each
   * id is searched with findViewById under rootView. Each result is assigned to a typed local
   * through the generic return, so a view of the wrong class throws ClassCastException at that
   * assignment instead of producing the missing-view error.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with one
    // break, instead of repeating the throw each time. Control leaves the block without returning
    // only through such a break, and id then holds the resource that failed.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters. That order only
      // decides which id gets reported when several are absent: if both bottom_view_line and
      // vip_help_view are missing, only bottom_view_line is named.
      id = R.id.bottom_view_line;
      View bottomViewLine = rootView.findViewById(id);
      if (bottomViewLine == null) {
        break missingId;
      }

      id = R.id.certification_tip_help_view;
      View certificationTipHelpView = rootView.findViewById(id);
      if (certificationTipHelpView == null) {
        break missingId;
      }

      id = R.id.cs_menu_usually;
      ConstraintLayout csMenuUsually = rootView.findViewById(id);
      if (csMenuUsually == null) {
        break missingId;
      }

      id = R.id.im_vip;
      ImageView imVip = rootView.findViewById(id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certification_status;
      ImageView ivCertificationStatus = rootView.findViewById(id);
      if (ivCertificationStatus == null) {
        break missingId;
      }

      id = R.id.iv_edu_cert;
      ImageView ivEduCert = rootView.findViewById(id);
      if (ivEduCert == null) {
        break missingId;
      }

      // Fetched as a TextView to match its field. A non-text view under this id would throw
      // ClassCastException here.
      id = R.id.iv_goods_order;
      TextView ivGoodsOrder = rootView.findViewById(id);
      if (ivGoodsOrder == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_teacher_cert;
      ImageView ivTeacherCert = rootView.findViewById(id);
      if (ivTeacherCert == null) {
        break missingId;
      }

      id = R.id.iv_un_certification_tip;
      ImageView ivUnCertificationTip = rootView.findViewById(id);
      if (ivUnCertificationTip == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // Looked up by its concrete custom type, so the layout must declare this id on that widget
      // class or a subclass of it.
      id = R.id.ll_badge;
      BadgeIconListView llBadge = rootView.findViewById(id);
      if (llBadge == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_tools;
      RecyclerView recyclerViewTools = rootView.findViewById(id);
      if (recyclerViewTools == null) {
        break missingId;
      }

      id = R.id.top_bottom_view;
      View topBottomView = rootView.findViewById(id);
      if (topBottomView == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      TextView tvBadgeTitle = rootView.findViewById(id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_bind_tip;
      TextView tvBankCardBindTip = rootView.findViewById(id);
      if (tvBankCardBindTip == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_course_comment;
      TextView tvCourseComment = rootView.findViewById(id);
      if (tvCourseComment == null) {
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

      id = R.id.tv_equipment_testing;
      TextView tvEquipmentTesting = rootView.findViewById(id);
      if (tvEquipmentTesting == null) {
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

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_homework;
      TextView tvHomework = rootView.findViewById(id);
      if (tvHomework == null) {
        break missingId;
      }

      id = R.id.tv_live_course;
      TextView tvLiveCourse = rootView.findViewById(id);
      if (tvLiveCourse == null) {
        break missingId;
      }

      id = R.id.tv_mine_coupon;
      TextView tvMineCoupon = rootView.findViewById(id);
      if (tvMineCoupon == null) {
        break missingId;
      }

      id = R.id.tv_mine_course;
      TextView tvMineCourse = rootView.findViewById(id);
      if (tvMineCourse == null) {
        break missingId;
      }

      id = R.id.tv_mine_income;
      TextView tvMineIncome = rootView.findViewById(id);
      if (tvMineIncome == null) {
        break missingId;
      }

      id = R.id.tv_mine_page;
      TextView tvMinePage = rootView.findViewById(id);
      if (tvMinePage == null) {
        break missingId;
      }

      id = R.id.tv_mine_style;
      TextView tvMineStyle = rootView.findViewById(id);
      if (tvMineStyle == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_network_monitoring;
      TextView tvNetworkMonitoring = rootView.findViewById(id);
      if (tvNetworkMonitoring == null) {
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

      id = R.id.tv_open_live;
      TextView tvOpenLive = rootView.findViewById(id);
      if (tvOpenLive == null) {
        break missingId;
      }

      id = R.id.tv_piano_course;
      TextView tvPianoCourse = rootView.findViewById(id);
      if (tvPianoCourse == null) {
        break missingId;
      }

      id = R.id.tv_promote_income_tip;
      TextView tvPromoteIncomeTip = rootView.findViewById(id);
      if (tvPromoteIncomeTip == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_sheet_music;
      TextView tvSheetMusic = rootView.findViewById(id);
      if (tvSheetMusic == null) {
        break missingId;
      }

      id = R.id.tv_sparing_course_set;
      TextView tvSparingCourseSet = rootView.findViewById(id);
      if (tvSparingCourseSet == null) {
        break missingId;
      }

      id = R.id.tv_tools_teaching;
      TextView tvToolsTeaching = rootView.findViewById(id);
      if (tvToolsTeaching == null) {
        break missingId;
      }

      id = R.id.tv_tools_use;
      TextView tvToolsUse = rootView.findViewById(id);
      if (tvToolsUse == null) {
        break missingId;
      }

      id = R.id.tv_trade_record;
      TextView tvTradeRecord = rootView.findViewById(id);
      if (tvTradeRecord == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity_start;
      TextView tvValidityStart = rootView.findViewById(id);
      if (tvValidityStart == null) {
        break missingId;
      }

      id = R.id.tv_video_course;
      TextView tvVideoCourse = rootView.findViewById(id);
      if (tvVideoCourse == null) {
        break missingId;
      }

      // Most of the remaining lookups are plain View locals, which accept any view class, so only
      // absence can make them fail. view_vip_star is the exception, because it is bound as an
      // ImageView.
      id = R.id.view_bottom_bg;
      View viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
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

      id = R.id.view_other_info_bg;
      View viewOtherInfoBg = rootView.findViewById(id);
      if (viewOtherInfoBg == null) {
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

      id = R.id.view_vip_bg;
      View viewVipBg = rootView.findViewById(id);
      if (viewVipBg == null) {
        break missingId;
      }

      // This is the only lookup in the closing group that can fail on view class as well as on
      // absence.
      id = R.id.view_vip_star;
      ImageView viewVipStar = rootView.findViewById(id);
      if (viewVipStar == null) {
        break missingId;
      }

      id = R.id.vip_help_view;
      View vipHelpView = rootView.findViewById(id);
      if (vipHelpView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast to ScrollView is the last check: a
      // root of another class throws ClassCastException even though every child id was present.
      return new FragmentMineLayoutBinding((ScrollView) rootView, bottomViewLine,
          certificationTipHelpView, csMenuUsually, imVip, ivAvatar, ivCertificationStatus, ivEduCert,
          ivGoodsOrder, ivHeaderBg, ivScan, ivSetting, ivTeacherCert, ivUnCertificationTip, ivVip,
          llBadge, ratingBar, recyclerViewTools, topBottomView, tvAuthentication, tvAward,
          tvBadgeTitle, tvBankCardBindTip, tvContactUs, tvCourseComment,
          tvCourseNumCompleted, tvCourseNumCompletedTitle, tvCourseNumNotStart,
          tvCourseNumNotStartTitle, tvEquipmentTesting, tvFansNum, tvFansTitle, tvFeedback, tvHelp,
          tvHomework, tvLiveCourse, tvMineCoupon, tvMineCourse, tvMineIncome, tvMinePage,
          tvMineStyle, tvMyAccount, tvNetworkMonitoring, tvNickname, tvNoScore, tvOpenLive,
          tvPianoCourse, tvPromoteIncomeTip, tvScoreTitle, tvSheetMusic, tvSparingCourseSet,
          tvToolsTeaching, tvToolsUse, tvTradeRecord, tvValidity, tvValidityStart, tvVideoCourse,
          viewBottomBg, viewCourseNumCompleted, viewCourseNumNotStart, viewFans, viewLine1,
          viewLine2, viewOtherInfoBg, viewStatusBar, viewTopBg, viewVipBg, viewVipStar, vipHelpView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException so the failure surfaces at bind time with the resource
    // name, rather than later as a dereference of a null field. Nothing in this class catches it,
    // so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
