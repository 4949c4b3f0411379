package com.galvinex.base.utils.helper;

import com.galvinex.base.utils.LogUtils;

/**
 * Usage events (analytics). The analytics service is a stand-in that sends nothing, so an event is
 * kept as an in-app record in the log.
 */
public class BaseEventHelper {
    private static final String TAG = "event";

    /**
     * Records that {@code userId} did {@code event} (an event name such as "klx_logout").
     */
    public static void addEvent(String event, String userId) {
        LogUtils.i(TAG, event + " user:" + userId);
    }
}
