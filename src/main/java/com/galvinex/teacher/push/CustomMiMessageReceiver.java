/*
 * Receives Mi push callbacks through Rong's MiMessageReceiver and relays each of the five
 * overridden events to JPush's Xiaomi plugin receiver, so both push libraries see them. Each
 * override first runs Rong's handling via super and then forwards the same context and message.
 * The click handler also logs the message content.
 */
package com.galvinex.teacher.push;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.galvinex.base.utils.LogUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.push.platform.mi.MiMessageReceiver;

public class CustomMiMessageReceiver extends MiMessageReceiver {
    /**
     * One plugin instance is created per receiver object and reused for every forwarded call.
     */
    final PluginXiaomiPlatformsReceiver jpushService = new PluginXiaomiPlatformsReceiver();

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageArrived(context, miPushMessage);
        jpushService.onNotificationMessageArrived(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageClicked(context, miPushMessage);
        // Logs the raw content under the "pq" tag before JPush handles the click.
        LogUtils.i("pq", "onNotificationMessageClicked:" + miPushMessage.getContent());
        jpushService.onNotificationMessageClicked(context, miPushMessage);
    }


    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
        jpushService.onReceiveRegisterResult(context, miPushCommandMessage);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceivePassThroughMessage(context, miPushMessage);
        jpushService.onReceivePassThroughMessage(context, miPushMessage);
    }


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage);
        jpushService.onCommandResult(context, miPushCommandMessage);
    }
}
