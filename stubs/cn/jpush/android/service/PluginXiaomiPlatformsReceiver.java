/* Stand-in for JPush's Xiaomi plugin (a push service, not served): JPush would forward Mi push events to
 * its servers; there is no JPush channel here, so they go nowhere. */
package cn.jpush.android.service;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Hands Mi push events to JPush.
 */
public class PluginXiaomiPlatformsReceiver {

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
