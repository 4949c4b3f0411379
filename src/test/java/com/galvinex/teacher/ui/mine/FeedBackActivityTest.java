/*
 * Two tests open the feedback screen directly by route and compare the stub server's "suggestions"
 * rows before and after a submit. The count is taken before the screen opens, so a stored submit
 * shows as exactly one more row and a refused one as no change.
 */
package com.galvinex.teacher.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Feedback typed on its screen reaches the server, which stores it. */
@RunWith(AppTestRunner.class)
public class FeedBackActivityTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void sentFeedbackIsStoredAndTheScreenCloses() {
        int user = Session.signIn(Session.TEACHER_PHONE);
        int before = StubServer.state().copy("suggestions").size();
        Activity screen = driver.open("/teacher/ui/mine/FeedBackActivity");
        assertTrue(screen instanceof FeedBackActivity);

        // The text has spaces at both ends; the stored content must have them trimmed.
        driver.type("et_content", "  曲谱页面希望能放大  ");
        driver.tap("tv_submit");

        List<Map<String, Object>> rows = StubServer.state().copy("suggestions");
        assertEquals(before + 1, rows.size());
        // The new row is taken as the last one in the table.
        Map<String, Object> row = rows.get(rows.size() - 1);
        assertEquals("曲谱页面希望能放大", row.get("content"));
        assertEquals("Android", row.get("clientType"));
        // Compared as a double because the state's numbers come back as Double, which Integer
        // would not equal.
        assertEquals((double) user, row.get("userId"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Either state counts, as a finished screen may not be destroyed yet.
        assertTrue("the screen closed", screen.isFinishing() || screen.isDestroyed());
    }

    @Test
    public void blankFeedbackIsNotSent() {
        Session.signIn(Session.TEACHER_PHONE);
        int before = StubServer.state().copy("suggestions").size();
        driver.open("/teacher/ui/mine/FeedBackActivity");

        // Spaces alone count as blank: the submit is refused with a toast, no row is added and the
        // screen stays open.
        driver.type("et_content", "   ");
        driver.tap("tv_submit");

        assertEquals("请输入您的反馈意见", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.state().copy("suggestions").size());
        assertTrue(driver.current() instanceof FeedBackActivity);
    }
}
