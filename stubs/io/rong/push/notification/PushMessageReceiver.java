/* Stand-in for RongCloud push's PushMessageReceiver (RongCloud is not served): the receiver Rong's push
 * broadcasts notifications to; with no push channel here nothing is broadcast unless something sends the
 * broadcast itself. A click the app leaves unhandled opens the app's conversation list, the
 * {@code rong://<package>/conversationlist} link. */
package io.rong.push.notification;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.push.PushType;

/**
 * Told when a chat notification arrives or is tapped; returning true means the app handled it.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    /** The {@link PushType} name of the channel the notification came through (default RONG). */
    public static final String EXTRA_PUSH_TYPE = "pushType";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_PUSH_TYPE);
        PushType pushType = type == null ? PushType.RONG : PushType.valueOf(type);
        PushNotificationMessage message = new PushNotificationMessage();
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, pushType, message);
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())
                && !onNotificationMessageClicked(context, pushType, message)) {
            Intent open = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("rong://" + context.getPackageName() + "/conversationlist"))
                    .setPackage(context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(open);
            } catch (ActivityNotFoundException e) {
                // the app declares no screen for the link
            }
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType,
                                                         PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType,
                                                         PushNotificationMessage message);
}
