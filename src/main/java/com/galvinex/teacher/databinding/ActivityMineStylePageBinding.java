/*
 * Gives typed access to the views of the activity_mine_style_page layout. A caller either calls
 * inflate, which builds the tree and hands it to bind, or passes an already-inflated tree to bind
 * directly. bind looks up each required child by id and throws on the first one it cannot find.
 * Otherwise it builds an instance whose public final fields point at the found views and whose
 * getRoot returns the tree's LinearLayout root. The toolbar entry is not a view but a nested
 * CommonToolbarLayoutBinding built from the included toolbar's root.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot be changed once built: every reference is fixed in the private constructor,
 * which only bind calls. An instance therefore exists only when every listed view was found.
 */
public final class ActivityMineStylePageBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once from a lookup in bind. bind never constructs
   * an instance while a lookup is null, so these fields can be read without null checks.
   */
  @NonNull
  public final ConstraintLayout clPersonalIntroduction;

  @NonNull
  public final ConstraintLayout clTeacherStyle;

  @NonNull
  public final ConstraintLayout clTopSelect;

  @NonNull
  public final EditText etSelfIntroduction;

  @NonNull
  public final ImageView imFanPages;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the view under iv_avatar must be that class for
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarArrow;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivNicknameEdit;

  @NonNull
  public final ImageView ivRealNameArrow;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RecyclerView rvTeacherStyleVideo;

  @NonNull
  public final RecyclerView rvTopSelect;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final TextView startView;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final CommonToolbarLayoutBinding toolbarInclude;

  @NonNull
  public final TextView tvAddStyle;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvEditIntroduce;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRealNameStatus;

  @NonNull
  public final TextView tvRealNameTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectFans;

  @NonNull
  public final TextView tvSelectMusicalTitle;

  @NonNull
  public final TextView tvTalentStyleTitle;

  /**
   * Fields typed as plain View give callers only the base View API, and using a subclass method
   * needs an explicit cast.
   */
  @NonNull
  public final View viewHeaderHelperLine;

  @NonNull
  public final View viewHeaderInfo;

  @NonNull
  public final View viewNickClick;

  @NonNull
  public final View viewPhoneClick;

  @NonNull
  public final View viewRealNameClick;

  /**
   * Private so that instances come only from bind. Many parameters share a type, so swapping two
   * TextView arguments in bind's call would compile but bind the wrong views.
   */
  private ActivityMineStylePageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPersonalIntroduction, @NonNull ConstraintLayout clTeacherStyle,
      @NonNull ConstraintLayout clTopSelect, @NonNull EditText etSelfIntroduction,
      @NonNull ImageView imFanPages, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivAvatarArrow, @NonNull ImageView ivEditPhone,
      @NonNull ImageView ivNicknameEdit, @NonNull ImageView ivRealNameArrow,
      @NonNull LinearLayout llSex, @NonNull RecyclerView rvTeacherStyleVideo,
      @NonNull RecyclerView rvTopSelect, @NonNull ScrollView slContent,
      @NonNull TextView startView, @NonNull CommonToolbarLayoutBinding toolbarInclude,
      @NonNull TextView tvAddStyle, @NonNull TextView tvAvatarTitle,
      @NonNull TextView tvEditIntroduce, @NonNull TextView tvFemale,
      @NonNull TextView tvGenderTitle, @NonNull TextView tvIntroduceTitle,
      @NonNull TextView tvMale, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameTitle, @NonNull TextView tvNumHint,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvRealNameStatus, @NonNull TextView tvRealNameTitle,
      @NonNull TextView tvSave, @NonNull TextView tvSelectFans,
      @NonNull TextView tvSelectMusicalTitle, @NonNull TextView tvTalentStyleTitle,
      @NonNull View viewHeaderHelperLine, @NonNull View viewHeaderInfo,
      @NonNull View viewNickClick, @NonNull View viewPhoneClick,
      @NonNull View viewRealNameClick) {
    this.rootView = rootView;
    this.clPersonalIntroduction = clPersonalIntroduction;
    this.clTeacherStyle = clTeacherStyle;
    this.clTopSelect = clTopSelect;
    this.etSelfIntroduction = etSelfIntroduction;
    this.imFanPages = imFanPages;
    this.ivAvatar = ivAvatar;
    this.ivAvatarArrow = ivAvatarArrow;
    this.ivEditPhone = ivEditPhone;
    this.ivNicknameEdit = ivNicknameEdit;
    this.ivRealNameArrow = ivRealNameArrow;
    this.llSex = llSex;
    this.rvTeacherStyleVideo = rvTeacherStyleVideo;
    this.rvTopSelect = rvTopSelect;
    this.slContent = slContent;
    this.startView = startView;
    this.toolbarInclude = toolbarInclude;
    this.tvAddStyle = tvAddStyle;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvEditIntroduce = tvEditIntroduce;
    this.tvFemale = tvFemale;
    this.tvGenderTitle = tvGenderTitle;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvMale = tvMale;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvNumHint = tvNumHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRealNameStatus = tvRealNameStatus;
    this.tvRealNameTitle = tvRealNameTitle;
    this.tvSave = tvSave;
    this.tvSelectFans = tvSelectFans;
    this.tvSelectMusicalTitle = tvSelectMusicalTitle;
    this.tvTalentStyleTitle = tvTalentStyleTitle;
    this.viewHeaderHelperLine = viewHeaderHelperLine;
    this.viewHeaderInfo = viewHeaderInfo;
    this.viewNickClick = viewNickClick;
    this.viewPhoneClick = viewPhoneClick;
    this.viewRealNameClick = viewRealNameClick;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's own layout_ attributes into
   * LayoutParams, so the root starts without container-specific params.
   */
  @NonNull
  public static ActivityMineStylePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, addView is called on
   * parent, and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityMineStylePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets LayoutInflater build layout params from parent without
    // attaching. inflate then returns the layout's root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_mine_style_page, parent, false);
    if (attachToParent) {
      // addView keeps the layout params set during inflation and appends root as parent's last
      // child.
      parent.addView(root);
    }
    // The id checks happen only here, after any attach. A layout missing a required view therefore
    // throws even though root may already be in parent.
    return bind(root);
  }

  /**
   * findViewById checks the view itself before its descendants, so rootView and everything under
   * it is searched. Example: if tv_save is absent, the lookups before it succeed, the null check
   * breaks out with id still equal to R.id.tv_save, and the exception message names that resource.
   */
  @NonNull
  public static ActivityMineStylePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return at the end of this block straight to the throw. The label and
    // the later String both named missingId live in separate namespaces, so they do not clash.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. When several ids are absent,
      // only the earliest in this sequence is reported.
      id = R.id.cl_personal_introduction;
      ConstraintLayout clPersonalIntroduction = rootView.findViewById(id);
      if (clPersonalIntroduction == null) {
        break missingId;
      }

      id = R.id.cl_teacher_style;
      ConstraintLayout clTeacherStyle = rootView.findViewById(id);
      if (clTeacherStyle == null) {
        break missingId;
      }

      id = R.id.cl_top_select;
      ConstraintLayout clTopSelect = rootView.findViewById(id);
      if (clTopSelect == null) {
        break missingId;
      }

      id = R.id.et_self_introduction;
      EditText etSelfIntroduction = rootView.findViewById(id);
      if (etSelfIntroduction == null) {
        break missingId;
      }

      id = R.id.im_fan_pages;
      ImageView imFanPages = rootView.findViewById(id);
      if (imFanPages == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The assignment casts the found view to CircleImageView. A different view class under
      // iv_avatar throws ClassCastException here, not the missing-view exception.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_arrow;
      ImageView ivAvatarArrow = rootView.findViewById(id);
      if (ivAvatarArrow == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView ivEditPhone = rootView.findViewById(id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.iv_nickname_edit;
      ImageView ivNicknameEdit = rootView.findViewById(id);
      if (ivNicknameEdit == null) {
        break missingId;
      }

      id = R.id.iv_real_name_arrow;
      ImageView ivRealNameArrow = rootView.findViewById(id);
      if (ivRealNameArrow == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.rv_teacher_style_video;
      RecyclerView rvTeacherStyleVideo = rootView.findViewById(id);
      if (rvTeacherStyleVideo == null) {
        break missingId;
      }

      id = R.id.rv_top_select;
      RecyclerView rvTopSelect = rootView.findViewById(id);
      if (rvTopSelect == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ScrollView slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.start_view;
      TextView startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      // Fetched as a plain View because the include's root is not stored. It is handed to
      // CommonToolbarLayoutBinding.bind.
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null. Any exception
      // it throws propagates before the remaining lookups run.
      CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

      id = R.id.tv_add_style;
      TextView tvAddStyle = rootView.findViewById(id);
      if (tvAddStyle == null) {
        break missingId;
      }

      id = R.id.tv_avatar_title;
      TextView tvAvatarTitle = rootView.findViewById(id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_introduce;
      TextView tvEditIntroduce = rootView.findViewById(id);
      if (tvEditIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = rootView.findViewById(id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce_title;
      TextView tvIntroduceTitle = rootView.findViewById(id);
      if (tvIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = rootView.findViewById(id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_hint;
      TextView tvNumHint = rootView.findViewById(id);
      if (tvNumHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_name_status;
      TextView tvRealNameStatus = rootView.findViewById(id);
      if (tvRealNameStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_name_title;
      TextView tvRealNameTitle = rootView.findViewById(id);
      if (tvRealNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_fans;
      TextView tvSelectFans = rootView.findViewById(id);
      if (tvSelectFans == null) {
        break missingId;
      }

      id = R.id.tv_select_musical_title;
      TextView tvSelectMusicalTitle = rootView.findViewById(id);
      if (tvSelectMusicalTitle == null) {
        break missingId;
      }

      id = R.id.tv_talent_style_title;
      TextView tvTalentStyleTitle = rootView.findViewById(id);
      if (tvTalentStyleTitle == null) {
        break missingId;
      }

      id = R.id.view_header_helper_line;
      // Requested as View, so any view class under this id passes without a cast failure.
      View viewHeaderHelperLine = rootView.findViewById(id);
      if (viewHeaderHelperLine == null) {
        break missingId;
      }

      id = R.id.view_header_info;
      View viewHeaderInfo = rootView.findViewById(id);
      if (viewHeaderInfo == null) {
        break missingId;
      }

      id = R.id.view_nick_click;
      View viewNickClick = rootView.findViewById(id);
      if (viewNickClick == null) {
        break missingId;
      }

      id = R.id.view_phone_click;
      View viewPhoneClick = rootView.findViewById(id);
      if (viewPhoneClick == null) {
        break missingId;
      }

      id = R.id.view_real_name_click;
      View viewRealNameClick = rootView.findViewById(id);
      if (viewRealNameClick == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException even when every child was found.
      return new ActivityMineStylePageBinding((LinearLayout) rootView, clPersonalIntroduction,
          clTeacherStyle, clTopSelect, etSelfIntroduction, imFanPages, ivAvatar, ivAvatarArrow,
          ivEditPhone, ivNicknameEdit, ivRealNameArrow, llSex, rvTeacherStyleVideo, rvTopSelect,
          slContent, startView, binding_toolbarInclude, tvAddStyle, tvAvatarTitle, tvEditIntroduce,
          tvFemale, tvGenderTitle, tvIntroduceTitle, tvMale, tvNickname, tvNicknameTitle, tvNumHint,
          tvPhoneNum, tvPhoneTitle, tvRealNameStatus, tvRealNameTitle, tvSave, tvSelectFans,
          tvSelectMusicalTitle, tvTalentStyleTitle, viewHeaderHelperLine, viewHeaderInfo,
          viewNickClick, viewPhoneClick, viewRealNameClick);
    }
    // id still holds the value assigned just before the failing break. getResourceName turns it
    // into its package:type/entry name, so the message shows a readable resource name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns a binding. Callers see the absent view as a NullPointerException
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
