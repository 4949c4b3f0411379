/*
 * Signs in through the login screen against the backend and checks what is stored and where the
 * app goes next. Before each test, consent and the first-launch flag are preset so every launch
 * lands on login. The first test covers a wrong password, then a right one, with a deep link whose
 * page opens over home, and a relaunch that goes straight home. The second test signs out from
 * settings while listening on EventBus and checks the single event and the phone prefilled on
 * login.
 */
package com.galvinex.usercenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galvinex.base.constanst.Constants;
import com.galvinex.base.event.LoginStatusEvent;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.ui.main.MainActivity;
import com.galvinex.teacher.ui.web.WebActivity;
import com.galvinex.usercenter.helper.UserHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Sign in against the backend stand-in; a signed-in start goes straight home. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    /**
     * The phone of the teacher account; the user id 1001 goes with it.
     */
    private static final String PHONE = "13800000001";
    private final AppDriver driver = new AppDriver();

    /**
     * Runs before each test so that launches skip both the privacy dialog and the guide.
     */
    @Before
    public void pastPrivacyAndGuide() {
        UserHelper.setAppPrivacyModeIsAgree();
        SPUtils.getInstance().put("IS_FIRST_LAUNCH", true);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageThenTheRightOneGoesHome() throws Exception {
        String page = "http://localhost/page?id=7";
        driver.launch("galvinex://teacher/open?url=" + URLEncoder.encode(page, "UTF-8"));
        assertEquals(LoginActivity.class, driver.current().getClass());

        driver.type("et_phone", PHONE);
        driver.type("et_password", "wrong");
        driver.tap("tv_login");
        // The toast shows the server's own message, and nothing is stored.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserHelper.isLogin());
        assertEquals(LoginActivity.class, driver.current().getClass());

        // Only the password is retyped; the phone field keeps its value.
        driver.type("et_password", "teacher123");
        driver.tap("tv_login");
        assertTrue(UserHelper.getUserToken(), UserHelper.getUserToken().startsWith("bearer "));
        assertEquals("1001", UserHelper.getUserId());
        assertEquals(PHONE, UserHelper.getUserPhone());
        // the deep link's page opens over home
        assertEquals(WebActivity.class, driver.current().getClass());
        assertEquals(page, driver.current().getIntent().getStringExtra("web_url"));
        // Going back from the page reveals home, which also carries the deep link's address in
        // COMMON_EXTRA_KEY.
        driver.back();
        assertAtHome(page);

        // With the token stored, a plain relaunch skips login entirely.
        driver.launch(null);
        assertAtHome(null);
    }

    @Test
    public void signingOutTellsTheAppAndTheLoginScreenGetsThePhone() {
        driver.launch(null);
        driver.type("et_phone", PHONE);
        driver.type("et_password", "teacher123");
        driver.tap("tv_login");
        // Registering only after login keeps the sign-in's own events out of the list.
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        // EventBus.getDefault() is shared by the whole process, so the finally block unregisters
        // the listener even when a step throws.
        try {
            driver.open("/teacher/ui/mine/SettingActivity");
            driver.tap("tv_login_out");
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertFalse(UserHelper.isLogin());
        assertEquals(LoginActivity.class, driver.current().getClass());
        // Signing out posts exactly one event, with eventCode -1.
        assertEquals(1, listener.events.size());
        assertEquals(-1, listener.events.get(0).eventCode);
        // The login screen is prefilled with the phone of the account that signed out.
        assertEquals(PHONE, ((EditText) driver.current().findViewById(R.id.et_phone)).getText().toString());
    }

    /** Collects the login-state events. */
    public static class Listener {
        /**
         * Filled in the order the events are posted.
         */
        final List<LoginStatusEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(LoginStatusEvent event) {
            events.add(event);
        }
    }

    /** Home is the screen on top. */
    private void assertAtHome(String extra) {
        // Fails with a null pointer if no screen is open.
        Activity top = driver.current();
        assertEquals(MainActivity.class, top.getClass());
        // A null extra skips the address check, for starts without a deep link.
        if (extra != null) assertEquals(extra, top.getIntent().getStringExtra(Constants.COMMON_EXTRA_KEY));
    }
}
