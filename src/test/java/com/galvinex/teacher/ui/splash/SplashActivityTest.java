/*
 * Covers the privacy dialog on the first screen through AppDriver. Each of its two links opens
 * WebActivity on a fixed address, refusing leaves a toast and no open screen, and agreeing stores
 * consent as 1 and moves to the guide. A third test presets consent and the first-launch flag so a
 * launch lands on login, then checks that a deep link's url query value is handed to that screen.
 */
package com.galvinex.teacher.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.galvinex.base.common.WebConstants;
import com.galvinex.base.constanst.Constants;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.ui.web.WebActivity;
import com.galvinex.usercenter.helper.UserHelper;
import com.galvinex.usercenter.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** Launch, read the privacy text and its links, refuse or agree. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void agreeingStoresConsentAndLaterStartsSkipTheDialog() {
        driver.launch(null);
        assertNotNull("privacy dialog", driver.dialog());
        // tapText finds the link by its visible text in the dialog; the opened page's address
        // arrives in the web_url extra.
        driver.tapText("《用户协议》");
        assertEquals(WebActivity.class, driver.current().getClass());
        assertEquals(WebConstants.REGISTRATION_AGREEMENT, driver.current().getIntent().getStringExtra("web_url"));
        // Going back returns to the still-open dialog, so the second link can be tapped.
        driver.back();
        driver.tapText("《隐私政策》");
        assertEquals(WebConstants.PRIVACY_AGREEMENT, driver.current().getIntent().getStringExtra("web_url"));
        driver.back();

        driver.tap("tv_confirm");
        // Refusing leaves this value at 0, as the next test checks.
        assertEquals(1, UserHelper.getAppPrivacyMode());
        assertEquals(GuideActivity.class, driver.current().getClass());

        // The guide was never left here, so a relaunch still lands on it, only without the dialog.
        driver.launch(null);
        assertNull("no dialog on a second start", driver.dialog());
        assertEquals(GuideActivity.class, driver.current().getClass());
    }

    @Test
    public void refusingShowsTheToastAndCloses() {
        driver.launch(null);
        driver.tap("tv_cancel");
        assertEquals("不同意用户协议及隐私协议将无法正常使用酷乐秀学院哦", ShadowToast.getTextOfLatestToast());
        // A null current screen means that no activity is left open after refusing.
        assertNull(driver.current());
        assertEquals(0, UserHelper.getAppPrivacyMode());
    }

    @Test
    public void deepLinkAddressIsCarriedToTheNextScreen() throws Exception {
        UserHelper.setAppPrivacyModeIsAgree();
        // With both consent and the flag preset, the launch skips the dialog and the guide and
        // lands on login.
        SPUtils.getInstance().put("IS_FIRST_LAUNCH", true);
        String page = "http://localhost/page?id=7";
        // The address is URL-encoded so its own ? and = stay inside the url parameter; the login
        // screen must receive it decoded.
        driver.launch("galvinex://teacher/open?url=" + URLEncoder.encode(page, "UTF-8"));
        Intent login = driver.current().getIntent();
        assertEquals(LoginActivity.class, driver.current().getClass());
        assertEquals(page, login.getStringExtra(Constants.COMMON_EXTRA_KEY));
        // Along with the forwarded address, login also receives login_item 2.
        assertEquals(2, login.getIntExtra("login_item", 0));

        // A deep link without a url parameter must still open login, with no address extra.
        driver.launch("galvinex://teacher/open");
        assertNull("a link with no address carries none", driver.current().getIntent().getStringExtra(Constants.COMMON_EXTRA_KEY));
    }
}
