package com.galvinex.teacher;

import com.galvinex.base.utils.TimeUtils;
import com.haibin.calendarview.Calendar;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for the timetable.
 */
public class CourseHelper {

    /**
     * Turns the days that have courses (yyyy-MM-dd, as the timetable's month query returns them)
     * into the calendar's scheme days, keyed by the day's {@code Calendar.toString()}.
     * Entries that are not a date or a server time are skipped.
     *
     * @param dates days with courses, may be null
     * @return the scheme days, empty when there are none
     */
    public static Map<String, Calendar> filterDate(List<String> dates) {
        Map<String, Calendar> map = new HashMap<>();
        if (dates == null) {
            return map;
        }
        for (String date : dates) {
            Date day = TimeUtils.getDate(date);
            if (day == null) {
                continue;
            }
            java.util.Calendar javaCalendar = java.util.Calendar.getInstance();
            javaCalendar.setTime(day);
            Calendar calendar = new Calendar();
            calendar.setYear(javaCalendar.get(java.util.Calendar.YEAR));
            calendar.setMonth(javaCalendar.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(javaCalendar.get(java.util.Calendar.DAY_OF_MONTH));
            map.put(calendar.toString(), calendar);
        }
        return map;
    }
}
