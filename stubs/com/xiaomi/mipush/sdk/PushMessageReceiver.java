/* Stand-in for Xiaomi MiPush's PushMessageReceiver (a device push channel, a vendor jar not on Maven
 * Central): the receiver Mi push calls; without the Mi push service no broadcast reaches it unless something
 * sends it itself. A message broadcast carries its content and whether it arrived, was tapped or is a
 * pass-through message. */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives Mi push messages and command results.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_CONTENT = "content";
    /** "arrived", "clicked", or anything else for a pass-through message. */
    public static final String EXTRA_KIND = "kind";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        MiPushMessage message = new MiPushMessage(intent.getStringExtra(EXTRA_CONTENT));
        String kind = intent.getStringExtra(EXTRA_KIND);
        if ("arrived".equals(kind)) {
            onNotificationMessageArrived(context, message);
        } else if ("clicked".equals(kind)) {
            onNotificationMessageClicked(context, message);
        } else {
            onReceivePassThroughMessage(context, message);
        }
    }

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
