/* Stand-in for JPush's Xiaomi plugin (a push service, not served): JPush would forward Mi push events to
 * its servers; there is no JPush channel here, so they go nowhere. A tapped notification opens the app as
 * JPush does, with the message (its JSON, extras under "n_extras") as the "JMessageExtra" extra. */
package cn.jpush.android.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Hands Mi push events to JPush.
 */
public class PluginXiaomiPlatformsReceiver {

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    /** Opens the app's screen for {@link JPushInterface#ACTION_NOTIFICATION_OPENED} with the message. */
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (message.getContent() == null) return;
        Intent open = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(context.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message.getContent())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(open);
        } catch (ActivityNotFoundException e) {
            // the app declares no screen for opened notifications
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
