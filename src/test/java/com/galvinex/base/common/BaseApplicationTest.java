/*
 * Runs the application's onCreate twice, before and after consent is recorded, and reads the
 * static BaseApplication.registrationId to tell whether the SDKs started.
 */
package com.galvinex.base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDKs start when the app starts for a user who agreed earlier, and not before consent. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void laterStartOfAnAgreedUserStartsTheSdks() {
        // The field is static and outlives earlier tests, so it is cleared first; otherwise the
        // null check could see a value left by another test.
        BaseApplication.registrationId = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertNull("no SDK start without consent", BaseApplication.registrationId);

        UserHelper.setAppPrivacyModeIsAgree();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("JPush asked for its registration id", "", BaseApplication.registrationId);
    }
}
