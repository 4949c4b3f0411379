/*
 * Records a named event through BaseEventHelper, tagged with the current user's ID.
 */
package com.galvinex.teacher.helper;

import com.galvinex.base.utils.helper.BaseEventHelper;
import com.galvinex.usercenter.helper.UserHelper;

public class EventHelper {

    public static void addEvent(String event) {
        BaseEventHelper.addEvent(event, UserHelper.getUserId());
    }

}
