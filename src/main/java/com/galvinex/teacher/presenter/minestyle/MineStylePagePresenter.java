/*
 * Backs the teacher's style page: it loads and saves the style data, fetches user info and the fan
 * group list, submits settings, and uploads images, covers and videos. Network calls go through
 * APIService and addSubscribe, with BaseObserver subclasses that forward results to the view when
 * one is attached. Each upload uses a new UploadHelper whose callback reports a URL or a failure.
 * For a video with no chosen cover, getUploadVideoCover grabs the first frame with Glide on a
 * background thread and saves it as a PNG. The private uploadCover then sends the cover and the
 * video one after the other through one helper.
 */
package com.galvinex.teacher.presenter.minestyle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.FileUtils;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.upload.UploadHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.request.QueryGroupListEntry;
import com.galvinex.teacher.contract.MineStylePageContract;
import com.galvinex.usercenter.bean.SetDetailBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.picture.tools.PictureFileUtils;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

public class MineStylePagePresenter extends BasePresenter<MineStylePageContract.MineStylePageView> implements MineStylePageContract.Presenter {
    /**
     * Loads the stored style data and passes it to getSelfStyleSuccess; the loading indicator
     * shown here is hidden in onComplete.
     */
    @Override
    public void getTeacherSelfStyle() {
        getView().showLoading();
        addSubscribe(create(APIService.class).getTeacherSelfStyle(),
                new BaseObserver<TeacherSelfStyleInfoBean>(getView()) {
                    @Override
                    protected void onSuccess(TeacherSelfStyleInfoBean data) {
                        if (getView() != null) {
                            getView().getSelfStyleSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }
                });
    }

    /**
     * Sends the edited style as a JSON body; the server returns the style bean again, which is
     * passed to saveTeacherStyleSuccess.
     */
    public void saveTeacherStyle(String jsonArray) {
        getView().showLoading();
        RequestBody body = RequestBodyUtil.convertToRequestBodyJson(jsonArray);
        addSubscribe(
                create(APIService.class)
                        .saveTeacherStyle(body),
                new BaseObserver<TeacherSelfStyleInfoBean>(getView()) {
                    @Override
                    protected void onSuccess(TeacherSelfStyleInfoBean data) {
                        if (getView() != null) {
                            getView().saveTeacherStyleSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * 先上传封面，成功后再上传视频
     */
    private void uploadCover(Activity activity, String targetVideoPath, String coverPath) {
        // This one bean is captured by the callback below and carries state between its two
        // success calls: its cover field stays empty until the cover upload finishes.
        TeacherSelfStyleInfoBean.StyleVideoBean styleVideoBean = new TeacherSelfStyleInfoBean.StyleVideoBean();
        UploadHelper uploadHelper = new UploadHelper(activity, 2);
        uploadHelper.uploadFile(new File(coverPath));
        uploadHelper.setLoadingTip("封面上传中");
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String url) {
                // Tells the two uploads apart by the bean's cover. The first success with URL A
                // stores cover = A and starts the video upload. The second success with URL B
                // finds cover set, stores videoUrl = B and delivers the bean holding both. If A
                // were null or empty, cover would stay empty and the next success would again be
                // treated as a cover.
                if (TextUtils.isEmpty(styleVideoBean.cover)) {
                    styleVideoBean.cover = url;
                    uploadHelper.setLoadingTip("视频上传中");
                    // The video upload goes through the same helper instance, and its success is
                    // handled by the else branch below.
                    uploadHelper.uploadFile(new File(targetVideoPath));
                } else{
                    if (getView() != null) {
                        styleVideoBean.videoUrl = url;
                        styleVideoBean.type = 0;
                        getView().upLoadVideoSuccess(styleVideoBean);
                    }
                }
            }

            @Override
            public void onFailure() {
                // A failure in either the cover or the video upload reports upLoadVideoFailure, so
                // the view cannot tell which step failed.
                if (getView() != null) {
                    getView().upLoadVideoFailure();
                }
            }
        });
    }

    /**
     * Uploads only the video; the delivered bean holds videoUrl and type 0 but no cover.
     */
    public void uploadVideo(Activity activity, String targetVideoPath) {
        TeacherSelfStyleInfoBean.StyleVideoBean styleVideoBean = new TeacherSelfStyleInfoBean.StyleVideoBean();
        UploadHelper uploadHelper = new UploadHelper(activity, 2);
        uploadHelper.uploadFile(new File(targetVideoPath));
        uploadHelper.setLoadingTip("视频上传中");
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String url) {
                if (getView() != null) {
                    styleVideoBean.videoUrl= url;
                    styleVideoBean.type = 0;
                    getView().upLoadVideoSuccess(styleVideoBean);
                }
            }

            @Override
            public void onFailure() {
                if (getView() != null) {
                    getView().upLoadVideoFailure();
                }
            }
        });
    }

    /**
     * Public overload with no video path: uploads a cover image by itself and reports its URL
     * through upLoadVideoCoverSuccess, or calls upLoadVideoCoverFail on failure.
     */
    public void uploadCover(Activity activity, String coverPath) {
        UploadHelper uploadHelper = new UploadHelper(activity, 2);
        uploadHelper.uploadFile(new File(coverPath));
        uploadHelper.setLoadingTip("封面上传中");
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String url) {
                if (getView() != null) {
                    getView().upLoadVideoCoverSuccess(url);
                }
            }

            @Override
            public void onFailure() {
                if (getView() != null) {
                    getView().upLoadVideoCoverFail();
                }
            }
        });
    }

    /**
     * Generic image upload: the URL goes to upLoadImageSuccess and a failure to
     * upLoadImageFailure.
     */
    public void upLoadImage(Activity activity, String path) {
        UploadHelper uploadHelper = new UploadHelper(activity, 2);
        uploadHelper.uploadFile(new File(path));
        uploadHelper.setUpLoadCallBack(new UploadHelper.UpLoadCallBack() {
            @Override
            public void onSuccess(String url) {
                if (getView() != null) {
                    getView().upLoadImageSuccess(url);
                }
            }

            @Override
            public void onFailure() {
                if (getView() != null) {
                    getView().upLoadImageFailure();
                }
            }
        });
    }

    /**
     * Unlike most requests here, showing the loading indicator is skipped when no view is
     * attached. The SetDetailBean reply goes to submitSetDetailSuccess.
     */
    public void submitSetDetail(String jsonStr) {
        if (getView() != null) {
            getView().showLoading();
        }
        RequestBody body = RequestBodyUtil.convertToRequestBodyJson(jsonStr);
        addSubscribe(
                create(APIService.class)
                        .submitSetDetail(body),
                new BaseObserver<SetDetailBean>(getView()) {
                    @Override
                    protected void onSuccess(SetDetailBean data) {
                        if (getView() != null) {
                            getView().submitSetDetailSuccess(data);
                        }
                    }
                });
    }

    /**
     * Fetches TeacherUserInfo from the same endpoint the settings screen uses and delivers it
     * through getUserInfoSuccess.
     */
    public void getUserInfoDetail() {
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscribe(
                create(APIService.class)
                        .getTeacherUserInfo(),
                new BaseObserver<TeacherUserInfo>(getView()) {
                    @Override
                    protected void onSuccess(TeacherUserInfo data) {
                        if (getView() != null) {
                            getView().getUserInfoSuccess(data);
                        }
                    }
                });
    }

    /**
     * Asks for group lists with type "FAN" and passes the returned list of ContactRoomListBean to
     * getFunGroupList. No loading indicator is shown for this call.
     */
    public void getTeaGroupList() {
        QueryGroupListEntry entry = new QueryGroupListEntry();
        entry.type = "FAN";
        addSubscribe(
                create(APIService.class).queryTeaGroupList(entry),
                new BaseObserver<List<ContactRoomListBean>>(getView()) {
                    @Override
                    protected void onSuccess(List<ContactRoomListBean> data) {
                        if (getView() != null) {
                            getView().getFunGroupList(data);
                        }
                    }
                });
    }

    /**
     * Starts the video upload with a generated cover. The first frame is extracted on a new
     * thread, and the saved image path is observed on the main thread, where it starts the
     * cover-then-video upload. If the frame cannot be loaded nothing is emitted, so no upload
     * begins and the view gets no callback.
     */
    public void getUploadVideoCover(Activity activity, String targetVideoPath) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                // The application context is passed to Glide instead of the activity.
                getVideoCover(Utils.getApp(), targetVideoPath, emitter);
            }
         }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // s is the absolute path of the saved PNG frame.
                        uploadCover(activity, targetVideoPath, s);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取本地视频封面
     *
     * @param context
     * @param targetVideoPath
     * @param emitter
     */
    private void getVideoCover(Context context, String targetVideoPath, ObservableEmitter<String> emitter) {
        // frame(0) asks Glide for the video frame at time 0 microseconds, that is the first frame,
        // scaled with centerCrop. The placeholder and error drawables apply to this load.
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .frame(0)
                        .centerCrop()
                        .error(R.drawable.bg_video_placeholder)
                        .placeholder(R.drawable.bg_video_placeholder))
                .load(new File(targetVideoPath))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 保存视频截图
                        if (resource != null) {
                            // Each frame is saved in a videoCover folder under the cache
                            // directory, which mkdirs creates on first use. The file is named by
                            // the current time in milliseconds plus .png, so repeated calls write
                            // separate files.
                            long timeMillis = System.currentTimeMillis();
                            String path = FileUtils.getCacheDir(Utils.getApp(), "coolexiu") + "/videoCover";
                            File file = new File(path);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            File newFile = new File(path, String.valueOf(timeMillis) + ".png");
                            PictureFileUtils.saveBitmapFile(resource, newFile);
                            // The path is emitted only after saveBitmapFile returns, so the cover
                            // upload started in onNext reads a file that has already been written.
                            if (emitter != null) {
                                emitter.onNext(newFile.getAbsolutePath());
                            }
                        }
                    }
                });
    }
}
