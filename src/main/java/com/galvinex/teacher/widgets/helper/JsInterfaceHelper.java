package com.galvinex.teacher.widgets.helper;

import android.app.Activity;

import org.json.JSONObject;

/**
 * The JS bridge the web screen registers as {@code COLEXIU}: the page's {@code postMessage(json)} calls
 * are the ones {@link JsInterfaceUtils} handles; the calls that need the screen itself go to
 * {@link OnJsMethodCallListener}, the others do nothing on a screen that has no use for them.
 */
public class JsInterfaceHelper extends JsInterfaceUtils {

    public JsInterfaceHelper(Activity activity) {
        super(activity);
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
    }

    public void setOnJsCallListener(OnJsMethodCallListener listener) {
        setOnItemClickListener(listener == null ? null : new onGetMethodsListener() {
            @Override
            public void onSendMessage(String content) {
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
            }

            @Override
            public void onAccompanySelecResult(String id, String name) {
                listener.onAccompanySelecResult(id, name);
            }

            @Override
            public void downloadFile(String url) {
            }

            @Override
            public void createRightNavToShareButton(String shareTitle, String shareImg) {
            }

            @Override
            public void shareAchievements(JSONObject jsonObject) {
            }

            @Override
            public void authToBack(JSONObject open) {
            }

            @Override
            public void joinLiveRoom(String roomId, String teacherId) {
            }

            @Override
            public void joinChatGroup(String type, String userId) {
            }

            @Override
            public void paymentOrder(String orderNo, String payChannel, String orderInfo) {
            }

            @Override
            public void savePicture(String base64, String uuid) {
            }
        });
    }

    /**
     * Drops the screen's listener when the screen goes.
     */
    public void release() {
        setOnItemClickListener(null);
    }
}
