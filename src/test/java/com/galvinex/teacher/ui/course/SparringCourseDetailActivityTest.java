/*
 * Starts the sparring lesson detail through the router with course, group and student ids, then
 * lets the driver settle before reading the screen. The tests check the header text, follow the
 * play control to the video screen and read the video's bytes from its address, and enter the room
 * of a lesson in progress. Each test signs in first, because open does not.
 */
package com.galvinex.teacher.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/** A sparring lesson's detail, opened by its route, shows the lesson the server has. */
@RunWith(AppTestRunner.class)
public class SparringCourseDetailActivityTest {
    private final AppDriver driver = new AppDriver();

    /**
     * Navigates through the router instead of the driver's open, so the ids arrive as router
     * string extras; the group id is the same for all three lessons.
     */
    private void open(String courseId, String studentId) {
        ARouter.getInstance().build("/teacher/ui/course/SparringCourseDetailActivity")
                .withString("course_id", courseId)
                .withString("course_group_id", "302")
                .withString("student_id", studentId)
                .navigation();
        // Lets the started activity and its server calls finish before the caller inspects the
        // screen.
        driver.settle();
    }

    @Test
    public void showsTheLessonFromTheServer() {
        Session.signIn(Session.TEACHER_PHONE);
        open("504", "2001");

        Activity screen = driver.current();
        assertTrue(screen instanceof SparringCourseDetailActivity);
        String shown = driver.describe();
        assertTrue(shown, shown.contains("陈小雨"));
        assertTrue(shown, shown.contains("钢琴"));
        assertTrue(shown, shown.contains("2026-12-19 17:00~17:25"));
    }

    /** The student's homework video plays from the server's file. */
    @Test
    public void playsTheStudentsHomeworkVideo() throws Exception {
        Session.signIn(Session.TEACHER_PHONE);
        open("511", "2003");

        driver.tapText("▶");
        assertTrue(driver.current() instanceof VideoPlayActivity);
        String address = driver.current().getIntent().getStringExtra("video_url");
        // The video screen's text must name the same address it was started with, which shows that
        // the player was given that address.
        assertTrue(driver.describe(), driver.describe().contains("video " + address));
        // Fetches the file from that address; try-with-resources closes the stream even when the
        // length assertion fails.
        try (InputStream in = new URL(address).openStream()) {
            assertEquals(24, in.readAllBytes().length);
        }
    }

    /** A lesson in progress offers its room, and entering joins it (chat connected with the user's token). */
    @Test
    public void entersTheRoomOfALessonInProgress() {
        Session.signIn(Session.TEACHER_PHONE);
        open("507", "2002");

        driver.tap("tv_enter_room");
        // The toast is the visible sign that the room was joined, so it is what this test checks.
        assertEquals("已进入钢琴教室", ShadowToast.getTextOfLatestToast());
    }
}
