/*
 * Fills the teacher's personal page and sends each tap on it to another screen. Every clickable
 * view feeds one onClick, which switches on the view id. Depending on the view it opens an ARouter
 * route, opens a web page in HtmlActivity through the "web_url" extra, or calls a helper.
 * getTeacherInfoSuccess fills the header, the stats and the tool grid, and also stores liveFlag
 * and teacherCertStatus, which later clicks read. Taps made before that call use the field
 * defaults. Tool-grid taps go through handleToolClick by type string. The equipment test first
 * asks for permissions.
 */
package com.galvinex.teacher.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.PermissionUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.DialogUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.MineCommonToolAdapter;
import com.galvinex.teacher.bean.MineToolMenuBean;
import com.galvinex.teacher.bean.TeacherPromoteIncomeBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.MineContract;
import com.galvinex.teacher.databinding.FragmentMineLayoutBinding;
import com.galvinex.teacher.helper.EventHelper;
import com.galvinex.teacher.presenter.main.MinePresenter;
import com.galvinex.teacher.widgets.dialog.BadgeDesDialog;
import com.galvinex.teacher.widgets.helper.MineFragmentToolsHelper;
import com.galvinex.usercenter.helper.UserHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;

public class MineFragment extends BaseMVPFragment<FragmentMineLayoutBinding, MinePresenter>
        implements MineContract.MineView, View.OnClickListener {

    /**
     * Stays null until initData creates it, which is why getTeacherInfoSuccess checks it for null
     * before refilling the grid.
     */
    private MineCommonToolAdapter mMineCommonToolAdapter;

    /**
     * Read only by the open-live click, where 0 means live is not opened yet. It stays 0 until
     * teacher info arrives, so an early tap opens the web page that opens live.
     */
    private int liveFlag;
    /**
     * Compared only with "PASS". The default is not "PASS", so before teacher info arrives, every
     * gated entry (home page, style, practice setting) opens the certification page instead.
     */
    private String teacherCertStatus = "UNPAALY";

    //	初始化控件
    @Override
    protected void initView(View rootView) {
        Utils.setHeadView(mViewBinding.viewStatusBar, requireContext(), 0);

        // Each view registered here has a matching case in onClick's switch, so a new clickable
        // view needs both a listener here and a case there.
        mViewBinding.ivCertificationStatus.setOnClickListener(this);
        mViewBinding.ivUnCertificationTip.setOnClickListener(this);
        mViewBinding.tvMinePage.setOnClickListener(this);
        mViewBinding.tvMineStyle.setOnClickListener(this);
        mViewBinding.ivAvatar.setOnClickListener(this);
        mViewBinding.ivSetting.setOnClickListener(this);
        mViewBinding.tvSparingCourseSet.setOnClickListener(this);
        mViewBinding.tvLiveCourse.setOnClickListener(this);
        mViewBinding.tvVideoCourse.setOnClickListener(this);
        mViewBinding.tvHelp.setOnClickListener(this);
        mViewBinding.tvFeedback.setOnClickListener(this);
        mViewBinding.tvAuthentication.setOnClickListener(this);
        mViewBinding.tvOpenLive.setOnClickListener(this);
        mViewBinding.tvMyAccount.setOnClickListener(this);
        mViewBinding.tvNetworkMonitoring.setOnClickListener(this);
        mViewBinding.tvEquipmentTesting.setOnClickListener(this);

        // The completed and not-started stat areas lead to the same course list as tv_mine_course.
        mViewBinding.viewFans.setOnClickListener(this);
        mViewBinding.viewCourseNumCompleted.setOnClickListener(this);
        mViewBinding.viewCourseNumNotStart.setOnClickListener(this);

        mViewBinding.ivGoodsOrder.setOnClickListener(this);
        mViewBinding.viewVipBg.setOnClickListener(this);
        mViewBinding.tvTradeRecord.setOnClickListener(this);

        mViewBinding.ivScan.setOnClickListener(this);
        mViewBinding.tvMineCourse.setOnClickListener(this);
        mViewBinding.tvMineIncome.setOnClickListener(this);
        mViewBinding.tvMineCoupon.setOnClickListener(this);

        mViewBinding.tvSheetMusic.setOnClickListener(this);
        mViewBinding.tvPianoCourse.setOnClickListener(this);
        mViewBinding.tvHomework.setOnClickListener(this);
        mViewBinding.tvCourseComment.setOnClickListener(this);
        mViewBinding.llBadge.setOnClickListener(this);
        mViewBinding.tvContactUs.setOnClickListener(this);
        mViewBinding.tvAward.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Keeps the badge's VIP part hidden from the start.
        mViewBinding.llBadge.hideVip();
        mMineCommonToolAdapter = new MineCommonToolAdapter();
        // Four columns per row, so six tools lay out as one row of 4 and a second row of 2.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),4);
        mViewBinding.recyclerViewTools.setLayoutManager(gridLayoutManager);
        mViewBinding.recyclerViewTools.setAdapter(mMineCommonToolAdapter);
        // Must run after the adapter is created, because initListener sets its listener on
        // mMineCommonToolAdapter directly.
        initListener();
    }

    private void initListener() {
        mMineCommonToolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a position past the current list, which setNewInstance can
                // shorten when the teacher info changes.
                if (position<mMineCommonToolAdapter.getData().size()){
                    MineToolMenuBean mineToolMenuBean=mMineCommonToolAdapter.getData().get(position);
                    handleToolClick(mineToolMenuBean.type);
                }
            }
        });
    }

    public void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo) {
        // Returns early when the fragment is not attached, because requireContext and getResources
        // below throw IllegalStateException in that state.
        if (isDetached() || !isAdded()) {
            return;
        }
        //记录直播开通状态
        liveFlag = teacherUserInfo.liveFlag;
        // Only isVip == 1 gives the gold border; any other value gets white.
        if (teacherUserInfo.isVip == 1) {
            mViewBinding.ivAvatar.setBorderColor(getResources().getColor(R.color.color_fce2b7));
        } else {
            mViewBinding.ivAvatar.setBorderColor(getResources().getColor(R.color.white));
        }
        // Shows the default teacher head while the image loads.
        GlideUtils.INSTANCE.loadImage(requireContext(), teacherUserInfo.heardUrl,
                mViewBinding.ivAvatar, R.drawable.icon_teacher_default_head);
        mViewBinding.tvNickname.setText(UserHelper.getTeacherName(teacherUserInfo.username,teacherUserInfo.userId));
        // Zero or negative grades show as 0 stars, never a negative rating.
        if (teacherUserInfo.starGrade > 0) {
            mViewBinding.ratingBar.setRating(teacherUserInfo.starGrade);
        } else {
            mViewBinding.ratingBar.setRating(0f);
        }
        // Same rule as the border: only isVip == 1 counts as VIP.
        mViewBinding.ivVip.setImageResource(teacherUserInfo.isVip == 1 ? R.drawable.icon_vip_able : R.drawable.icon_vip_enable);
        //  教师标签
        mViewBinding.llBadge.setData(teacherUserInfo.tag);
        //	教育证书和教师认证
        updateCertStatusUI(teacherUserInfo.degreeFlag, teacherUserInfo.teacherFlag);
        //	基础信息
        mViewBinding.tvFansNum.setText(teacherUserInfo.fansNum);
        mViewBinding.tvCourseNumCompleted.setText(teacherUserInfo.expTime);
        mViewBinding.tvCourseNumNotStart.setText(teacherUserInfo.unExpTime);
        mViewBinding.tvValidity.setText(teacherUserInfo.membershipDays);
        //	入驻状态
        teacherCertStatus = teacherUserInfo.entryStatus;
        // Every branch leaves the status icon GONE; only the drawable differs, and PASS keeps
        // whatever drawable was set before. The stored teacherCertStatus above is what controls
        // navigation.
        if (TextUtils.equals(teacherUserInfo.entryStatus, "DOING")) {
            mViewBinding.ivCertificationStatus.setImageResource(R.drawable.icon_home_entry_doing);
            mViewBinding.ivCertificationStatus.setVisibility(View.GONE);
        } else if (TextUtils.equals(teacherUserInfo.entryStatus, "PASS")) {
            mViewBinding.ivCertificationStatus.setVisibility(View.GONE);
        } else {
            mViewBinding.ivCertificationStatus.setImageResource(R.drawable.icon_home_un_certification);
            mViewBinding.ivCertificationStatus.setVisibility(View.GONE);
        }

        //isBank 0-未绑定 1-已绑定
        if (teacherUserInfo.isBank == 0) {
            // Any isBank value other than 0 shows as bound.
            mViewBinding.tvBankCardBindTip.setText("未绑定");
        } else {
            mViewBinding.tvBankCardBindTip.setText("已绑定");
        }

        // isSettlement controls two things: the account entry is shown only when it is true, and
        // it picks the helper argument, null when true and "INCOME" when false. setNewInstance
        // then replaces the grid's whole list.
        mViewBinding.tvMyAccount.setVisibility(teacherUserInfo.isSettlement?View.VISIBLE:View.GONE);
        if (mMineCommonToolAdapter!=null){
            ArrayList<MineToolMenuBean> list = MineFragmentToolsHelper.getData(teacherUserInfo.isSettlement?null:"INCOME");
            mMineCommonToolAdapter.setNewInstance(list);
        }
    }

    /**
     * For each flag, only the value 1 shows its icon; any other value hides it.
     */
    private void updateCertStatusUI(int degreeFlag, int teacherFlag) {
        //	教育证书
        if (degreeFlag == 1) {
            mViewBinding.ivEduCert.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivEduCert.setVisibility(View.GONE);
        }
        //	教师认证
        if (teacherFlag == 1) {
            mViewBinding.ivTeacherCert.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivTeacherCert.setVisibility(View.GONE);
        }
    }

    //	获取viewBinding
    @Override
    protected FragmentMineLayoutBinding getLayoutView() {
        // Inflates with the fragment's own inflater and no parent; the base class uses the
        // returned binding as mViewBinding.
        return FragmentMineLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void onClick(View v) {
        // Drops taps that isFastClick treats as too quick, so a double tap does not open the same
        // screen twice.
        if (UiUtils.isFastClick()){
            return;
        }
        // Ids with no case fall through and do nothing; several cases also record an analytics
        // event after navigating.
        switch (v.getId()) {
            case R.id.ll_badge:
                showBadgeDialog();
                break;
            case R.id.iv_avatar:
                ARouter.getInstance().build("/teacher/ui/mine/PersonalSettingActivity").navigation();
                break;
            case R.id.iv_setting:
                ARouter.getInstance().build("/teacher/ui/mine/SettingActivity").navigation();
                break;
            case R.id.tv_mine_page:
                goHomePage();
                break;
            case R.id.tv_mine_style:
                goStyle();
                break;
            case R.id.iv_certification_status:
                goCert();
                break;
            case R.id.tv_course_comment:
                ARouter.getInstance().build("/teacher/ui/comment/CourseCommentActivity").navigation();
                EventHelper.addEvent("klx_evaluate");
                break;
            case R.id.tv_help:
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                        WebConstants.HELP_CENTER).navigation();
                break;
            case R.id.tv_feedback:
                ARouter.getInstance().build("/teacher/ui/mine/FeedBackActivity").navigation();
                EventHelper.addEvent("klx_feedback");
                break;

            //进入我的银行卡页面
            case R.id.tv_authentication:
                ARouter.getInstance().build("/teacher/ui/mine/MyBankCardActivity").navigation();
                EventHelper.addEvent("klx_myCard");
                break;
            case R.id.tv_open_live:
                //未开通直播：H5跳转开通页面
                if (liveFlag == 0) {
                    ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                            WebConstants.TEACHER_OPEN_LIVE).navigation();
                } else {
                    //已开通，可以打开我的直播原生页面
                    ARouter.getInstance().build("/teacher/ui/live/LiveListActivity").navigation();
                    EventHelper.addEvent("klx_myLive");
                }

                break;
            case R.id.view_fans:
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                        WebConstants.TEACHER_MY_FANS).navigation();
                break;
            case R.id.iv_un_certification_tip:
                // Only hides the tip; no navigation happens.
                mViewBinding.ivUnCertificationTip.setVisibility(View.GONE);
                break;
            case R.id.tv_sparing_course_set:
                // Opens the practice settings page only when entry status is "PASS"; otherwise it
                // falls back to the certification page like goHomePage and goStyle.
                if (TextUtils.equals(teacherCertStatus, "PASS")) {
                    ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                            .withString("web_url", WebConstants.TEACHER_PRACTICE_SETTING).navigation();
                } else {
                    goCert();
                }
                break;
            //我的订单
            case R.id.iv_goods_order:
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.MALL_GOODS_ORDER).navigation();
                break;
            case R.id.iv_scan:
                ARouter.getInstance().build("/base/ui/scan/ScanActivity").navigation();
                break;
            case R.id.tv_live_course:
                ARouter.getInstance().build("/teacher/ui/course/MineLiveCourseActivity").navigation();
                EventHelper.addEvent("klx_liveCourse");
                break;
            case R.id.tv_video_course:
                ARouter.getInstance().build("/teacher/ui/course/MineVideoCourseActivity").navigation();
                EventHelper.addEvent("klx_videoCourse");
                break;
            // Three ids share this route and the same klx_myCourse event.
            case R.id.tv_mine_course:
            case R.id.view_course_num_completed:
            case R.id.view_course_num_not_start:
                ARouter.getInstance().build("/teacher/ui/course/MineCourseActivity").navigation();
                EventHelper.addEvent("klx_myCourse");
                break;
            case R.id.view_vip_bg:
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                        WebConstants.TEACHER_MEMBER_CENTER).navigation();
                break;
            case R.id.tv_trade_record:
                //交易记录，跳转网页
                WebStartHelper.startTradeRecord();
                break;
            case R.id.tv_mine_income:
                ARouter.getInstance().build("/teacher/ui/income/MineIncomeActivity").navigation();
                break;
            case R.id.tv_mine_coupon:
                WebStartHelper.startCouponsPage();
                break;
            case R.id.tv_sheet_music:
                ARouter.getInstance().build("/teacher/ui/score/MineScoreActivity").navigation();
                EventHelper.addEvent("klx_uploadMusic");
                break;
            case R.id.tv_piano_course:
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                        WebConstants.PIANO_ROOM).navigation();
                break;
            case R.id.tv_homework:
                ARouter.getInstance().build("/teacher/ui/work/HomeWorkActivity").navigation();
                EventHelper.addEvent("klx_homework");
                break;
            case R.id.tv_network_monitoring:
                ARouter.getInstance().build("/ui/mine/NetworkMonitoringActivity").navigation();
                break;
            //设备测试，检测RECORD_AUDIO 和 WRITE_EXTERNAL_STORAGE 权限
            case R.id.tv_equipment_testing:
                checkPermission();
                break;
            case R.id.tv_my_account:
                WebStartHelper.startPromotePlanPage();
                break;
            case R.id.tv_contact_us:
                WebStartHelper.startContactUs();
                break;
            case R.id.tv_award:
                WebStartHelper.startAwardPage();
                break;
        }
    }

    /**
     * Any type not listed here does nothing. Some types repeat onClick routes, but not always
     * exactly: INCOME logs klx_income here, while the tv_mine_income click logs no event, and
     * MUSIC_SHEET opens favorites while TYPE_MINE_UPLOAD_MUSIC_SHEET opens the score page.
     */
    private void handleToolClick(String type) {
        if (TextUtils.equals(type, "HOME_PAGE")) {
            goHomePage();
        } else if (TextUtils.equals(type, "INCOME")) {
            ARouter.getInstance().build("/teacher/ui/income/MineIncomeActivity").navigation();
            EventHelper.addEvent("klx_income");
        } else if (TextUtils.equals(type, "STYLE")) {
            goStyle();
        } else if (TextUtils.equals(type, "GOODS_ORDER")) {
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", WebConstants.MALL_GOODS_ORDER).navigation();
        } else if (TextUtils.equals(type, "TYPE_MINE_UPLOAD_MUSIC_SHEET")) {
            ARouter.getInstance().build("/teacher/ui/score/MineScoreActivity").navigation();
            EventHelper.addEvent("klx_uploadMusic");
        } else if (TextUtils.equals(type, "COURSE")) {
            ARouter.getInstance().build("/teacher/ui/course/MineCourseActivity").navigation();
            EventHelper.addEvent("klx_myCourse");
        } else if (TextUtils.equals(type, "COUPON")) {
            WebStartHelper.startCouponsPage();
        } else if (TextUtils.equals(type, "MUSIC_SHEET")) {
            WebStartHelper.startMineFavorite();
        }
    }

    /**
     * 点击我的风采：判断入驻状态
     */
    private void goStyle() {
        // Any status other than "PASS", including the default before info loads, goes to the
        // certification page and logs no event.
        if (TextUtils.equals(teacherCertStatus, "PASS")) {
            ARouter.getInstance().build("/teacher/ui/minestyle/MineStyleActivity").navigation();
            EventHelper.addEvent("klx_styleEdit");
        } else {
            goCert();
        }
    }

    /**
     * 点击个人页面：判断入驻状态
     */
    private void goHomePage() {
        // Same gate as goStyle, with a different target page and event.
        if (TextUtils.equals(teacherCertStatus, "PASS")) {
            ARouter.getInstance().build("/teacher/ui/homepage/HomePageActivity").navigation();
            EventHelper.addEvent("klx_minePage");
        } else {
            goCert();
        }
    }

    private void showBadgeDialog() {
        // Creates a new dialog on each tap; nothing keeps a reference to it.
        BadgeDesDialog badgeDesDialog = new BadgeDesDialog(getContext());
        badgeDesDialog.show();
    }

    private void goCert() {
        // Shared fallback for the certification icon and for every entry gated on "PASS".
        ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url",
                WebConstants.TEACHER_CERT).navigation();
    }

    /**
     * 检测应该申请的权限
     */
    @SuppressLint("CheckResult")
    private void checkPermission() {
        // RxPermissions is tied to this fragment. request() emits one boolean, true only when all
        // requested permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        final String[] permissionsGroup = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The returned Disposable is not kept, which is what the CheckResult suppression on this
        // method covers.
        rxPermissions.request(permissionsGroup).subscribe(aBoolean -> {
            String title = "提示";
            if (aBoolean) {
                ARouter.getInstance().build("/ui/mine/EquipmentTestActivity").navigation();
            } else {
                // When a permission is denied, a centered prompt appears: cancel only closes it,
                // and confirm opens the app's own settings screen through PermissionUtils and then
                // closes it.
                DialogUtil.showInCenter(getChildFragmentManager(), R.layout.common_popu_stu, ((holder, dialog) -> {

                    TextView tv_title = holder.getView(R.id.tv_title);
                    TextView tv_content = holder.getView(R.id.tv_content);
                    TextView btn_cancel = holder.getView(R.id.btn_cancel);
                    TextView btn_commit = holder.getView(R.id.btn_commit);
                    tv_title.setText(title);
                    tv_content.setText(getResources().getString(R.string.equipment_testing_hint));
                    btn_cancel.setOnClickListener(v -> dialog.dismiss());
                    btn_commit.setOnClickListener(v -> {
                        PermissionUtils.toSelfSetting(getContext());
                        dialog.dismiss();
                    });
                }));
            }
        });
    }

    /**
     * Ignores null data and a null binding, so a late result after the view is gone changes
     * nothing. Otherwise the amount goes between the two fixed text parts; for example, 12.5 shows
     * 累计收益12.5元.
     */
    public void getTeacherPromoteInfoSuccess(TeacherPromoteIncomeBean data) {
        if (data != null) {
            if (mViewBinding != null && mViewBinding.tvPromoteIncomeTip != null) {
                mViewBinding.tvPromoteIncomeTip.setText("累计收益" + data.amountShare + "元");
            }
        }
    }
}
