/*
 * Vivo push receiver that runs Rong's handling via super for the registration id, pass-through
 * messages and notification clicks. It then passes the same arguments to JPush's vivo plugin
 * receiver. Both libraries thus receive these three events, Rong first.
 */
package com.galvinex.teacher.push;

import android.content.Context;

import cn.jpush.android.service.PluginVivoMessageReceiver;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import io.rong.push.platform.vivo.VivoPushMessageReceiver;

public class VivoPushReceiver extends VivoPushMessageReceiver {
    /**
     * Holds one plugin receiver, created with this object, that all three forwarded calls share.
     */
    final PluginVivoMessageReceiver mPluginOppoPushService = new PluginVivoMessageReceiver();

    @Override
    public void onReceiveRegId(Context context, String pushToken) {
        super.onReceiveRegId(context, pushToken);
        mPluginOppoPushService.onReceiveRegId(context,pushToken);
    }


    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
        mPluginOppoPushService.onTransmissionMessage(context, unvarnishedMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        super.onNotificationMessageClicked(context, upsNotificationMessage);
        mPluginOppoPushService.onNotificationMessageClicked(context, upsNotificationMessage);
    }


}
