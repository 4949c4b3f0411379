/*
 * Shows and edits the signed-in teacher's profile: avatar, nickname, gender, phone, password entry
 * and real-name status. onResume asks the presenter for details each time the screen becomes
 * visible, and getSetDetailSuccess fills the rows and caches the bean that the nickname editor
 * needs. Gender and avatar changes go to the presenter as small JSON objects. Avatar picking runs
 * through a permission request, the picture selector with crop and compression, a Luban
 * compression pass, an upload, and finally a submit of the returned URL. Child screens opened for
 * a result report back through onActivityResult, which patches the shown values locally.
 */
package com.galvinex.teacher.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ActivityUtils;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.MyFileUtils;
import com.galvinex.base.utils.PopupUtil;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.PersonalSettingContract;
import com.galvinex.teacher.databinding.ActivityPersonalSettingBinding;
import com.galvinex.teacher.presenter.mine.PersonalSettingPresenter;
import com.galvinex.usercenter.bean.SetDetailBean;
import com.galvinex.usercenter.helper.UserHelper;
import com.daya.live_teaching.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.CompressionPredicate;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teacher/ui/mine/PersonalSettingActivity")
public class PersonalSettingActivity extends BaseMVPActivity<ActivityPersonalSettingBinding, PersonalSettingPresenter> implements PersonalSettingContract.PersonalSettingView, View.OnClickListener {

    /**
     * Request codes for child screens; onActivityResult matches on these to decide which row to
     * update.
     */
    private final int MODIFY_NICKNAME = 1001;
    private final int MODIFY_PHONE = 1002;
    private final int PERSONAL_CERTIFICATION = 1003;

    /**
     * Latest details from the presenter. It stays null until the first load finishes, so until
     * then the nickname row ignores taps.
     */
    private TeacherUserInfo mySetDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_header:
                selectHeader();
                break;
            case R.id.cl_name:
                // With no details loaded there is no current name to pass along, so the tap is
                // ignored.
                if (mySetDetailBean != null)
                    ARouter.getInstance().build("/teacher/ui/mine/ModifyNickNameActivity")
                            .withString("userName", mySetDetailBean.username)
                            .navigation(this, MODIFY_NICKNAME);
                break;
            case R.id.cl_sex:
                modifySex();
                break;
            case R.id.cl_phone:
                ARouter.getInstance().build("/teacher/ui/mine/CheckModifyPhoneNumActivity").navigation(this, MODIFY_PHONE);
                break;
            case R.id.cl_modify_psd:
                // Opened without a request code, so nothing is read back on return. The phone
                // number comes from UserHelper, not from the loaded details.
                ARouter.getInstance().build("/teacher/ui/mine/ModifyPasswordActivity").withString("phoneNum", UserHelper.getUserPhone()).navigation();
                break;
            case R.id.cl_certification:
                // The status label doubles as state. Only the label set when isReal is not 1 opens
                // the verification screen, so a verified teacher's tap does nothing. Before the
                // first load, the outcome depends on whatever text the layout holds.
                if (viewBinding.tvCertificationStatus.getText().equals("未认证")) {
                    ARouter.getInstance().build("/teacher/ui/mine/PersonalCertificationActivity").navigation(this, PERSONAL_CERTIFICATION);
                }
                break;
        }
    }

    /**
     * 点击性别弹窗
     */
    private void modifySex() {
        // Each option sends only the gender field, 1 for male and 0 for female, matching how
        // submitSetDetailSuccess maps 0 to the female label and anything else to male. The popup
        // is dismissed before the request goes out.
        PopupUtil.showInBottom(this, R.layout.pop_modify_sex, (view, window) -> {
            TextView tvBoy = view.findViewById(R.id.tv_boy);
            TextView tvGirl = view.findViewById(R.id.tv_girl);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvBoy.setOnClickListener(view1 -> {
                JSONObject object = new JSONObject();
                try {
                    object.put("gender", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                window.dismiss();
                presenter.submitSetDetail(object.toString());
            });
            tvGirl.setOnClickListener(view1 -> {
                JSONObject object = new JSONObject();
                try {
                    object.put("gender", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                window.dismiss();
                presenter.submitSetDetail(object.toString());
            });
            tvCancel.setOnClickListener(view1 -> {
                window.dismiss();
            });
        });
    }

    /**
     * 选择头像
     */
    private void selectHeader() {
        // The popup offers camera, album or cancel, and each choice dismisses it.
        PopupUtil.showInBottom(this, R.layout.pop_modify_header, (view, popupWindow) -> {
            TextView tvCamera = view.findViewById(R.id.tv_camera);
            TextView tvAlbum = view.findViewById(R.id.tv_album);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //相机
                    toCamera();
                    popupWindow.dismiss();
                }
            });
            tvAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //相册
                    toAlbum();
                    popupWindow.dismiss();
                }
            });
            tvCancel.setOnClickListener(view1 -> {
                popupWindow.dismiss();
            });
        });
    }

    /**
     * 跳转到照相
     */
    final void toCamera() {
        // Camera, read-storage and write-storage permissions must all be granted. RxPermissions
        // emits true only in that case; otherwise a toast asks for them and nothing opens.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                goCamera();
            } else {
                ToastUtil.getInstance().show(this, "请选择存储和相机权限！");
            }
        });
    }

    /**
     * Path of a camera capture, read by the REQUEST_CODE_CAMERA branch of onActivityResult. Null
     * or empty makes that branch do nothing.
     */
    private String imagePath = null;

    private final int REQUEST_CODE_CAMERA = 0x44;

    public final int REQUEST_CODE_LOCAL = 0x19;

    /**
     * 去选择照相
     */
    private void goCamera() {
        // Opens the selector's own camera for a single image, with circular crop and compression
        // enabled. The result arrives under REQUEST_CODE_LOCAL, the same code as the album, so
        // both share one branch in onActivityResult.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_daya_style)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .cutOutQuality(100)
                .showCropGrid(false)
                .compress(true)
                .circleDimmedLayer(true)
                .forResult(REQUEST_CODE_LOCAL);
    }

    /**
     * Recreates an empty file at filePath, first creating missing parent folders and deleting any
     * old file. It then asks the system camera app to write the photo there; an IOException is
     * only logged and no camera opens.
     */
    private void requestCamera(String filePath) {
        File file = new File(filePath);
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            Uri imageUri;//创建uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.galvinex.teacher.fileprovider", file);//通过FileProvider创建一个content类型的Uri（较高版本）
            } else {
                imageUri = Uri.fromFile(file);
            }
            //启动相机程序
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            ActivityUtils.startActivityForResult(this, intent, REQUEST_CODE_CAMERA);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转到相册
     */
    private void toAlbum() {
        // Requests the same three permissions as toCamera before opening the gallery.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                goAlbum();
            } else {
                ToastUtil.getInstance().show(this, "请选择存储和相机权限！");
            }
        });
    }

    private void goAlbum() {
        // Same crop and compression options as goCamera, but picks from the gallery.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_daya_style)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .cutOutQuality(100)
                .showCropGrid(false)
                .compress(true)
                .circleDimmedLayer(true)
                .forResult(REQUEST_CODE_LOCAL);
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "设置");
        viewBinding.clHeader.setOnClickListener(this);
        viewBinding.clName.setOnClickListener(this);
        viewBinding.clSex.setOnClickListener(this);
        viewBinding.clPhone.setOnClickListener(this);
        viewBinding.clModifyPsd.setOnClickListener(this);
        viewBinding.clCertification.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected ActivityPersonalSettingBinding getLayoutView() {
        return ActivityPersonalSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PersonalSettingPresenter createPresenter() {
        return new PersonalSettingPresenter();
    }


    @Override
    public void getSetDetailSuccess(TeacherUserInfo setDetailBean) {
        // Cached so nickname navigation and later local edits have a bean to patch.
        mySetDetailBean = setDetailBean;
        GlideUtils.INSTANCE.loadImage(this, setDetailBean.heardUrl, viewBinding.imHeader, R.drawable.icon_teacher_default_head);
        viewBinding.tvNickname.setText(setDetailBean.username);
        // Only the string "0" shows female; null, empty or any other value shows male.
        if (!TextUtils.isEmpty(setDetailBean.gender) && setDetailBean.gender.equals("0")) {
            viewBinding.tvSex.setText("女");
        } else {
            viewBinding.tvSex.setText("男");
        }
        viewBinding.tvPhone.setText(UserHelper.getUserPhone());
        // Only isReal equal to 1 counts as verified. The resulting label then decides whether
        // tapping the certification row does anything.
        if (setDetailBean.isReal == 1) {
            viewBinding.tvCertificationStatus.setText("已认证");
        } else {
            viewBinding.tvCertificationStatus.setText("未认证");
        }
    }

    @Override
    public void submitSetDetailSuccess(SetDetailBean setDetailBean) {
        // Gender here is an int, unlike the string in TeacherUserInfo; 0 shows female and anything
        // else male. Every successful submit, including gender-only changes, reloads the avatar
        // and refreshes the chat SDK's cached user info with the returned name and avatar.
        if (setDetailBean.gender == 0) {
            viewBinding.tvSex.setText("女");
        } else {
            viewBinding.tvSex.setText("男");
        }
        ToastUtil.getInstance().showShort("修改成功");
        GlideUtils.INSTANCE.loadImage(this, setDetailBean.avatar, viewBinding.imHeader, R.drawable.icon_teacher_default_head);
        RongIM.getInstance().refreshCurrentUserInfoCacheIfNeed(setDetailBean.username, setDetailBean.avatar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, after onActivityResult. Values patched locally there
        // are replaced by the server's copy when this load succeeds.
        presenter.getSetDetail();
    }

    @Override
    public void upLoadImageSuccess(String url) {
        // The uploaded file's URL is submitted as the new avatar. The image on screen changes in
        // submitSetDetailSuccess, not here.
        hideLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("avatar", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitSetDetail(object.toString());
    }

    @Override
    public void upLoadImageFailure() {
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == MODIFY_NICKNAME) {
                // Reads the name the nickname screen returns. The cached bean is updated too, so a
                // second edit starts from the new name.
                String userName = data.getStringExtra("userName");
                if (mySetDetailBean != null) {
                    mySetDetailBean.username = userName;
                }
                viewBinding.tvNickname.setText(userName);
            } else if (requestCode == MODIFY_PHONE) {
                String newPhoneNum = data.getStringExtra("newPhoneNum");
                if (mySetDetailBean != null) {
                    mySetDetailBean.phone = newPhoneNum;
                }
                viewBinding.tvPhone.setText(newPhoneNum);
            } else if (requestCode == PERSONAL_CERTIFICATION) {
                // Marks the account verified locally; the next load in onResume replaces this with
                // the server's isReal.
                viewBinding.tvCertificationStatus.setText("已认证");
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                if (!TextUtils.isEmpty(imagePath)) {
                    if (MyFileUtils.isImg(imagePath)) {
                        compressImg(imagePath);
                    } else {
                        ToastUtil.getInstance().showShort("请选择图片类型文件");
                    }
                }
            } else if (requestCode == REQUEST_CODE_LOCAL) {
                // Serves both the album and the selector's camera. Only the first item's
                // compressed path is used, and an empty selection or a missing compressed path
                // does nothing.
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String path = null;
                    if (selectList != null && selectList.size() > 0) {
                        path = selectList.get(0).getCompressPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        // MyFileUtils.isImg decides the file type; a non-image gets a toast and is
                        // not uploaded.
                        if (MyFileUtils.isImg(path)) {
                            compressImg(path);
                        } else {
                            ToastUtil.getInstance().showShort("请选择图片类型文件");
                        }
                    }
                }
            }
        }
    }

    private void compressImg(String path) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        List<LocalMedia> listMedia = new ArrayList<>();
        listMedia.add(localMedia);
        // Compresses the single image into the folder from FileUtils.getCompressPath. Luban's
        // ignoreBy leaves files under 100 KB as they are, and the filter skips GIFs and empty
        // paths.
        Luban.with(this)
                .loadMediaData(listMedia)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCompressPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> localMediaList) {
                        // Each compressed result is uploaded separately. With the one-item list
                        // built above, that is a single upload, whose outcome returns through
                        // upLoadImageSuccess or upLoadImageFailure.
                        hideLoading();
                        for (int i = 0; i < localMediaList.size(); i++) {
                            LocalMedia localMedia = localMediaList.get(i);
                            String compressPath = localMedia.getCompressPath();
                            presenter.upLoadImage(PersonalSettingActivity.this, compressPath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading indicator is cleared, the user is asked to pick
                        // again, and nothing is uploaded.
                        e.printStackTrace();
                        hideLoading();
                        ToastUtil.getInstance().showShort("上传失败,请重新选择");
                    }
                })
                .launch();
    }
}
