package com.galvinex.base.utils.helper;

import com.galvinex.base.utils.LogUtils;

/**
 * Usage events (analytics). The analytics service is not part of this build, so an event is written
 * to the log with the user it belongs to.
 */
public class BaseEventHelper {

    public static void addEvent(String event, String userId) {
        LogUtils.i("Event", event + " user=" + userId);
    }
}
