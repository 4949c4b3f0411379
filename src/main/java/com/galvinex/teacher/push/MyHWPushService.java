/*
 * Huawei push service that hands token, message, sent, send-error and deleted-message events to
 * JPush's Huawei plugin service. None of the overrides calls super, so HMSPushService's own
 * handling of these events does not run.
 */
package com.galvinex.teacher.push;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.RemoteMessage;

import io.rong.push.platform.hms.HMSPushService;

/**
 * huawei push
 */
public class MyHWPushService extends HMSPushService {
    /**
     * Created once per service instance.
     */
    final PluginHuaweiPlatformsService jpushService = new PluginHuaweiPlatformsService();

    @Override
    public void onNewToken(String s) {
        jpushService. onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        jpushService. onMessageReceived(message);
    }

    @Override
    public void onMessageSent(String msgId) {
        jpushService. onMessageSent(msgId);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        jpushService. onSendError(msgId, exception);
    }

    @Override
    public void onDeletedMessages() {
        jpushService. onDeletedMessages();
    }
}
