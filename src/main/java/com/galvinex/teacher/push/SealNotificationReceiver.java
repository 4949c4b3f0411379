/*
 * Rong push notification receiver whose handlers do nothing beyond an optional log and always
 * return false.
 */
package com.galvinex.teacher.push;

import android.content.Context;
import android.os.Build;

import com.galvinex.base.utils.LogUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context,
                                                PushType pushType,
                                                PushNotificationMessage pushNotificationMessage) {
        // Arrival is not acted on, and false is returned for every push type.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context,
                                                PushType pushType,
                                                PushNotificationMessage notificationMessage) {
        // From API level 29 up this returns at once without logging; below that it logs the click.
        // Both paths return false.
        if (Build.VERSION.SDK_INT >= 29) {
            return false;
        }
        LogUtils.i("pq", "SealNotificationReceiver Clicked");
        return false;
    }
}
