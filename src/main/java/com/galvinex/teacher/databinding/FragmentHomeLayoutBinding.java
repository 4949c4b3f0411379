/*
 * Gives typed access to the views of the fragment_home_layout resource, so callers use fields
 * instead of repeated id lookups. The two inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id and, only if all are found, hands
 * them with the root to the private constructor. The first lookup that returns null ends bind with
 * a NullPointerException naming that id's resource, so a caller never receives a partly filled
 * binding. The root must be a NestedScrollView, since bind casts it to that type.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvinex.base.widgets.BadgeIconListView;
import com.galvinex.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always reflects the view tree it was bound to.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; this is
   * the view a fragment would return as its content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final CardView bgAnnouncement;

  @NonNull
  public final CardView cardAfterClassAssess;

  @NonNull
  public final CardView cardAfterClassHomework;

  @NonNull
  public final CardView cardKotofusa;

  @NonNull
  public final CardView cardMineAssess;

  @NonNull
  public final CardView cardMineCourse;

  @NonNull
  public final CardView cardMineIncome;

  @NonNull
  public final CardView cardMineMusicSheet;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast. The same holds for viewChatRedPoint, viewStatusBar and viewUnreadMessage.
   */
  @NonNull
  public final View certificationTipHelpView;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final CardView flTopMenu;

  /**
   * A ConstraintLayout Group draws nothing itself. Changes to its visibility or elevation are
   * applied to the widgets it references in the layout, so showing or hiding this group changes
   * several views at once.
   */
  @NonNull
  public final Group groupTeacherExtra;

  @NonNull
  public final ImageView imNoticeList;

  @NonNull
  public final ImageView ivAppName;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivCertificationStatus;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUnCertificationTip;

  @NonNull
  public final BadgeIconListView llBadge;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAfterClassAssessCount;

  @NonNull
  public final TextView tvAfterClassHomeworkCount;

  @NonNull
  public final TextView tvCourseNumCompleteTitle;

  @NonNull
  public final TextView tvCourseNumCompleted;

  @NonNull
  public final TextView tvCourseNumNoStartTitle;

  @NonNull
  public final TextView tvCourseNumNotStart;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMineAssessCount;

  @NonNull
  public final TextView tvMineCourseCount;

  @NonNull
  public final TextView tvMineIncomeCount;

  @NonNull
  public final TextView tvMineKotofusaCount;

  @NonNull
  public final TextView tvMineMusicSheetCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoScore;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final View viewChatRedPoint;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUnreadMessage;

  @NonNull
  public final ViewPager viewpagerMenu;

  private FragmentHomeLayoutBinding(@NonNull NestedScrollView rootView, @NonNull ImageView alarmIcon,
      @NonNull CardView bgAnnouncement, @NonNull CardView cardAfterClassAssess,
      @NonNull CardView cardAfterClassHomework, @NonNull CardView cardKotofusa,
      @NonNull CardView cardMineAssess, @NonNull CardView cardMineCourse,
      @NonNull CardView cardMineIncome, @NonNull CardView cardMineMusicSheet,
      @NonNull View certificationTipHelpView, @NonNull ConstraintLayout clLive,
      @NonNull CardView flTopMenu, @NonNull Group groupTeacherExtra, @NonNull ImageView imNoticeList,
      @NonNull ImageView ivAppName, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBell,
      @NonNull ImageView ivCertificationStatus, @NonNull ImageView ivChat,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivScan,
      @NonNull ImageView ivUnCertificationTip, @NonNull BadgeIconListView llBadge,
      @NonNull RatingBar ratingBar, @NonNull TextView tvAfterClassAssessCount,
      @NonNull TextView tvAfterClassHomeworkCount, @NonNull TextView tvCourseNumCompleteTitle,
      @NonNull TextView tvCourseNumCompleted, @NonNull TextView tvCourseNumNoStartTitle,
      @NonNull TextView tvCourseNumNotStart, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansTitle, @NonNull TextView tvGoLive, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvMineAssessCount,
      @NonNull TextView tvMineCourseCount, @NonNull TextView tvMineIncomeCount,
      @NonNull TextView tvMineKotofusaCount, @NonNull TextView tvMineMusicSheetCount,
      @NonNull TextView tvNickname, @NonNull TextView tvNoScore, @NonNull TextView tvNoticeContent,
      @NonNull View viewChatRedPoint, @NonNull View viewStatusBar, @NonNull View viewUnreadMessage,
      @NonNull ViewPager viewpagerMenu) {
    // The assignments only store references and modify no view, so creating a binding has no
    // visible effect on the tree.
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.bgAnnouncement = bgAnnouncement;
    this.cardAfterClassAssess = cardAfterClassAssess;
    this.cardAfterClassHomework = cardAfterClassHomework;
    this.cardKotofusa = cardKotofusa;
    this.cardMineAssess = cardMineAssess;
    this.cardMineCourse = cardMineCourse;
    this.cardMineIncome = cardMineIncome;
    this.cardMineMusicSheet = cardMineMusicSheet;
    this.certificationTipHelpView = certificationTipHelpView;
    this.clLive = clLive;
    this.flTopMenu = flTopMenu;
    this.groupTeacherExtra = groupTeacherExtra;
    this.imNoticeList = imNoticeList;
    this.ivAppName = ivAppName;
    this.ivAvatar = ivAvatar;
    this.ivBell = ivBell;
    this.ivCertificationStatus = ivCertificationStatus;
    this.ivChat = ivChat;
    this.ivHeaderBg = ivHeaderBg;
    this.ivScan = ivScan;
    this.ivUnCertificationTip = ivUnCertificationTip;
    this.llBadge = llBadge;
    this.ratingBar = ratingBar;
    this.tvAfterClassAssessCount = tvAfterClassAssessCount;
    this.tvAfterClassHomeworkCount = tvAfterClassHomeworkCount;
    this.tvCourseNumCompleteTitle = tvCourseNumCompleteTitle;
    this.tvCourseNumCompleted = tvCourseNumCompleted;
    this.tvCourseNumNoStartTitle = tvCourseNumNoStartTitle;
    this.tvCourseNumNotStart = tvCourseNumNotStart;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvGoLive = tvGoLive;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMineAssessCount = tvMineAssessCount;
    this.tvMineCourseCount = tvMineCourseCount;
    this.tvMineIncomeCount = tvMineIncomeCount;
    this.tvMineKotofusaCount = tvMineKotofusaCount;
    this.tvMineMusicSheetCount = tvMineMusicSheetCount;
    this.tvNickname = tvNickname;
    this.tvNoScore = tvNoScore;
    this.tvNoticeContent = tvNoticeContent;
    this.viewChatRedPoint = viewChatRedPoint;
    this.viewStatusBar = viewStatusBar;
    this.viewUnreadMessage = viewUnreadMessage;
    this.viewpagerMenu = viewpagerMenu;
  }

  /**
   * Returns the same root that bind received, narrowed to NestedScrollView by the covariant return
   * type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build LayoutParams for the
   * root, and the root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it is dereferenced to add the
   * root. With false the parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is the view bind needs for its NestedScrollView cast. Attaching is done by
    // hand afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, so a view with a matching id elsewhere in the
    // parent is never picked up.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree has the expected ids and its
   * root is a NestedScrollView. Otherwise the cast in the return throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block is a jump target: each failed lookup breaks out of it, skipping the
    // return, and control falls to the code after the block with id still holding the id that
    // failed. Lookups run in a fixed order, so if several views are missing only the first is
    // reported. For example, with both tv_nickname and view_status_bar absent, the message names
    // tv_nickname.
    missingId: {
      // Each step assigns id before the lookup so that the error path can report it. findViewById
      // searches the root and its descendants and, if several views share an id, binds whichever
      // one it finds first.
      id = R.id.alarm_icon;
      ImageView alarmIcon = rootView.findViewById(id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.bg_announcement;
      CardView bgAnnouncement = rootView.findViewById(id);
      if (bgAnnouncement == null) {
        break missingId;
      }

      id = R.id.card_after_class_assess;
      CardView cardAfterClassAssess = rootView.findViewById(id);
      if (cardAfterClassAssess == null) {
        break missingId;
      }

      id = R.id.card_after_class_homework;
      CardView cardAfterClassHomework = rootView.findViewById(id);
      if (cardAfterClassHomework == null) {
        break missingId;
      }

      id = R.id.card_Kotofusa;
      CardView cardKotofusa = rootView.findViewById(id);
      if (cardKotofusa == null) {
        break missingId;
      }

      id = R.id.card_mine_assess;
      CardView cardMineAssess = rootView.findViewById(id);
      if (cardMineAssess == null) {
        break missingId;
      }

      id = R.id.card_mine_course;
      CardView cardMineCourse = rootView.findViewById(id);
      if (cardMineCourse == null) {
        break missingId;
      }

      id = R.id.card_mine_income;
      CardView cardMineIncome = rootView.findViewById(id);
      if (cardMineIncome == null) {
        break missingId;
      }

      id = R.id.card_mine_music_sheet;
      CardView cardMineMusicSheet = rootView.findViewById(id);
      if (cardMineMusicSheet == null) {
        break missingId;
      }

      id = R.id.certification_tip_help_view;
      View certificationTipHelpView = rootView.findViewById(id);
      if (certificationTipHelpView == null) {
        break missingId;
      }

      id = R.id.cl_live;
      ConstraintLayout clLive = rootView.findViewById(id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.fl_top_menu;
      CardView flTopMenu = rootView.findViewById(id);
      if (flTopMenu == null) {
        break missingId;
      }

      // A Group is a View subclass placed in the layout, so it is found and checked exactly like
      // the visible widgets.
      id = R.id.group_teacher_extra;
      Group groupTeacherExtra = rootView.findViewById(id);
      if (groupTeacherExtra == null) {
        break missingId;
      }

      id = R.id.im_notice_list;
      ImageView imNoticeList = rootView.findViewById(id);
      if (imNoticeList == null) {
        break missingId;
      }

      id = R.id.iv_app_name;
      ImageView ivAppName = rootView.findViewById(id);
      if (ivAppName == null) {
        break missingId;
      }

      // The lookup result is typed by the variable, so a view with this id that is not a
      // CircleImageView makes the assignment throw ClassCastException rather than yield null. The
      // same applies to each typed lookup here.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_certification_status;
      ImageView ivCertificationStatus = rootView.findViewById(id);
      if (ivCertificationStatus == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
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

      id = R.id.iv_un_certification_tip;
      ImageView ivUnCertificationTip = rootView.findViewById(id);
      if (ivUnCertificationTip == null) {
        break missingId;
      }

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

      id = R.id.tv_after_class_assess_count;
      TextView tvAfterClassAssessCount = rootView.findViewById(id);
      if (tvAfterClassAssessCount == null) {
        break missingId;
      }

      id = R.id.tv_after_class_homework_count;
      TextView tvAfterClassHomeworkCount = rootView.findViewById(id);
      if (tvAfterClassHomeworkCount == null) {
        break missingId;
      }

      id = R.id.tv_course_num_complete_title;
      TextView tvCourseNumCompleteTitle = rootView.findViewById(id);
      if (tvCourseNumCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_num_completed;
      TextView tvCourseNumCompleted = rootView.findViewById(id);
      if (tvCourseNumCompleted == null) {
        break missingId;
      }

      id = R.id.tv_course_num_no_start_title;
      TextView tvCourseNumNoStartTitle = rootView.findViewById(id);
      if (tvCourseNumNoStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_num_not_start;
      TextView tvCourseNumNotStart = rootView.findViewById(id);
      if (tvCourseNumNotStart == null) {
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

      id = R.id.tv_go_live;
      TextView tvGoLive = rootView.findViewById(id);
      if (tvGoLive == null) {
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

      id = R.id.tv_mine_assess_count;
      TextView tvMineAssessCount = rootView.findViewById(id);
      if (tvMineAssessCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_course_count;
      TextView tvMineCourseCount = rootView.findViewById(id);
      if (tvMineCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_income_count;
      TextView tvMineIncomeCount = rootView.findViewById(id);
      if (tvMineIncomeCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_Kotofusa_count;
      TextView tvMineKotofusaCount = rootView.findViewById(id);
      if (tvMineKotofusaCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_music_sheet_count;
      TextView tvMineMusicSheetCount = rootView.findViewById(id);
      if (tvMineMusicSheetCount == null) {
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

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.view_chat_red_point;
      View viewChatRedPoint = rootView.findViewById(id);
      if (viewChatRedPoint == null) {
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

      // Last check; reaching the return below means every lookup in this block produced a non-null
      // view.
      id = R.id.viewpager_menu;
      ViewPager viewpagerMenu = rootView.findViewById(id);
      if (viewpagerMenu == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a wrong root type is reported
      // as ClassCastException, not as a missing view.
      return new FragmentHomeLayoutBinding((NestedScrollView) rootView, alarmIcon, bgAnnouncement,
          cardAfterClassAssess, cardAfterClassHomework, cardKotofusa, cardMineAssess, cardMineCourse,
          cardMineIncome, cardMineMusicSheet, certificationTipHelpView, clLive, flTopMenu,
          groupTeacherExtra, imNoticeList, ivAppName, ivAvatar, ivBell, ivCertificationStatus,
          ivChat, ivHeaderBg, ivScan, ivUnCertificationTip, llBadge, ratingBar,
          tvAfterClassAssessCount, tvAfterClassHomeworkCount, tvCourseNumCompleteTitle,
          tvCourseNumCompleted, tvCourseNumNoStartTitle, tvCourseNumNotStart, tvFansNum,
          tvFansTitle, tvGoLive, tvLiveTime, tvLiveTitle, tvMineAssessCount, tvMineCourseCount,
          tvMineIncomeCount, tvMineKotofusaCount, tvMineMusicSheetCount, tvNickname, tvNoScore,
          tvNoticeContent, viewChatRedPoint, viewStatusBar, viewUnreadMessage, viewpagerMenu);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a layout mismatch must catch
    // that type. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
