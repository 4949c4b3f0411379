/*
 * Stores a user with id 7 through UserHelper, records an event, and searches Robolectric's
 * captured log under the tag "event" for the message that joins the event name with "user:7".
 */
package com.galvinex.teacher.helper;

import static org.junit.Assert.assertTrue;

import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A usage event is recorded with the signed-in user's id. */
@RunWith(RobolectricTestRunner.class)
public class EventHelperTest {

    @Test
    public void eventIsRecordedWithTheUserId() {
        UserInfo user = new UserInfo();
        user.id = 7;
        UserHelper.saveUserInfo(user);
        EventHelper.addEvent("klx_logout");
        assertTrue(ShadowLog.getLogsForTag("event").stream().anyMatch(log -> log.msg.equals("klx_logout user:7")));
    }
}
