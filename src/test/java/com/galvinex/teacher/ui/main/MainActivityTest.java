package com.galvinex.teacher.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galvinex.base.common.WebConstants;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.R;
import com.galvinex.teacher.databinding.ActivityMainBinding;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.daya.live_teaching.im.IMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The signed-in teacher's main screen: five tabs and the unread badge of the seed chats. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {
    private final AppDriver driver = new AppDriver();

    /** The chat client outlives a test; signed out, the main screen connects it afresh. */
    @Before
    public void chatSignedOut() {
        IMManager.getInstance().logout();
    }

    @Test
    public void tabsSwitchPagesAndTheBadgeShowsUnreadChats() {
        int user = Session.signIn(Session.TEACHER_PHONE);
        long unread = StubServer.state().copy("imMessages").stream()
                .filter(m -> !String.valueOf(user).equals(m.get("senderId"))
                        && !((List<?>) m.get("readBy")).contains(String.valueOf(user)))
                .count();
        Activity screen = driver.open("/appCenter/home");
        assertTrue(screen instanceof MainActivity);
        MainActivity main = (MainActivity) screen;

        driver.tap("view_mine");
        assertEquals(4, main.getViewBinding().viewPager.getCurrentItem());
        driver.tap("view_course");
        assertEquals(1, main.getViewBinding().viewPager.getCurrentItem());

        assertEquals(View.VISIBLE, main.getViewBinding().tvMsgCount.getVisibility());
        assertEquals(String.valueOf(unread), main.getViewBinding().tvMsgCount.getText().toString());
    }

    /** The mall tab opens the mall page with the token, and its back button and the back key go back in the page first. */
    @Test
    public void mallTabOpensTheMallAndBackGoesBackInThePage() {
        Session.signIn(Session.TEACHER_PHONE);
        MainActivity main = (MainActivity) driver.open("/appCenter/home");
        driver.tap("view_mall");
        assertEquals(3, main.getViewBinding().viewPager.getCurrentItem());
        WebView page = findWebView(main.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(WebConstants.MALL_HOME + "?Authorization=bearer "));

        // the user follows a link in the page (the web engine's history)
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory(WebConstants.MALL_HOME + "/goods/1");
        driver.tap("btn_back");
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(main.isFinishing());
        // on the mall tab the back key goes back in the page too
        shadowOf(page).pushEntryToHistory(WebConstants.MALL_HOME + "/goods/2");
        driver.back();
        assertEquals(2, shadowOf(page).getGoBackInvocations());
        assertFalse(main.isFinishing());
        // on another tab it asks for a second press
        driver.tap("view_home");
        driver.back();
        assertEquals(main.getString(R.string.press_twice_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** A start with select_position opens that tab, styled as selected; a push memo that is no route leaves it. */
    @Test
    public void startPositionSelectsTheTabAndABadMemoLeavesIt() {
        Session.signIn(Session.TEACHER_PHONE);
        MainActivity main = (MainActivity) driver.open("/appCenter/home", new Intent().putExtra("select_position", 3));
        ActivityMainBinding tabs = main.getViewBinding();
        assertEquals(3, tabs.viewPager.getCurrentItem());
        assertEquals(Typeface.DEFAULT_BOLD, tabs.tvMall.getTypeface());
        assertEquals(Typeface.DEFAULT, tabs.tvHome.getTypeface());

        driver.open("/appCenter/home", new Intent().putExtra("memo", "{not a route"));
        assertEquals(3, tabs.viewPager.getCurrentItem());
        assertEquals(main, driver.current());
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView hit = findWebView(((ViewGroup) v).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
