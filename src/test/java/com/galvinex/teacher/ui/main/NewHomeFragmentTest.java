package com.galvinex.teacher.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galvinex.base.widgets.dialog.AwardTipDialog;
import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.course.SparringCourseDetailActivity;
import com.galvinex.teacher.ui.minestyle.TeachableInstrumentActivity;
import com.galvinex.teacher.ui.web.WebActivity;
import com.galvinex.teacher.widgets.dialog.BadgeDesDialog;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/** The home tab of the signed-in teacher. */
@RunWith(AppTestRunner.class)
public class NewHomeFragmentTest {
    /** The seed's second teacher: an award waiting, and the subject choice these tests change. */
    private static final String SECOND_TEACHER = "13800000061";
    private final AppDriver driver = new AppDriver();

    /** Greeting, badges earned, the unread dot, the banner's item; the badge strip explains the badges; the banner opens its link. */
    @Test
    public void dashboardShowsTheTeacher() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/appCenter/home");
        String shown = driver.describe();
        assertTrue(shown, shown.contains("你好，林晓音"));
        assertTrue(shown, shown.contains("0/4"));
        assertEquals(View.VISIBLE, driver.find("view_unread_message").getVisibility());
        assertEquals(1, ((Banner<?, ?>) driver.find("banner")).getRealCount());
        driver.tap("view_badge");
        assertTrue(driver.dialog() instanceof BadgeDesDialog);
        driver.back();
        driver.touch("banner", 160, 75);
        assertTrue(driver.current() instanceof WebActivity);
        assertEquals("http://localhost:8089/#/activity/winter", driver.current().getIntent().getStringExtra("web_url"));
    }

    /** The award dialog shows once, not again when home comes back. */
    @Test
    public void awardDialogShowsOnlyOnce() {
        Session.signIn(SECOND_TEACHER);
        driver.open("/appCenter/home");
        assertTrue(driver.dialog() instanceof AwardTipDialog);
        driver.tap("tv_confirm");
        driver.tap("view_course");
        driver.tap("view_home");
        assertNull(driver.dialog());
        assertTrue(driver.describe().contains("2/4"));
    }

    /** A menu item with a web link opens it in the web screen. */
    @Test
    public void menuItemOpensItsPage() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/appCenter/home");
        driver.tapText("帮助中心");
        assertTrue(driver.current() instanceof WebActivity);
        assertEquals("http://localhost:8089/#/helpCenter", driver.current().getIntent().getStringExtra("web_url"));
    }

    /** The next-lesson card opens the detail its type asks for (teacher 1005's next one is a sparring lesson). */
    @Test
    public void courseCardOpensTheLessonsDetail() {
        Session.signIn("13800000005");
        driver.open("/appCenter/home");
        driver.tap("fl_course_enter");
        Activity screen = driver.current();
        assertTrue(screen instanceof SparringCourseDetailActivity);
        assertEquals("540", screen.getIntent().getStringExtra("course_id"));
    }

    /** "Reduce" hides the recommended sheets; a subject picked on the label is stored and the lists follow it. */
    @Test
    public void reduceHidesRecommendedAndAPickedSubjectReloadsTheLists() {
        int user = Session.signIn(SECOND_TEACHER);
        MainActivity main = (MainActivity) driver.open("/appCenter/home");
        driver.tap("tv_confirm");
        driver.tap("tv_recommend_track_more");
        driver.tap("tv_reduce_recommend");
        assertFalse(driver.describe().contains("推荐曲目"));

        driver.tap("tv_current_subject");
        assertTrue(driver.current() instanceof TeachableInstrumentActivity);
        driver.tapIn("iv_pic", "长笛");
        driver.tap("tv_confirm");
        assertTrue(driver.current() == main);
        String shown = driver.describe();
        assertTrue(shown, shown.contains("长笛名曲精选"));
        assertFalse(shown, shown.contains("钢琴启蒙曲集"));
        Map<String, Object> teacher = StubServer.state().copy("teachers").stream()
                .filter(t -> ((Number) t.get("userId")).intValue() == user).findFirst().get();
        assertEquals("5", teacher.get("defaultSubject"));
    }
}
