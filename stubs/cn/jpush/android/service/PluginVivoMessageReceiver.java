/* Stand-in for JPush's vivo plugin (a push service, not served): JPush would forward vivo push events to
 * its servers; there is no JPush channel here, so they go nowhere. */
package cn.jpush.android.service;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

/**
 * Hands vivo push events to JPush.
 */
public class PluginVivoMessageReceiver {

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
