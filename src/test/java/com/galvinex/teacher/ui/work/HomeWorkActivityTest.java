/*
 * Opens the homework inbox over home and reads its rows straight from the list's adapter as JSON.
 * The default tab lists lesson 502 but not 503; the 已布置 tab lists 503, whose chat icon and title
 * each open their own screen. Choosing month 11 in the date picker leaves the list empty.
 */
package com.galvinex.teacher.ui.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.course.PianoRoomCourseDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The homework inbox: finished lessons without and with homework, by month; a row opens by its type. */
@RunWith(AppTestRunner.class)
public class HomeWorkActivityTest {
    private final AppDriver driver = new AppDriver();

    /**
     * The rows come from the BaseQuickAdapter behind the recyclerView.
     */
    private java.util.List<?> data() {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) driver.find("recyclerView")).getAdapter()).getData();
    }

    /**
     * Rows are serialized to JSON so that checks can search for fields, and a failure prints every
     * row.
     */
    private String rows() {
        return new Gson().toJson(data());
    }

    @Test
    public void tabsSplitLessonsByHomeworkAndRowsOpenByType() {
        Session.signIn(Session.TEACHER_PHONE);
        // Home is opened first so the inbox sits above it.
        driver.open("/appCenter/home");
        driver.open("/teacher/ui/work/HomeWorkActivity");
        // courseId is a string in the row JSON, hence the quoted "502".
        assertTrue(rows(), rows().contains("\"courseId\":\"502\""));
        assertFalse(rows(), rows().contains("\"courseId\":\"503\""));

        driver.tapText("已布置");
        // Only the first row is checked, and only that one is opened below.
        assertTrue(rows(), new Gson().toJson(data().get(0)).contains("\"courseId\":\"503\""));
        // The chat icon opens a screen that shows the course name.
        driver.tap("iv_go_chat");
        assertTrue(driver.describe(), driver.describe().contains("长笛小组课"));
        driver.back();
        // Tapping the row by its title opens the course detail screen.
        driver.tapText("长笛小组课");
        assertTrue(driver.current() instanceof PianoRoomCourseDetailActivity);

        driver.back();
        driver.tap("tv_date");
        // The month is typed into the picker field named month before confirming with tv_finish.
        driver.type("month", "11");
        driver.tap("tv_finish");
        assertTrue(rows(), data().isEmpty());
    }
}
