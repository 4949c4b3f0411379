/*
 * Bridges messages from a web page into native actions. The page calls postMessage with a JSON
 * string, and its "api" field picks one branch. Every branch runs on the activity's UI thread.
 * Some branches act on the activity directly, by finishing it, changing orientation or window
 * flags, or opening routed screens. Most branches hand parsed values to the single
 * onGetMethodsListener the host registers. Replies to the page go out through onSendMessage,
 * sometimes as the edited content object and sometimes as the whole message. The listener must be
 * set before messages arrive, because branches that depend on it do nothing while it is null.
 */
package com.galvinex.teacher.widgets.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.teacher.helper.EventHelper;
import com.galvinex.usercenter.helper.UserHelper;
import com.gyf.immersionbar.ImmersionBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.json.JSONObject;

public class JsInterfaceUtils {
    /**
     * Activity whose window, orientation and lifecycle the bridge controls; it is also the context
     * for chat and routing calls.
     */
    private Activity activity;


    public JsInterfaceUtils(Activity mActivity) {
        this.activity = mActivity;
    }

    JSONObject resultJson;

    /**
     * 通过解析H5传递的参数, 然后可以根据这些参数做相应的Native操作
     */
    @JavascriptInterface
    public void postMessage(final String params) {
        // Methods marked JavascriptInterface are called on a WebView background thread, so all
        // parsing and UI work is posted to the UI thread. Any exception thrown while parsing or
        // dispatching is caught below and dropped. An unknown api value matches no branch and does
        // nothing.
        activity.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(params);
                // getString throws when "api" is missing, which ends the message in the outer
                // catch without any action.
                String api = jsonObject.getString("api");
                if ("back".equals(api)) {
                    activity.finish();
                    return;
                }
                if ("login".equals(api)) {
                    // Clears the local session before closing the page, so the screen underneath
                    // is left to react to the logged-out state.
                    UserHelper.logout();
                    activity.finish();
                    return;
                }
                if ("openConversationActivity".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (content == null)
                        return;
                    // The chat opens with userId and name from content; a missing key throws and
                    // skips both the chat and the cache update.
                    RongIM.getInstance().startPrivateChat(activity, content.getString("userId"), content.getString("name"));

                    // The avatar is pushed into the chat user cache only when img is non-empty, so
                    // the open conversation can show it without waiting for a lookup.
                    if (!TextUtils.isEmpty(content.getString("img")))
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(content.getString("userId"), content.getString("name"), Uri.parse(content.getString("img"))));
                    return;
                }
                if (TextUtils.equals("chooseFile", api)) {
                    if (onListener != null)
                        onListener.chooseFile(jsonObject);
                    return;
                }
                /**
                 * H5调用尝试更改横竖屏
                 */
                if ("setRequestedOrientation".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    // The integer goes straight to setRequestedOrientation, so the page must use
                    // the Android ActivityInfo orientation constants.
                    int orientation = content.getInt("orientation");
                    activity.setRequestedOrientation(orientation);
                    if (onListener != null)
                        onListener.onSendMessage(content.toString());
                    return;
                }
                /**
                 * H5调用尝试保持屏幕长亮
                 */
                if ("keepScreenLongLight".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    boolean isOpenLight = content.getBoolean("isOpenLight");
                    keepScreenLongLight(isOpenLight);
                    if (onListener != null)
                        onListener.onSendMessage(content.toString());
                    return;
                }
                /**
                 * H5调用尝试更改标题的文字颜色
                 */
                if ("setStatusBarTextColor".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    boolean mStatusBarTextColor = content.getBoolean("statusBarTextColor");
                    if (onListener != null)
                        onListener.setStatusBarTextColor(mStatusBarTextColor);
                    return;
                }

                /**
                 * H5是否是异型屏
                 */
                if ("isSpecialShapedScreen".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    // Answers are written into the received content object and the full message,
                    // api included, is sent back, so the page can match the reply to its request
                    // by api name.
                    content.put("isSpecialShapedScreen", ImmersionBar.hasNotchScreen(activity));
                    content.put("notchHeight", ImmersionBar.getNotchHeight(activity));
                    if (onListener != null)
                        onListener.onSendMessage(jsonObject.toString());
                    return;
                }

                /**
                 * h5获取登录用的token
                 */
                if ("getToken".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    String token = UserHelper.getUserToken();
                    // The stored token is expected as two space-separated parts; for "Bearer abc",
                    // tokenType becomes "Bearer" and accessToken becomes "abc". A token without a
                    // space makes split[1] throw, the outer catch swallows it, and no reply is
                    // sent.
                    String[] split = token.split(" ");
                    String tokenType = split[0];
                    String accessToken = split[1];
                    content.put("tokenType", tokenType);
                    content.put("accessToken", accessToken);
                    if (onListener != null)
                        onListener.onSendMessage(jsonObject.toString());
                    return;
                }
                /**
                 * 打开H5页面
                 */
                if ("openWebView".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    // These defaults apply when the page omits a key: title shown, screen allowed
                    // to sleep, default status bar text color and unspecified orientation.
                    boolean isHideTitle = false;
                    boolean isOpenLight = false;
                    boolean statusBarTextColor = false;
                    int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    try {
                        isHideTitle = content.optBoolean("isHideTitle", isHideTitle);
                        statusBarTextColor = content.optBoolean("statusBarTextColor", statusBarTextColor);
                        isOpenLight = content.optBoolean("isOpenLight", isOpenLight);
                        orientation = content.optInt("orientation", orientation);
                    } catch (Exception e) {
                    }
                    String mid = "/ui/activity/web/HtmlActivity";
                    // Only landscape picks the horizontal activity. For example, {"orientation":0}
                    // matches SCREEN_ORIENTATION_LANDSCAPE and routes to
                    // HtmlHorizontalScreenActivity, while -1 or 1 keep the regular page. The
                    // chosen orientation is still passed along as an extra.
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        mid = "/ui/activity/web/HtmlHorizontalScreenActivity";
                    // url is read with getString, so a message without it throws before navigation
                    // and no page opens.
                    ARouter.getInstance().build(mid).withString("web_url", content.getString("url")).withBoolean("isHideTitle", isHideTitle).withBoolean("statusBarTextColor", statusBarTextColor).withBoolean("isOpenLight", isOpenLight).withInt("orientation", orientation).navigation();
                    return;
                }
                /**
                 * 打开伴奏选择H5页面
                 */
                if ("openAccompanyWebView".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    boolean isHideTitle = false;
                    boolean isOpenLight = false;
                    boolean statusBarTextColor = false;
                    int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    try {
                        isHideTitle = content.optBoolean("isHideTitle", isHideTitle);
                        statusBarTextColor = content.optBoolean("statusBarTextColor", statusBarTextColor);
                        isOpenLight = content.optBoolean("isOpenLight", isOpenLight);
                        orientation = content.optInt("orientation", orientation);
                    } catch (Exception e) {
                    }
                    // Parses options the same way as openWebView, but always opens the
                    // accompaniment page whatever the orientation.
                    ARouter.getInstance().build("/ui/activity/web/AccompanyActivity").withString("web_url", content.getString("url")).withBoolean("isHideTitle", isHideTitle).withBoolean("statusBarTextColor", statusBarTextColor).withBoolean("isOpenLight", isOpenLight).withInt("orientation", orientation).navigation();
                    return;
                }
                /**
                 * 选择伴奏回调页面
                 */
                if ("onAccompanySelectResult".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null)
                        onListener.onAccompanySelecResult(String.valueOf(content.getInt("id")), content.getString("name"));
                    return;
                }
                /**
                 * 下载文件
                 */
                if ("downloadFile".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null)
                        onListener.downloadFile(content.getString("downloadUrl"));
                    return;
                }
                /**
                 * 作品分享
                 */
                if ("shareAchievements".equals(api)) {
                    // The whole message is handed over so the listener can read whatever fields it
                    // needs; backIconChange, getNavHeight, setBarStatus and authToBack do the
                    // same.
                    if (onListener != null)
                        onListener.shareAchievements(jsonObject);
                    return;
                }

                /**
                 * h5修改顶部返回按钮
                 */
                if ("backIconChange".equals(api)) {
                    if (onListener != null)
                        onListener.backIconChange(jsonObject);
                    return;
                }
                /**
                 * 获取状态栏高度
                 */
                if ("getNavHeight".equals(api)) {
                    if (onListener != null)
                        onListener.getNavHeight(jsonObject);
                    return;
                }
                /**
                 * 尝试修改顶部导航栏状态
                 */
                if ("setBarStatus".equals(api)) {
                    if (onListener != null)
                        onListener.setBarStatus(jsonObject);
                    return;
                }

                /**
                 * 授权之后直接尝试返回上一个界面
                 */
                if ("authToBack".equalsIgnoreCase(api)) {
                    // This api is matched ignoring case, so "AuthToBack" also reaches the
                    // listener.
                    if (onListener != null)
                        onListener.authToBack(jsonObject);
                    return;
                }


                /**
                 * 加入直播的房间去
                 */
                if ("joinLiveRoom".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null)
                        onListener.joinLiveRoom(content.optString("roomId"), content.optString("teacherId"));
                    return;
                }
                /**
                 * 开启单群聊天
                 */
                if ("joinChatGroup".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null)
                        onListener.joinChatGroup(content.getString("type"), content.getString("id"));
                    return;
                }
                /**
                 * 添加/选择快递地址信息
                 */
                if ("setAddress".equals(api)) {
                    // Started for result with request code 1011, so the chosen address comes back
                    // through the activity's onActivityResult, not through this bridge.
                    ARouter.getInstance().build("/base/ui/AddressListActivity").navigation(activity, 1011);
                    return;
                }
                /**
                 * 支付接口
                 */
                if ("paymentOrder".equals(api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        // All three fields are required; if any one is missing, getString throws
                        // and no payment starts.
                        onListener.paymentOrder(content.getString("orderNo"), content.getString("payChannel"), content.getString("payInfo"));
                    }
                    return;
                }
                /*
                 * 保存图片
                 */
                if ("savePicture".equalsIgnoreCase(api)) {
                    // Matched ignoring case; base64 carries the image data and uuid identifies it
                    // for the listener.
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (onListener != null) {
                        onListener.savePicture(content.getString("base64"), content.getString("uuid"));
                    }
                    return;
                }

                /**
                 * h5打开的页面打开成功
                 */
                if (TextUtils.equals("openPageSuccess", api)) {
                    JSONObject content = jsonObject.getJSONObject("content");
                    if (content != null) {
                        String page = content.optString("page");
                        // Only the WITHDRAW page closes the current screen; any other page name is
                        // ignored.
                        if (TextUtils.equals("WITHDRAW", page)) {
                            activity.finish();//提现页面，关闭当前界面
                        }
                    }
                    return;
                }

                /**
                 * 从h5跳转原生页面
                 */
                if (TextUtils.equals("openCourseDetail", api)) {
                    String courseId = jsonObject.getJSONObject("content").optString("courseId");
                    // An empty or missing courseId skips navigation silently.
                    if (!TextUtils.isEmpty(courseId)) {
                        ARouter.getInstance().build("/ui/course/PianoRoomCourseDetailActivity").withString("course_id", courseId).navigation();
                    }
                    return;
                }

                /**
                 * H5埋点
                 * content ={type：eventId}
                 */
                if (TextUtils.equals("setEventTracking", api)) {
                    String type = jsonObject.getJSONObject("content").optString("type");
                    if (!TextUtils.isEmpty(type)) {
                        // The content "type" value is recorded as the event id.
                        EventHelper.addEvent(type);
                    }
                    return;
                }
                /*
                 *type 0或1 0否 1是
                 * 防录屏
                 */
                if (TextUtils.equals("limitScreenRecord", api)) {
                    String type = jsonObject.getJSONObject("content").optString("type");
                    if (null == activity) {
                        return;
                    }
                    // Only the string "1" turns on FLAG_SECURE, which keeps the window out of
                    // screenshots and screen recordings; "0", any other value or a missing type
                    // clears it.
                    if (TextUtils.equals(type, "1")) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    return;
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * 保持屏幕高亮
     */
    private void keepScreenLongLight(boolean isOpenLight) {
        // FLAG_KEEP_SCREEN_ON holds only while this window is visible, and it stays set until a
        // later call with false clears it.
        Window window = activity.getWindow();
        if (isOpenLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * 创建一个接口回调
     */
    public interface onGetMethodsListener {
        /**
         * 发送给H5参数
         */
        void onSendMessage(String content);

        /**
         * 选择H5图片
         */
        void chooseFile(JSONObject content);

        /**
         * 设置状态栏文字颜色
         */
        void setStatusBarTextColor(boolean isWrite);

        /**
         * 选择伴奏结果
         */
        void onAccompanySelecResult(String id, String name);

        /**
         * 下载文件
         */
        void downloadFile(String url);

        /**
         * h5分享按钮
         */
        void createRightNavToShareButton(String shareTitle, String shareImg);

        /**
         * Receives the whole message rather than just its content object.
         */
        void shareAchievements(JSONObject jsonObject);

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
         * 授权之后h5主动进行返回操作
         */
        void authToBack(JSONObject open);

        /**
         * 是否需要加入直播间
         */
        void joinLiveRoom(String roomId, String teacherId);

        /**
         * h5单聊系统与用户或群聊
         *
         * @param type   聊天类型
         * @param userId 用户或群聊id
         */
        void joinChatGroup(String type, String userId);

        /**
         * 订单支付
         *
         * @param orderNo    订单编号
         * @param payChannel 支付方式
         * @param orderInfo  支付信息
         */
        void paymentOrder(String orderNo, String payChannel, String orderInfo);

        /**
         * 保存图片
         *
         * @param base64 base64
         * @param uuid   图片标识
         */
        void savePicture(String base64, String uuid);
    }

    /**
     * The single receiver for page requests; while it is null, every listener-based api is
     * ignored.
     */
    public onGetMethodsListener onListener;

    /**
     * 对外接口，设置接口回调的方法
     */
    public void setOnItemClickListener(onGetMethodsListener onListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.onListener = onListener;
    }

}
