/*
 * Lets a teacher create a live session by entering a title and content, choosing a duration from a
 * fixed list and picking a cropped cover image that the presenter uploads. Two fields carry state
 * between the steps: currentLimitTime starts at the first duration and is changed only by the
 * picker, and coverUrl stays null until upLoadImageSuccess stores an uploaded address. Confirming
 * checks the inputs and calls createTempLive on the presenter. On onCreateLiveSuccess the activity
 * opens TeacherLiveRoomActivity with the returned room id and closes itself.
 */
package com.galvinex.teacher.ui.live;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.CreateLiveContract;
import com.galvinex.teacher.databinding.ActivityCreateLiveBinding;
import com.galvinex.teacher.presenter.live.CreateLivePresenter;
import com.daya.live_teaching.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.Arrays;
import java.util.List;

/**
 * @Description 创建直播
 */
@Route(path = "/teacher/ui/live/CreateLiveActivity")
public class CreateLiveActivity extends BaseMVPActivity<ActivityCreateLiveBinding, CreateLivePresenter> implements CreateLiveContract.CreateLiveView, View.OnClickListener {
    /**
     * Used both when launching the gallery and to recognise its result in onActivityResult, so the
     * two places must keep the same value.
     */
    public final int REQUEST_CODE_LOCAL = 0x19;

    /**
     * Durations in minutes, kept as strings. The picker index selects from this list, and "30" is
     * sent if the user never opens the picker.
     */
    public static final String[] LIVE_TIMES_LIMIT = new String[]{"30", "45", "60", "90"};
    private String currentLimitTime = LIVE_TIMES_LIMIT[0];

    private OptionsPickerView pvOptions; //直播时长选择器
    private List<String> mTimes;
    /**
     * Set only after an upload succeeds. Picking an image is not enough, because confirm refuses
     * to create the live session while this is empty.
     */
    private String coverUrl; //上传后的封面图片地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "创建直播");
        viewBinding.tvConfirm.setOnClickListener(this);
        viewBinding.csLiveDuration.setOnClickListener(this);
        viewBinding.flUploadCover.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // A fixed-size list view over the array. showTimeSelect needs it to be set before the
        // picker is first built.
        mTimes = Arrays.asList(LIVE_TIMES_LIMIT);
    }

    @Override
    protected ActivityCreateLiveBinding getLayoutView() {
        return ActivityCreateLiveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CreateLivePresenter createPresenter() {
        return new CreateLivePresenter();
    }

    @Override
    public void onClick(View v) {
        // Inputs are checked in the order title, content, cover. The first one that fails shows
        // its toast and stops the creation.
        if (v.getId() == R.id.tv_confirm) {//确定创建直播
            String title = viewBinding.etTitle.getText().toString().trim();

            if (TextUtils.isEmpty(title)) {
                ToastUtil.getInstance().showShort("请输入直播间标题");
                return;
            }
            String content = viewBinding.etContent.getText().toString().trim();

            if (TextUtils.isEmpty(content)) {
                ToastUtil.getInstance().showShort("请输入直播间内容");
                return;
            }

            if (TextUtils.isEmpty(coverUrl)) {
                ToastUtil.getInstance().showShort("请上传直播封面");
                return;
            }

            // Note the argument order: content comes before title.
            presenter.createTempLive(content, title, coverUrl, currentLimitTime);

        } else if (v.getId() == R.id.fl_upload_cover) { //上传直播封面
            toAlbum();
        }
        // This is a separate if rather than an else-if, but the view ids differ, so only one
        // branch runs per click.
        if (v.getId() == R.id.cs_live_duration) {//选择直播时长
            showTimeSelect();
        }

    }

    private void toAlbum() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when all three permissions are granted. A single denial
        // shows the toast and the gallery is not opened.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        goAlbum();
                    } else {
                        ToastUtil.getInstance().show(CreateLiveActivity.this, "请选择存储和相机权限！");
                    }
                });

    }

    /**
     * Single selection with crop and compression. onActivityResult reads the compressed path, so
     * compress(true) is needed for the upload to happen.
     */
    private void goAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_daya_style)//主题样式设置
                .selectionMode(1)//单选
                .enableCrop(true)// 是否开启剪裁
                .cutOutQuality(100)
                .showCropGrid(false)// 是否显示裁剪网格线
                .compress(true)
                .circleDimmedLayer(false)
                .forResult(REQUEST_CODE_LOCAL);
    }

    private void showTimeSelect() {
        // The picker is built once and reused. The button lambdas read the pvOptions field only
        // when clicked, and by then the field has been assigned.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // options1 is the index into mTimes. For example, choosing the third entry sets
                // "60" and shows "60分钟".
                currentLimitTime = mTimes.get(options1);
                viewBinding.tvLiveTime.setText(currentLimitTime + "分钟");
                viewBinding.tvLiveTime.setTextColor(getResources().getColor(R.color.color_333333));
            }).setLayoutRes(R.layout.pickerview_live_time_layout, view -> {
                TextView ivFinish = view.findViewById(R.id.tv_finish);
                TextView ivCancel = view.findViewById(R.id.tv_cancel);
                ivFinish.setOnClickListener(view1 -> {
                    // returnData runs the selection callback above, so only Finish applies the
                    // choice. Cancel only dismisses the picker and leaves currentLimitTime
                    // unchanged.
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
                ivCancel.setOnClickListener(view12 -> pvOptions.dismiss());
            }).isDialog(false).build();
        }
        pvOptions.setPicker(mTimes);
        pvOptions.show();

    }

    @Override
    public void onCreateLiveSuccess(String roomId) {
        ToastUtil.getInstance().showShort("创建成功");
        // finish() closes the form, so going back from the live room does not return to it.
        TeacherLiveRoomActivity.start(this, roomId);

        finish();
    }

    @Override
    public void upLoadImageSuccess(String url) {
        // The upload result can arrive after the activity has started closing. In that case
        // neither the field nor the image view is updated.
        if (isDestroyed() || isFinishing()) return;
        coverUrl = url;
        GlideUtils.INSTANCE.loadImage(this, url, viewBinding.ivCover, R.drawable.bg_video_placeholder);
    }

    @Override
    public void upLoadImageFailure() {
        // coverUrl is left untouched here, so a cover from an earlier successful upload still
        // counts as uploaded.
        ToastUtil.getInstance().showShort("封面上传失败,请重新选择");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == REQUEST_CODE_LOCAL && data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    String mImagePath = null;
                    if (selectList != null && selectList.size() > 0) {
                        // Only the compressed path of the first selected item is used. If it is
                        // missing or empty, the method returns without any message.
                        mImagePath = selectList.get(0).getCompressPath();
                    }


                    if (TextUtils.isEmpty(mImagePath)) return;

                    // Only paths that MyFileUtils.isImg accepts are uploaded. Anything else gets a
                    // toast instead.
                    if (MyFileUtils.isImg(mImagePath)) {
                        presenter.upLoadImage(this, mImagePath);
                    } else {
                        ToastUtil.getInstance().showShort("请选择图片类型文件");
                    }
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }
}
