package com.galvinex.base.utils;

import java.util.Date;

/** Year/month/day parts of a date and the live room's countdown text. */
public class DateUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** "yyyy" of the date; {@code null} means now. */
    public static String getCurYearStr(Date date) {
        return TimeUtils.date2String(date == null ? new Date() : date, "yyyy");
    }

    /** "MM" of the date; {@code null} means now. */
    public static String getCurMonthStr(Date date) {
        return TimeUtils.date2String(date == null ? new Date() : date, "MM");
    }

    /** "dd" of the date; {@code null} means now. */
    public static String getCurDayStr(Date date) {
        return TimeUtils.date2String(date == null ? new Date() : date, "dd");
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; {@code null} when the text is empty or doesn't match. */
    public static Date str2Date(String time) {
        return str2Date(time, DEFAULT_PATTERN);
    }

    public static Date str2Date(String time, String pattern) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        try {
            return TimeUtils.getSafeDateFormat(pattern).parse(time);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** A duration in milliseconds as "HH:mm:ss" (hours may pass 24). */
    public static String convertDateTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
