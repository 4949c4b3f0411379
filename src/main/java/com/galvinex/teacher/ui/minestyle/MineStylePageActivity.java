/*
 * Edits a teacher's style profile. The presenter loads the saved style (introduction, videos,
 * teachable instruments) into getSelfStyleSuccess, and reloads the account details (avatar,
 * nickname, real-name flag, gender, phone) into getUserInfoSuccess on every resume. Clicks go
 * through onClick and the video adapter callbacks. Gender and avatar changes go to the server at
 * once through submitSetDetail. The introduction, the video list and the selected instruments are
 * only stored when Save posts myStyleInfoBean as JSON. Pickers and permission prompts return
 * through onActivityResult by request code, which hands files to the presenter for upload, and the
 * isModify flag makes back press ask before dropping unsaved edits.
 */
package com.galvinex.teacher.ui.minestyle;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.base.utils.ActivityUtils;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.GsonUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.PopupUtil;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.SoftKeyboardUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.dialog.CommonDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineStyleVideoAdapter;
import com.galvinex.teacher.adapter.TeachableSelectAdapter;
import com.galvinex.teacher.bean.TeachableInstrumentBean;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.MineStylePageContract;
import com.galvinex.teacher.databinding.ActivityMineStylePageBinding;
import com.galvinex.teacher.presenter.minestyle.MineStylePagePresenter;
import com.galvinex.teacher.widgets.MineStyleVideoItemDecoration;
import com.galvinex.usercenter.bean.SetDetailBean;
import com.galvinex.usercenter.helper.UserHelper;
import com.daya.live_teaching.utils.GlideEngine;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.rong.imkit.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:编辑风采界面
 */
@Route(path = "/teacher/ui/minestyle/MineStyleActivity")
public class MineStylePageActivity extends
        BaseMVPActivity<ActivityMineStylePageBinding, MineStylePagePresenter> implements
        MineStylePageContract.MineStylePageView, View.OnClickListener {

    /**
     * Assigned in initView; the save branch reads it for the introduction and addETListener
     * watches its focus.
     */
    private EditText etSelfIntroduction;
    //风采视频
    private RecyclerView videoList;
    //顶部已选
    private RecyclerView rvTopSelect;
    /**
     * Adapter over videoBeanList; its add, play, delete and cover-upload callbacks are wired in
     * initView.
     */
    private MineStyleVideoAdapter mMineStyleVideoListAdapter;
    /**
     * Adapter over selectTeachableInstrument; tapping an item removes that instrument from the
     * shared list.
     */
    private TeachableSelectAdapter teachableSelectAdapter;
    //选择返回码
    private final int SELECT_RESULT = 1001;
    //视频返回结果
    private final int CHOOSE_VIDEO = 1002;
    //封面返回
    public final int REQUEST_CODE_LOCAL = 25;
    //拍照or相册上传
    public final int REQUEST_CODE_AVATAR = 32;

    /**
     * Null until getSelfStyleSuccess runs, and save does nothing while it is null. On save its
     * styleVideo, introduction, subjectId and subjectName are overwritten from the screen state.
     */
    private TeacherSelfStyleInfoBean myStyleInfoBean = null;
    //男
    public static final String GENDER_TYPE_MALE = "1";
    //女
    public static final String GENDER_TYPE_FEMALE = "0";

    /**
     * Shared by reference with teachableSelectAdapter, so it is changed in place (clear, addAll,
     * remove) and followed by a notify call, never reassigned.
     */
    private List<TeachableInstrumentBean> selectTeachableInstrument = new ArrayList<>();

    // 当前上传封面位置
    private int currentUploadCoverPosition = -1;
    // 是否显示审核提示
    private boolean isShowAuditTip = false;
    /**
     * Set from user info; until getUserInfoSuccess has run it is null and the nickname row does
     * nothing.
     */
    private String currentNickName;
    /**
     * String form of the user info isReal value; only "0" opens the certification route.
     */
    private String isReal;
    /**
     * Gender string from the server or the detail reply, "1" meaning male; it starts empty, so
     * either option sends a request before user info arrives.
     */
    private String currentGander = "";
    /**
     * Set by edits to the introduction, instruments or videos; when true, back press shows the
     * discard dialog. Gender and avatar changes never set it because they are saved at once.
     */
    private boolean isModify = false;
    private String currentAvatarUrl;

    // 风采视频
    private List<TeacherSelfStyleInfoBean.StyleVideoBean> videoBeanList = new ArrayList<>();

    /**
     * Handles every click listener registered in initView; the bottom save button and the toolbar
     * text share one branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_female: // 女
                // Nothing to send when the tapped gender is already the current one.
                if (TextUtils.equals(currentGander, GENDER_TYPE_FEMALE)) {
                    return;
                }
                modifySex(false);
                break;
            case R.id.tv_male: // 男
                if (TextUtils.equals(currentGander, GENDER_TYPE_MALE)) {
                    return;
                }
                modifySex(true);
                break;
            case R.id.iv_avatar:
                // 头像
                selectHeader();
                break;
            case R.id.tv_edit_introduce: // 编辑个人介绍
                // Opening the editor counts as a change even if no text is typed.
                isModify = true;
                SoftKeyboardUtils.showSoftKeyboard(viewBinding.etSelfIntroduction);
                // Put the cursor after the existing text so typing appends instead of inserting at
                // the start.
                if (!TextUtils.isEmpty(viewBinding.etSelfIntroduction.getText())) {
                    int length = viewBinding.etSelfIntroduction.getText().length();
                    viewBinding.etSelfIntroduction.setSelection(length);
                }
                break;
            case R.id.tv_add_style: // 添加视频
                getVideoPermission();
                break;
            case R.id.view_nick_click: // 修改昵称
                // The nickname editor gets the current name, so the tap is ignored until it is
                // known.
                if (!TextUtils.isEmpty(currentNickName)) {
                    ARouter.getInstance()
                            .build("/teacher/ui/mine/ModifyNickNameActivity")
                            .withString("userName", currentNickName)
                            .navigation(this);
                }
                break;
            case R.id.view_phone_click: // 修改手机号
                ARouter.getInstance()
                        .build("/teacher/ui/mine/CheckModifyPhoneNumActivity")
                        .navigation(this);
                break;
            case R.id.view_real_name_click: // 查看实名认证状态
                // Only an unverified account ("0") goes to certification; "1" or a state not yet
                // loaded does nothing.
                if (!TextUtils.isEmpty(isReal) && TextUtils.equals(isReal, "0")) {
                    ARouter.getInstance()
                            .build("/teacher/ui/mine/PersonalCertificationActivity")
                            .navigation(this);
                }
                break;
            case R.id.tv_save: // 保存
            case R.id.tv_right_text:
                // Nothing to save until the style has loaded.
                if (myStyleInfoBean == null) {
                    return;
                }
                // Rebuild the outgoing video list from the grid list, skipping type 1 entries. A
                // real video without a cover stops the save with a toast before any request is
                // sent.
                myStyleInfoBean.styleVideo.clear();
                for (TeacherSelfStyleInfoBean.StyleVideoBean bean : videoBeanList) {
                    if (bean.type != 1) { // 不是添加按钮类型
                        if (TextUtils.isEmpty(bean.cover)) {
                            ToastUtil.getInstance().showShort("请上传个人风采视频封面");
                            return;
                        }
                        myStyleInfoBean.styleVideo.add(bean);
                    }
                }

                // 个人介绍
                myStyleInfoBean.introduction = etSelfIntroduction.getText().toString().trim();
                // Join ids and names with commas: each item is prefixed by a comma, then the
                // leading comma is removed. For ids 3 and 7 the loop gives ",3,7" and the result
                // is "3,7"; an empty selection stays "".
                String teachableInstrumentId = "";
                String teachableInstrumentName = "";

                for (TeachableInstrumentBean bean : selectTeachableInstrument) {
                    teachableInstrumentId = teachableInstrumentId + "," + bean.id;
                    teachableInstrumentName = teachableInstrumentName + "," + bean.name;
                }

                // replaceFirst takes a regex, but a comma has no special meaning there, so only
                // the leading comma is removed.
                if (teachableInstrumentId.startsWith(",")) {
                    teachableInstrumentId = teachableInstrumentId.replaceFirst(",", "");
                }

                if (teachableInstrumentName.startsWith(",")) {
                    teachableInstrumentName = teachableInstrumentName.replaceFirst(",", "");
                }

                myStyleInfoBean.subjectId = teachableInstrumentId;
                myStyleInfoBean.subjectName = teachableInstrumentName;

                // The whole bean is posted as JSON; on success saveTeacherStyleSuccess shows a
                // toast and closes the screen.
                presenter.saveTeacherStyle(GsonUtils.toJson(myStyleInfoBean));

                break;
            case R.id.tv_select_fans: // 选择可教乐器
                isModify = true;
                // Hands the current selection to the picker route; onActivityResult reads the
                // returned list under the same key with SELECT_RESULT.
                Bundle bundle = new Bundle();
                // The cast holds because the field is always the ArrayList it was created with,
                // and ArrayList is Serializable.
                bundle.putSerializable("selectTeachableInstrument", (Serializable) selectTeachableInstrument);
                ARouter.getInstance()
                        .build("/teacher/ui/minestyle/TeachableInstrumentActivity")
                        .withBundle("bundle", bundle)
                        .navigation(this,SELECT_RESULT);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs. ADJUST_PAN shifts the window to keep the focused field
        // visible instead of resizing it, and ALWAYS_HIDDEN keeps the keyboard closed when the
        // screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // 按颜色状态栏
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void initData() {
        super.initData();
        if (presenter != null) {
            // Requests the saved style; the result fills the page in getSelfStyleSuccess.
            presenter.getTeacherSelfStyle();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            // Fetched again on every resume, so changes made on the nickname, phone or
            // certification screens show on return.
            presenter.getUserInfoDetail();
        }
    }

    @Override
    protected void initView() {
        // 设置工具栏
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的风采编辑");
        // 设置保存按钮相关
        viewBinding.toolbarInclude.tvRightText.setVisibility(View.VISIBLE);
        // The toolbar's right text is styled as a second save button and sent to the same onClick
        // branch as tvSave.
        viewBinding.toolbarInclude.tvRightText.setText("保存");
        viewBinding.toolbarInclude.tvRightText
                .setTextColor(getResources().getColor(R.color.white));
        viewBinding.toolbarInclude.tvRightText.setTextSize(14);
        viewBinding.toolbarInclude.tvRightText.setBackgroundResource(R.drawable.shape_2dc7aa_14dp);
        viewBinding.toolbarInclude.tvRightText.setGravity(Gravity.CENTER);
        viewBinding.toolbarInclude.tvRightText.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(4),
                SizeUtils.dp2px(12), SizeUtils.dp2px(4));

        // Keep references used by the save branch, addETListener and the grid setup below.
        etSelfIntroduction = viewBinding.etSelfIntroduction;
        videoList = viewBinding.rvTeacherStyleVideo;

        // 设置点击事件
        viewBinding.toolbarInclude.tvRightText.setOnClickListener(this);
        viewBinding.tvSelectFans.setOnClickListener(this);
        viewBinding.tvSave.setOnClickListener(this);
        viewBinding.tvAddStyle.setOnClickListener(this);
        viewBinding.ivAvatar.setOnClickListener(this);
        viewBinding.viewNickClick.setOnClickListener(this);
        viewBinding.viewRealNameClick.setOnClickListener(this);
        viewBinding.viewPhoneClick.setOnClickListener(this);
        viewBinding.tvEditIntroduce.setOnClickListener(this);
        viewBinding.tvMale.setOnClickListener(this);
        viewBinding.tvFemale.setOnClickListener(this);

        // Two tiles per row; the decoration adds the outer margins and the gap between columns.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        videoList.setLayoutManager(manager);
        mMineStyleVideoListAdapter = new MineStyleVideoAdapter(videoBeanList);

        MineStyleVideoItemDecoration decoration = new MineStyleVideoItemDecoration(
                SizeUtils.dp2px(20), //left
                SizeUtils.dp2px(14), //top
                0, //right
                SizeUtils.dp2px(14),//bottom
                SizeUtils.dp2px(3.5f));//space
        videoList.addItemDecoration(decoration);
        videoList.setAdapter(mMineStyleVideoListAdapter);

        mMineStyleVideoListAdapter.setItemAddClickAction(new MineStyleVideoAdapter.ItemAddClickAction() {
            @Override
            public void add() {
                // The grid's add tile uses the same permission-then-chooser flow as the add
                // button.
                getVideoPermission();
            }

            @Override
            public void play(String videoUrl) { // 点击视频封面播放视频
                VideoPlayActivity.start(MineStylePageActivity.this, videoUrl);
            }

            @Override
            public void delete(String url) { // 删除对应位置视频
                // Find the first real video (type 0) with a matching URL. Breaking right after the
                // removal keeps the for-each loop from stepping on through the changed list.
                for (TeacherSelfStyleInfoBean.StyleVideoBean bean : videoBeanList) {
                    if (bean.type != 0) {
                        continue;
                    }
                    if (bean.videoUrl.equals(url)) {
                        // 审核通过的视频至少保留1个
                        if (TextUtils.equals("PASS", bean.authStatus)
                                && getPassVideoCount() == 1) {
                            ToastUtil.getInstance().showShort("需至少保留一个通过审核风采视频");
                            return;
                        }
                        videoBeanList.remove(bean);
                        break;
                    }
                }
                // The whole grid is refreshed because every tile after the removed one moves up a
                // position.
                mMineStyleVideoListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onUploadCover(int position) {
                // Remember which tile wants a cover. The picked image comes back as
                // REQUEST_CODE_LOCAL, and upLoadVideoCoverSuccess writes the URL to this position.
                currentUploadCoverPosition = position;
                toAlbum(false);
            }
        });

        rvTopSelect = viewBinding.rvTopSelect;

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvTopSelect.setLayoutManager(flexboxLayoutManager);

        teachableSelectAdapter = new TeachableSelectAdapter(selectTeachableInstrument);
        rvTopSelect.setAdapter(teachableSelectAdapter);
        // Tapping a chip removes it by adapter position from the same shared list, then redraws
        // the chips.
        teachableSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            isModify = true;
            selectTeachableInstrument.remove(position);
            teachableSelectAdapter.notifyDataSetChanged();
        });

        addETListener();
    }

    /**
     * Puts the selected icon on the male label for tv_male and on the female label for any other
     * id; only drawables change, currentGander is left as is.
     */
    private void switchGanderUI(int radioBtnId) {
        if (radioBtnId == R.id.tv_male) {
            viewBinding.tvMale.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.icon_check_select_20dp),
                    null, null, null);

            viewBinding.tvFemale.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.icon_check_unselect),
                    null, null, null);
        } else {
            viewBinding.tvMale.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.icon_check_unselect),
                    null, null, null);

            viewBinding.tvFemale.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.drawable.icon_check_select_20dp),
                    null, null, null);
        }
    }

    // 获取通过审核视频数量
    private int getPassVideoCount() {
        // Counts every entry in videoBeanList whose authStatus is PASS; for example two approved
        // videos and one pending give 2.
        int passCount = 0;
        if (videoBeanList == null || videoBeanList.size() == 0) {
            return 0;
        }
        for (int i = 0; i < videoBeanList.size(); i++) {
            if (TextUtils.equals("PASS", videoBeanList.get(i).authStatus)) {
                passCount++;
            }
        }
        return passCount;
    }

    // 去相册
    final void toAlbum(boolean isUploadAvatar) {
        // RxPermissions emits one boolean that is true only if all three permissions are granted,
        // so a partial grant shows the toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        goAlbum(isUploadAvatar);
                    } else {
                        ToastUtil.getInstance().show(MineStylePageActivity.this,
                                "请选择存储和相机权限！");
                    }
                });
    }

    //去相册处理
    private void goAlbum(boolean isUploadAvatar) {
        // Single image, cropped and compressed; the request code decides whether the result
        // becomes the avatar or the current video cover.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_daya_style)
                // 单选
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .cutOutQuality(90)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropGrid(false)
                // 压缩
                .compress(true)
                // 是否显示圆形裁剪框
                .circleDimmedLayer(false)
                .forResult(isUploadAvatar ? REQUEST_CODE_AVATAR : REQUEST_CODE_LOCAL);
    }

    private void addETListener() {
        // Focusing the introduction field marks the page as modified, even if the text never
        // changes.
        etSelfIntroduction.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isModify = true;
                }
            }
        });

        etSelfIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected ActivityMineStylePageBinding getLayoutView() {
        // The binding inflated here is what the base class exposes as viewBinding.
        return ActivityMineStylePageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineStylePagePresenter createPresenter() {
        return new MineStylePagePresenter();
    }

    @Override
    public void getFunGroupList(List<ContactRoomListBean> contactRoomListBeans) {

    }

    @Override
    public void getSelfStyleSuccess(TeacherSelfStyleInfoBean styleInfoBean) {
        myStyleInfoBean = styleInfoBean;
        viewBinding.etSelfIntroduction.setText(styleInfoBean.introduction);

        // The grid list is replaced in place so the adapter keeps holding the same list object.
        if (mMineStyleVideoListAdapter != null) {
            videoBeanList.clear();
            videoBeanList.addAll(styleInfoBean.styleVideo);
            mMineStyleVideoListAdapter.notifyDataSetChanged();
        }

        // No subjects: the instrument list keeps its current content and its adapter is not
        // notified.
        if (TextUtils.isEmpty(styleInfoBean.subjectId)) {
            return;
        }

        if (styleInfoBean.subjectId.contains(",")) {
            // A non-numeric id or fewer names than ids stops the loop; beans added before that
            // stay in the list.
            try {
                String[] ids = styleInfoBean.subjectId.split(",");
                String[] names = styleInfoBean.subjectName.split(",");
                for (int i = 0; i < ids.length; i++) {
                    TeachableInstrumentBean bean = new TeachableInstrumentBean();
                    bean.id = Integer.parseInt(ids[i]);
                    bean.name = names[i];
                    selectTeachableInstrument.add(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // One subject with no comma: id and name are used whole.
            TeachableInstrumentBean bean = new TeachableInstrumentBean();
            bean.id = Integer.parseInt(styleInfoBean.subjectId);
            bean.name = styleInfoBean.subjectName;
            selectTeachableInstrument.add(bean);
        }

        teachableSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveTeacherStyleSuccess(TeacherSelfStyleInfoBean teacherSelfStyleInfoBean) {
        // isShowAuditTip is set once a video or cover was uploaded on this screen, which switches
        // the toast to the waiting-for-review text; the screen then closes.
        if (isShowAuditTip) {
            ToastUtil.getInstance().showShort("提交成功，请耐心等待审核");
        } else {
            ToastUtil.getInstance().showShort("保存成功");
        }
        finish();
    }

    @Override
    public void upLoadVideoSuccess(TeacherSelfStyleInfoBean.StyleVideoBean bean) {
        // New uploads go to the front of the grid. A pending cover position moves up by one so it
        // still points at the same tile, for example 2 becomes 3.
        videoBeanList.add(0, bean);
        if (currentUploadCoverPosition != -1) {
            currentUploadCoverPosition++;
        }
        isShowAuditTip = true;
        isModify = true;
        mMineStyleVideoListAdapter.notifyDataSetChanged();
    }

    @Override
    public void upLoadVideoFailure() {

    }

    @Override
    public void upLoadVideoCoverSuccess(String coverUrl) {
        // Results that arrive after the screen closed, or with no valid pending tile, are dropped;
        // otherwise only that tile is set and redrawn.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mMineStyleVideoListAdapter == null) {
            return;
        }
        if (currentUploadCoverPosition == -1
                || currentUploadCoverPosition >= videoBeanList.size()) {
            return;
        }
        videoBeanList.get(currentUploadCoverPosition).cover = coverUrl;
        isShowAuditTip = true;
        isModify = true;
        mMineStyleVideoListAdapter.notifyItemChanged(currentUploadCoverPosition);
    }

    @Override
    public void upLoadVideoCoverFail() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ToastUtil.getInstance().showShort("封面上传失败");
    }

    @Override
    public void upLoadImageSuccess(String imageUrl) {
        if (!checkActivityExist()) {
            return;
        }
        // The uploaded avatar URL is sent as {"avatar": url} through the same submitSetDetail call
        // used for gender; the reply lands in submitSetDetailSuccess.
        JSONObject object = new JSONObject();
        try {
            object.put("avatar", imageUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitSetDetail(object.toString());
    }

    @Override
    public void upLoadImageFailure() {

    }

    @Override
    public void submitSetDetailSuccess(SetDetailBean detailBean) {
        // Shared by gender and avatar updates, so the returned detail refreshes both the gender
        // icons and the avatar image, whichever one changed.
        if (!checkActivityExist()) {
            return;
        }
        if (detailBean != null) {
            // The numeric gender becomes a string, so 1 selects male and any other value female.
            currentGander = String.valueOf(detailBean.gender);
            switchGanderUI(TextUtils.equals("1", currentGander)
                    ? R.id.tv_male : R.id.tv_female);
        }
        ToastUtil.getInstance().showShort("修改成功");
        if (detailBean != null) {
            GlideUtils.INSTANCE.loadImage(this, detailBean.avatar,
                    viewBinding.ivAvatar, R.drawable.icon_teacher_default_head);
        }
    }

    @Override
    public void getUserInfoSuccess(TeacherUserInfo teacherUserInfo) {
        // Skip view updates if the screen is gone by the time the reply arrives.
        if (!checkActivityExist()) {
            return;
        }
        if (teacherUserInfo != null) {
            currentAvatarUrl = teacherUserInfo.heardUrl;
            GlideUtils.INSTANCE.loadImage(this, teacherUserInfo.heardUrl,
                    viewBinding.ivAvatar, R.drawable.icon_teacher_default_head);
            currentNickName = UserHelper.getTeacherName(teacherUserInfo.username, teacherUserInfo.userId);
            viewBinding.tvNickname.setText(currentNickName);
            // 实名认证
            isReal = String.valueOf(teacherUserInfo.isReal);
            // Real-name flag 1 shows as verified in grey; any other value shows as unverified in
            // red.
            viewBinding.tvRealNameStatus.setText(teacherUserInfo.isReal == 1 ? "已认证" : "未认证");
            viewBinding.tvRealNameStatus.setTextColor(getResources()
                    .getColor(teacherUserInfo.isReal == 1 ?
                            R.color.color_cccccc : R.color.color_ff0000));
            // 性别信息
            currentGander = teacherUserInfo.gender;
            // Keeps currentGander in step with the server so onClick can skip tapping the gender
            // already shown.
            switchGanderUI(TextUtils.equals(teacherUserInfo.gender, "1")
                    ? R.id.tv_male : R.id.tv_female);
            // 手机号
            viewBinding.tvPhoneNum.setText(teacherUserInfo.phone);
        }
    }

    /**
     * Appends a type 1 entry, the kind that save skips and delete ignores.
     */
    private void addEmptyVideoBean() {
        TeacherSelfStyleInfoBean.StyleVideoBean bean = new TeacherSelfStyleInfoBean.StyleVideoBean();
        bean.type = 1;
        videoBeanList.add(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled pickers leave all state untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_RESULT) {
                List<TeachableInstrumentBean> instrumentBeanList =
                        (List<TeachableInstrumentBean>) data.getSerializableExtra("selectTeachableInstrument");
                selectTeachableInstrument.clear();
                // The picker's list replaces the selection in place so the shared chip adapter
                // sees it.
                selectTeachableInstrument.addAll(instrumentBeanList);
                teachableSelectAdapter.notifyDataSetChanged();
            } else if (requestCode == CHOOSE_VIDEO) {
                // 结果
                String filepath = FileUtils.getFilePathForN(data.getData(), this);
                // The content URI is turned into a file path first; success arrives in
                // upLoadVideoSuccess.
                presenter.uploadVideo(this, filepath);
            } else if (requestCode == REQUEST_CODE_AVATAR) {
                if (data == null) {
                    return;
                }
                // Only the first item is used, and its compressed path, because the picker was set
                // to compress.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                String imgUrl = ((localMedia == null || localMedia.size() <= 0) ? null
                        : localMedia.get(0).getCompressPath());
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Files that are not images are refused with a toast instead of being
                    // uploaded.
                    if (MyFileUtils.isImg(imgUrl)) {
                        presenter.upLoadImage(this, imgUrl);
                    } else {
                        ToastUtil.getInstance().showShort("请选择图片类型文件");
                    }
                }
            } else if (requestCode == REQUEST_CODE_LOCAL) {
                if (data == null) {
                    return;
                }
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                String imgUrl = ((localMedia == null || localMedia.size() <= 0) ? null
                        : localMedia.get(0).getCompressPath());
                if (!TextUtils.isEmpty(imgUrl)) {
                    if (MyFileUtils.isImg(imgUrl)) {
                        if (presenter != null) {
                            // Uploaded as the cover of currentUploadCoverPosition;
                            // upLoadVideoCoverSuccess puts the URL on that tile.
                            presenter.uploadCover(this, imgUrl);
                        }
                    } else {
                        ToastUtil.getInstance().showShort("请选择图片类型文件");
                    }
                }
            }
        }
    }

    private void getVideoPermission() {
        // Same all-or-nothing permission request as toAlbum, followed by the system video chooser.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(agree -> {
                    if (agree) {
                        chooseVideo();
                    } else {
                        ToastUtil.getInstance().show(MineStylePageActivity.this,
                                "请选择存储和相机权限！");
                    }
                });
    }

    private void chooseVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        // ACTION_GET_CONTENT with a video MIME type lets any app that offers videos answer; the
        // result comes back under CHOOSE_VIDEO.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        ActivityUtils.startActivityForResult(this, intent, CHOOSE_VIDEO);
    }

    /**
     * 修改性别
     *
     * @param isMale 是否男
     */
    private void modifySex(boolean isMale) {
        // 修改性别 0-女 1-男
        JSONObject object = new JSONObject();
        try {
            // Sent as an int, 1 male and 0 female, while the page compares gender as the strings
            // "1" and "0".
            object.put("gender", isMale ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The gender icons only change when submitSetDetailSuccess reports the server's reply.
        presenter.submitSetDetail(object.toString());
    }

    /**
     * 选择头像
     */
    private void selectHeader() {
        // Bottom popup with camera, album and cancel; each option closes the popup after starting
        // its flow.
        PopupUtil.showInBottom(this, R.layout.pop_modify_header,
                (contentView, window) -> {
                    // 初始化控件
                    TextView takePhotoTextView = contentView.findViewById(R.id.tv_camera);
                    TextView albumTextView = contentView.findViewById(R.id.tv_album);
                    TextView cancelTextView = contentView.findViewById(R.id.tv_cancel);

                    takePhotoTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toCamera();
                            window.dismiss();
                        }
                    });
                    albumTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toAlbum(true);
                            window.dismiss();
                        }
                    });
                    cancelTextView.setOnClickListener(v -> window.dismiss());
                });
    }

    // 去拍照
    final void toCamera() {
        // Camera shots always return under REQUEST_CODE_AVATAR, so this path only ever changes the
        // avatar.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        goCamera();
                    } else {
                        ToastUtil.getInstance().show(MineStylePageActivity.this,
                                "请选择存储和相机权限！");
                    }
                });
    }

    //去相机处理
    private void goCamera() {
        // Unlike goAlbum this crops at full quality and shows a circular dimmed crop layer.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_daya_style)
                // 单选
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .cutOutQuality(100)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropGrid(false)
                // 压缩
                .compress(true)
                // 是否显示圆形裁剪框
                .circleDimmedLayer(true)
                .forResult(REQUEST_CODE_AVATAR);
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits bring up a confirm dialog instead of leaving the screen.
        if (isModify) {
            showModifySaveTipDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showModifySaveTipDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.show();
        commonDialog.setTitle("提示");
        commonDialog.setContent("您尚未保存修改信息，返回后将取消修改");
        // Confirm closes the dialog and finishes without saving; cancel only closes the dialog,
        // keeping the page and its edits.
        commonDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
                finish();
            }
        });
        commonDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        });
    }
}
