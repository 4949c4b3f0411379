/*
 * Adapts the bridge base class JsInterfaceUtils to this app's screens. setOnJsCallListener wraps
 * an OnJsMethodCallListener in the base class's onGetMethodsListener. Calls about the page itself,
 * such as messages, file choice, nav height, bar state, accompaniment pick and sharing, pass
 * through to the screen. Status bar colour, file download, chat, live room, payment, picture
 * saving and going back are carried out here against the held activity. Payment results go back to
 * the page as JSON through the screen's onSendMessage, and release clears the wrapper from the
 * base class.
 */
package com.galvinex.teacher.widgets.helper;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.alipay.PayResult;
import com.galvinex.teacher.bean.weixinpay.WeixinPayInfo;
import com.galvinex.teacher.helper.ShareHelper;
import com.galvinex.teacher.ui.live.TeacherLiveRoomActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.utils.StatusBarUtil;
import io.rong.imkit.utils.helper.OpenChatHelper;
import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JS bridge the web screen registers as {@code COLEXIU}: the page's {@code postMessage(json)} calls
 * are the ones {@link JsInterfaceUtils} handles; the calls that need the screen itself go to
 * {@link OnJsMethodCallListener}, the others are done here.
 */
public class JsInterfaceHelper extends JsInterfaceUtils {
    /**
     * The screen the bridge acts on: it is finished, starts other screens, gives the files
     * directory for downloads and runs pay results on its UI thread.
     */
    private final Activity activity;

    public JsInterfaceHelper(Activity activity) {
        // The base class gets the same activity.
        super(activity);
        this.activity = activity;
    }

    /**
     * The calls a web screen answers.
     */
    public interface OnJsMethodCallListener {
        /**
         * 发送给H5参数
         */
        void onSendMessage(String content);

        /**
         * 选择H5图片
         */
        void chooseFile(JSONObject content);

        /**
         * h5改变顶部返回按钮是关闭还是返回图案
         */
        void backIconChange(JSONObject jsonObject);

        /**
         * h5获取到头部高度
         */
        void getNavHeight(JSONObject jsonObject);

        /**
         * h5修改导航栏的状态
         */
        void setBarStatus(JSONObject jsonObject);

        /**
         * 选择伴奏结果
         */
        default void onAccompanySelecResult(String id, String name) {
        }

        /**
         * 作品分享
         */
        default void shareAchievements(JSONObject jsonObject) {
        }
    }

    public void setOnJsCallListener(OnJsMethodCallListener listener) {
        // A null listener clears the base class's listener instead of wrapping null; otherwise
        // every wrapper method works with the listener captured here and with activity.
        setOnItemClickListener(listener == null ? null : new onGetMethodsListener() {
            @Override
            public void onSendMessage(String content) {
                // In AccompanyActivity this posts the text into the page.
                listener.onSendMessage(content);
            }

            @Override
            public void chooseFile(JSONObject content) {
                listener.chooseFile(content);
            }

            @Override
            public void backIconChange(JSONObject jsonObject) {
                listener.backIconChange(jsonObject);
            }

            @Override
            public void getNavHeight(JSONObject jsonObject) {
                listener.getNavHeight(jsonObject);
            }

            @Override
            public void setBarStatus(JSONObject jsonObject) {
                listener.setBarStatus(jsonObject);
            }

            @Override
            public void setStatusBarTextColor(boolean isWrite) {
                // The page's isWrite flag, light text, is passed inverted as the dark-text flag.
                StatusBarUtil.setStatusBarDarkTheme(activity, !isWrite);
            }

            @Override
            public void onAccompanySelecResult(String id, String name) {
                // Screens that keep the interface's empty default ignore the pick.
                listener.onAccompanySelecResult(id, name);
            }

            @Override
            public void downloadFile(String url) {
                // through the app's HTTP client (the presenters'), into the app's files under the address's name
                File file = new File(activity.getFilesDir(), new File(Uri.parse(url).getLastPathSegment()).getName());
                // An anonymous BasePresenter exists only to reach create, which builds the API
                // service; the double brace runs the request in its instance initializer.
                new BasePresenter<BaseView>() {{
                    // map writes the body to the file on the io thread chosen by subscribeOn; a
                    // failure in the download or in the write reaches the error toast, and both
                    // toasts run on the main thread.
                    create(APIService.class).downloadFileWithFixedUrl(url).map(body -> {
                        // try-with-resources closes the sink even when writeAll throws; a file
                        // already there under the same name is overwritten.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                            sink.writeAll(body.source());
                        }
                        return file;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            saved -> ToastUtil.getInstance().showShort("文件已保存到" + saved.getAbsolutePath()),
                            e -> ToastUtil.getInstance().showShort("下载失败"));
                }};
            }

            @Override
            public void createRightNavToShareButton(String shareTitle, String shareImg) {
            }

            @Override
            public void shareAchievements(JSONObject jsonObject) {
                // Screens that keep the interface's empty default ignore the share.
                listener.shareAchievements(jsonObject);
            }

            @Override
            public void authToBack(JSONObject open) {
                // The page's request to go back closes the screen; open is not read.
                activity.finish();
            }

            @Override
            public void joinLiveRoom(String roomId, String teacherId) {
                // teacherId is not used; the room id alone opens the live room.
                TeacherLiveRoomActivity.start(activity, roomId);
            }

            @Override
            public void joinChatGroup(String type, String userId) {
                // Only the type single opens a one-to-one chat; any other type, null included,
                // treats userId as a group id.
                if (TextUtils.equals(type, "single")) {
                    OpenChatHelper.goChat(activity, userId, null);
                } else {
                    OpenChatHelper.goGroupChat(activity, userId, null);
                }
            }

            @Override
            public void paymentOrder(String orderNo, String payChannel, String orderInfo) {
                // as PayTestActivity pays: "ali_app" through Alipay on a worker thread, any other channel through WeChat
                if (payChannel.equals("ali_app")) {
                    // payV2 blocks until the Alipay flow ends, hence the worker thread; the result
                    // is sent to the page from the UI thread.
                    new Thread(() -> {
                        PayResult payResult = new PayResult(new PayTask(activity).payV2(orderInfo, true));
                        // 9000 is the only status counted as paid; every other status is reported
                        // to the page as failed.
                        activity.runOnUiThread(() -> sendPayResult(orderNo, payChannel, TextUtils.equals(payResult.getResultStatus(), "9000")));
                    }).start();
                } else {
                    // orderInfo is parsed as WeChat pay fields, and each PayReq field is copied
                    // from the matching one.
                    WeixinPayInfo weixinPayInfo = new Gson().fromJson(orderInfo, WeixinPayInfo.class);
                    PayReq request = new PayReq();
                    request.appId = weixinPayInfo.getAppid();
                    request.partnerId = weixinPayInfo.getPartnerid();
                    request.prepayId = weixinPayInfo.getPrepayid();
                    request.nonceStr = weixinPayInfo.getNoncestr();
                    request.timeStamp = weixinPayInfo.getTimestamp();
                    request.packageValue = weixinPayInfo.getPackageValue();
                    request.sign = weixinPayInfo.getSign();
                    // The API is created with a null app id and registered with the app id string
                    // before sendReq.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                    api.registerApp("YOUR_WX_APP_ID");
                    // a request WeChat takes is answered by its pay result screen, which this app does not hold
                    if (!api.sendReq(request)) {
                        sendPayResult(orderNo, payChannel, false);
                    }
                }
            }

            /** Answers the page's paymentOrder: {"api":"paymentOrder","content":{orderNo, payChannel, status: success|failed}}. */
            private void sendPayResult(String orderNo, String payChannel, boolean paid) {
                try {
                    // For example, order A1 paid through ali_app gives
                    // {"api":"paymentOrder","content":{"orderNo":"A1","payChannel":"ali_app","status":"success"}}.
                    JSONObject content = new JSONObject().put("orderNo", orderNo).put("payChannel", payChannel).put("status", paid ? "success" : "failed");
                    listener.onSendMessage(new JSONObject().put("api", "paymentOrder").put("content", content).toString());
                } catch (JSONException e) {
                    // With literal keys and string values put has nothing to reject, so this catch
                    // is only there to satisfy the checked exception.
                    e.printStackTrace();
                }
            }

            @Override
            public void savePicture(String base64, String uuid) {
                // Hands the page's base64 image to ShareHelper.saveImg; uuid is not passed on, and
                // the success flag picks the toast.
                ShareHelper.saveImg(activity, base64, success -> ToastUtil.getInstance().showShort(success ? "保存成功" : "保存失败"));
            }
        });
    }

    /**
     * Drops the screen's listener when the screen goes.
     */
    public void release() {
        // After this the base class no longer holds the wrapper, or through it the screen's
        // listener.
        setOnItemClickListener(null);
    }
}
