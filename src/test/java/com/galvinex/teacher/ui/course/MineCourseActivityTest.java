/*
 * Signs in, opens the my-courses screen by route and picks a month in the date picker, then
 * switches the status filter, the subject filter and the course tab, reading the adapter's data
 * after each change. Each test signs in and opens the screen afresh, so filters chosen in one test
 * never carry into another. The paging test picks a different month whose lessons overflow one
 * page and swipes the list to trigger load-more.
 */
package com.galvinex.teacher.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.teacher.R;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;

/** My courses, its tabs, their month, status and subject filters, and paging by 10. */
@RunWith(AppTestRunner.class)
public class MineCourseActivityTest {
    private final AppDriver driver = new AppDriver();

    /**
     * Returns the list's quick adapter so tests can read its backing data, which includes rows not
     * yet bound to views.
     */
    private BaseQuickAdapter<?, ?> list() {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) driver.find("recyclerView")).getAdapter();
    }

    /**
     * Sets the month through the picker's year and month fields and closes it with tv_finish, the
     * same order every month-picking test here follows.
     */
    private void openDecember2026() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/course/MineCourseActivity");
        driver.tap("tv_time");
        driver.type("year", "2026");
        driver.type("month", "12");
        driver.tap("tv_finish");
    }

    @Test
    public void tabsListAMonthsLessonsByStatusAndSubject() {
        openDecember2026();

        driver.tap("tv_course_status");
        driver.tapText("进行中");
        assertEquals(1, list().getData().size());
        assertTrue(driver.describe().contains("王子豪"));

        // Switching to the piano-room tab comes before the subject filter, so the subject counts
        // below belong to that tab's lessons.
        driver.tap("rb_piano_room_course");
        driver.tap("tv_agency");
        driver.tapText("钢琴");
        // The first subject must leave the list empty, which shows that the second pick replaces
        // the rows rather than adding to them.
        assertTrue(list().getData().isEmpty());
        driver.tap("tv_agency");
        driver.tapText("长笛");
        // Serialized with Gson only so that a failed contains check prints the whole list as its
        // message.
        String rows = new Gson().toJson(list().getData());
        assertEquals(2, list().getData().size());
        assertTrue(rows, rows.contains("长笛小组课"));
    }

    /** Lessons not started offer 调课, also on rows that showed ended lessons before. */
    @Test
    public void notStartedLessonsOfferRescheduling() {
        openDecember2026();
        driver.tap("tv_course_status");
        // Picking the ended status first makes the rows show ended lessons, so the check below
        // proves a reused row updates its button for the not-started status.
        driver.tapText("已结束");
        driver.tap("tv_course_status");
        driver.tapText("未开始");
        // Reads the status button of the first laid-out row, not of an adapter item, so it checks
        // what is actually drawn.
        View button = ((RecyclerView) driver.find("recyclerView")).getChildAt(0).findViewById(R.id.tv_course_status_bt);
        assertTrue(button.isShown());
        assertEquals("调课", ((TextView) button).getText().toString());
    }

    /** A month with 11 lessons comes as a page of 10; reaching the end loads the 11th. */
    @Test
    public void reachingTheEndLoadsTheNextPage() {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/teacher/ui/course/MineCourseActivity");
        driver.tap("tv_time");
        driver.type("year", "2026");
        driver.type("month", "9");
        driver.tap("tv_finish");
        // The date label must show the picked year and month before the page size is checked, so a
        // list left over from the default month is not counted.
        assertTrue(driver.describe().contains("2026-09"));
        assertEquals(10, list().getData().size());

        // With 11 lessons and pages of 10, one swipe to the end loads the second page and the
        // count goes from 10 to 11.
        driver.swipe("recyclerView");
        assertEquals(11, list().getData().size());
        // After the last page arrives, the load-more module must not be left in its loading state.
        assertFalse(list().getLoadMoreModule().isLoading());
    }
}
