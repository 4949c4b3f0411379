/*
 * Opens the piano-room lesson detail with a course_id extra and checks the result both on screen
 * and in the stub server's stored homework rows. homeworkOf scans the server's homework rows for
 * one with the given schedule id, so a test can tell that a submit reached the server and did not
 * only change the screen. One lesson accepts class homework; the other has not ended, so its set
 * button only shows a toast.
 */
package com.galvinex.teacher.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.work.AssignHomeworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A piano-room class lesson: its students, the class homework, and each student's homework. */
@RunWith(AppTestRunner.class)
public class PianoRoomCourseDetailActivityTest {
    private final AppDriver driver = new AppDriver();

    private void open(String courseId) {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/ui/course/PianoRoomCourseDetailActivity", new Intent().putExtra("course_id", courseId));
    }

    /**
     * Returns true at the first row whose courseScheduleId matches, reading it through Number so
     * any numeric type the stored row uses compares by its int value.
     */
    private static boolean homeworkOf(int courseId) {
        for (Map<String, Object> row : StubServer.state().copy("homework")) {
            if (((Number) row.get("courseScheduleId")).intValue() == courseId) return true;
        }
        return false;
    }

    @Test
    public void classHomeworkIsSetOnceThenEachStudentOpens() {
        open("509");
        assertTrue(driver.describe().contains("李思琪"));
        // Before any class homework exists, tapping a student only shows a toast and stays on this
        // screen.
        driver.tapText("王子豪");
        assertEquals("您还未布置作业", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof PianoRoomCourseDetailActivity);

        driver.tap("tv_set_homework");
        driver.type("et_content", "合奏练习");
        driver.tap("tv_submit");
        // Reads the server state directly, so the submit must have stored a row and not just
        // updated the screen.
        assertTrue(homeworkOf(509));
        assertTrue(driver.describe().contains("合奏练习"));

        // Once class homework exists, the same tap opens that student's homework screen showing
        // the class content.
        driver.tapText("王子豪");
        assertTrue(driver.current() instanceof AssignHomeworkActivity);
        assertTrue(driver.describe().contains("合奏练习"));
    }

    @Test
    public void homeworkWaitsForTheLessonToEnd() {
        open("506");
        driver.tap("tv_set_homework");
        assertEquals("课程结束之后才可以布置作业哦~", ShadowToast.getTextOfLatestToast());
        // Neither a dialog nor a stored homework row may appear for the lesson that has not ended.
        assertNull(driver.dialog());
        assertFalse(homeworkOf(506));
    }
}
