package com.galvinex.teacher.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** J04: the signed-in teacher's main screen: five tabs and the unread badge of the seed chats. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {
    private final AppDriver driver = new AppDriver();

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
}
