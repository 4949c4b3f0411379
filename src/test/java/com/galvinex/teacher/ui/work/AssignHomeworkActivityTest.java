/*
 * Opens the homework screen by route for one course and student, and checks both the screen text
 * and the server's tables after each submit. Course 508 shows no review or video section, so the
 * teacher sets homework there, while course 503 shows a review section that the teacher fills in.
 * field reads a table row back to prove that each submit reached the server.
 */
package com.galvinex.teacher.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** One student's homework: the teacher sets it, and reviews the work handed in. */
@RunWith(AppTestRunner.class)
public class AssignHomeworkActivityTest {
    private final AppDriver driver = new AppDriver();

    /**
     * Both ids are passed as string extras.
     */
    private void open(String courseId, String studentId) {
        driver.open("/teacher/ui/work/AssignHomeworkActivity",
                new Intent().putExtra("course_id", courseId).putExtra("student_id", studentId));
    }

    /**
     * Returns the key's value from the first row of a copy of the table whose courseScheduleId
     * matches, or null if none does; ids are compared as ints because stored numbers may be any
     * Number type.
     */
    private static Object field(String table, int courseId, String key) {
        for (Map<String, Object> row : StubServer.state().copy(table)) {
            if (((Number) row.get("courseScheduleId")).intValue() == courseId) return row.get(key);
        }
        return null;
    }

    @Test
    public void setsHomeworkThenReviewsHandedInWork() {
        Session.signIn(Session.TEACHER_PHONE);
        open("508", "2003");
        assertFalse(driver.describe().contains("作业点评"));
        assertFalse(driver.describe().contains("作业视频"));
        driver.tap("tv_set_homework");
        // An empty submit only shows a toast, and the field check below shows nothing was saved
        // before the typed one.
        driver.tap("tv_submit");
        assertEquals("请输入需要提交的内容", ShadowToast.getTextOfLatestToast());
        driver.type("et_content", "音阶每天五遍");
        driver.tap("tv_submit");
        // The homework table row for course 508 now holds the content.
        assertEquals("音阶每天五遍", field("homework", 508, "content"));
        assertTrue(driver.describe().contains("音阶每天五遍"));

        // Reopening with another course and student shows handed-in work to review.
        open("503", "2002");
        assertTrue(driver.describe().contains("作业点评"));
        driver.tap("tv_homework_set_comment");
        driver.type("et_content", "长音很稳");
        driver.tap("tv_submit");
        // The review is stored in the studentHomework table, not in the homework table.
        assertEquals("长音很稳", field("studentHomework", 503, "review"));
        assertTrue(driver.describe().contains("长音很稳"));
    }
}
