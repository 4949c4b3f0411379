/*
 * Drives the timetable tab through AppDriver and checks each step twice: in the text the screen
 * shows, read with driver.describe(), and in the stub server's "courses" rows. showDay signs in,
 * opens the home route, switches to the course tab and moves the calendar. selectDay only moves
 * the calendar, so a test can look at another day without signing in again. lesson finds a course
 * row by id in the server's state, so assertions see what the app's requests changed on the
 * server.
 */
package com.galvinex.teacher.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvinex.stub.server.StubServer;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.course.SparringCourseDetailActivity;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/** The timetable tab: a day's courses with the days that have courses marked, and rescheduling. */
@RunWith(AppTestRunner.class)
public class CourseTableFragmentTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void reschedulingANotStartedCourseMovesItOnTheServerAndInTheTimetable() {
        // The seed's lesson on this day has to be listed, with its time range and the calendar's
        // course mark for day 24, before it is moved.
        showDay(2026, 12, 24);
        String shown = driver.describe();
        assertTrue(shown, shown.contains("李思琪") && shown.contains("2026-12-24 15:00~15:25") && shown.contains("24 有课"));

        // The status button of a course not yet started opens a date and time picker; only the
        // year and hour change, so 2026-12-24 15:00 becomes 2030-12-24 16:00.
        driver.tap("tv_course_status_bt");
        driver.pick("year", "2030");
        driver.pick("hour", "16");
        driver.tap("tv_finish");
        // The course keeps its 25-minute length: a 16:00 start gives a 16:25 end.
        assertEquals("2030-12-24 16:00:00", lesson(530).get("startTime"));
        assertEquals("2030-12-24 16:25:00", lesson(530).get("endTime"));
        shown = driver.describe();
        // Once the course has moved, the old day shows neither its student nor the day-24 mark.
        assertFalse(shown, shown.contains("李思琪") || shown.contains("24 有课"));

        // The calendar is moved to the new date, where the course and its mark must show again.
        selectDay(2030, 12, 24);
        shown = driver.describe();
        assertTrue(shown, shown.contains("李思琪") && shown.contains("2030-12-24 16:00~16:25") && shown.contains("24 有课"));
    }

    /** The status button: a past time is refused and the course stays; a finished course opens its detail. */
    @Test
    public void statusButtonRefusesAPastTimeAndOpensAFinishedCourse() {
        showDay(2026, 12, 19);
        driver.tap("tv_course_status_bt");
        // Changing only the year to 2025 gives a time earlier than the course's own date, so the
        // server row keeps its 17:00 start.
        driver.pick("year", "2025");
        driver.tap("tv_finish");
        assertEquals("2026-12-19 17:00:00", lesson(504).get("startTime"));
        String shown = driver.describe();
        assertTrue(shown, shown.contains("2026-12-19 17:00~17:25"));

        // The course on this day is finished, so its button opens the detail screen with the id
        // passed as a string extra.
        selectDay(2026, 12, 5);
        driver.tap("tv_course_status_bt");
        assertTrue(driver.current() instanceof SparringCourseDetailActivity);
        assertEquals("502", driver.current().getIntent().getStringExtra("course_id"));
    }

    /** Signs in, opens the timetable tab and selects the day. */
    private void showDay(int year, int month, int day) {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/appCenter/home");
        driver.tap("view_course");
        selectDay(year, month, day);
    }

    /** Selects the day as the month picker does. */
    private void selectDay(int year, int month, int day) {
        ((CalendarView) driver.find("calendarView")).scrollToCalendar(year, month, day);
        // Lets the day's reload finish before the caller reads the screen.
        driver.settle();
    }

    private static Map<String, Object> lesson(int id) {
        // Ids are compared through Number, so a stored 530.0 matches 530; orElseThrow fails the
        // test when no row has that id.
        return StubServer.state().copy("courses").stream()
                .filter(c -> ((Number) c.get("id")).intValue() == id).findFirst().orElseThrow();
    }
}
