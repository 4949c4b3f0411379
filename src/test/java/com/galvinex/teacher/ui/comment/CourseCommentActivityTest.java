/*
 * Drives the after-class comment screens with a signed-in seed teacher under AppTestRunner, so
 * StubServer.state() read here is the same data the app's requests change. Steps go through
 * AppDriver by view id name or visible text. Results are checked three ways: on the list, by
 * serializing its adapter data to JSON and searching that text; on the server, by reading the
 * stored reply; and on screen, in the printed description.
 */
package com.galvinex.teacher.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/** After-class comments: a lesson found by name gets the teacher's comment and moves to the replied tab. */
@RunWith(AppTestRunner.class)
public class CourseCommentActivityTest {
    private final AppDriver driver = new AppDriver();

    private String rows() {
        RecyclerView list = (RecyclerView) driver.find("recyclerView");
        // The Gson text is searched as a string, so the checks match student names or a field such
        // as "courseId":"508", with the id serialized as a string.
        return new Gson().toJson(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
    }

    private static Object teacherReply(int courseId, int studentId) {
        // Scans a copy of the replies and returns teacherReplied from the first row for this
        // course and student, or null if none matches.
        for (Map<String, Object> row : StubServer.state().copy("replies")) {
            if (((Number) row.get("courseScheduleId")).intValue() == courseId
                    && ((Number) row.get("studentId")).intValue() == studentId) return row.get("teacherReplied");
        }
        return null;
    }

    @Test
    public void aWrittenCommentIsStoredAndMovesToTheRepliedTab() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/comment/CourseCommentActivity");
        driver.tap("tv_date");
        driver.type("year", "2026");
        driver.type("month", "12");
        driver.tap("tv_finish");
        driver.type("et_target_name", "李思琪");
        driver.tap("tv_search");
        // The name search must leave out the other student's lessons.
        assertFalse(rows(), rows().contains("陈小雨"));
        driver.tapText("2026-12-10 17:00~17:25");
        assertTrue(driver.current() instanceof CourseCommentDetailActivity);

        driver.tap("tv_set_teacher_comment");
        driver.type("et_content", "进步明显");
        driver.tap("tv_submit");
        driver.tap("tv_submit");
        // The comment must be stored on the server for this course and student, not only shown on
        // screen.
        assertEquals("进步明显", teacherReply(508, 2003));
        assertTrue(driver.describe().contains("进步明显"));

        driver.back();
        // After going back, the replied lesson is gone from the list that was open.
        assertFalse(rows(), rows().contains("李思琪"));
        driver.tap("rb_completed");
        driver.type("et_target_name", "李思琪");
        driver.tap("tv_search");
        // The same search on the completed tab must now find course 508.
        assertTrue(rows(), rows().contains("\"courseId\":\"508\""));
    }
}
