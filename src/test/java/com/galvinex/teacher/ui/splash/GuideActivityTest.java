/*
 * Drives the app from a cold launch through the first-run guide pager and checks which screen is
 * on top after each step. The first test confirms the privacy dialog, pages through the guide and
 * leaves for login, then relaunches to check that the stored first-launch flag skips the guide.
 * The second test stores consent before launch and a token before leaving, and expects home.
 */
package com.galvinex.teacher.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvinex.base.utils.SPUtils;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.usercenter.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide, shown once, left for login or (signed in) for home. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void newUserReadsTheGuideOnceAndGoesOnToLogin() {
        // A null argument launches with no deep link.
        driver.launch(null);
        driver.tap("tv_confirm");
        assertEquals(GuideActivity.class, driver.current().getClass());
        driver.swipe("viewPager");
        driver.swipe("viewPager");
        driver.tap("tv_go");
        assertEquals(LoginActivity.class, driver.current().getClass());
        // The flag is set to true once the guide is left, and the relaunch below relies on it to
        // go straight to login.
        assertTrue(SPUtils.getInstance().getBoolean("IS_FIRST_LAUNCH"));

        driver.launch(null);
        assertEquals("no guide on a second start", LoginActivity.class, driver.current().getClass());
    }

    @Test
    public void signedInUserLeavesTheGuideForHome() {
        // Consent is stored before launch, so the privacy dialog never needs tv_confirm in this
        // test.
        UserHelper.setAppPrivacyModeIsAgree();
        driver.launch(null);
        // The token is saved after launch but before tv_go, so the guide reads the signed-in state
        // at the moment it is left, not at start.
        UserHelper.saveUserToken("bearer t");
        driver.swipe("viewPager");
        driver.swipe("viewPager");
        driver.tap("tv_go");
        String notes = String.join("\n", driver.takeNotes());
        // home is the screen on top or, while it isn't in the build, the route that was asked for
        Activity top = driver.current();
        // The collected notes serve as the failure message, so a miss shows where the app went.
        assertTrue(notes, top != null && top.getClass().getName().endsWith(".MainActivity")
                || notes.contains("[/appCenter/home]"));
    }
}
