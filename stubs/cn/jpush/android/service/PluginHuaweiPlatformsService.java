/* Stand-in for JPush's Huawei plugin (a push service, not served): JPush would forward the HMS token and
 * messages to its servers; there is no JPush channel here, so they go nowhere. */
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

/**
 * Hands HMS push events to JPush.
 */
public class PluginHuaweiPlatformsService {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onDeletedMessages() {
    }
}
