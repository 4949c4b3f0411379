/*
 * Stand-in for JPush's JPushInterface (a push service, not served). There is no push channel here,
 * so the device never gets a registration id and aliases are only remembered.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** The action of the app's screen that a tapped JPush notification opens. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The extra holding the tapped message's JSON. */
    public static final String EXTRA_MESSAGE = "JMessageExtra";
    private static String alias;

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
