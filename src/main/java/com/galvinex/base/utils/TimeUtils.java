package com.galvinex.base.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Date formatting and parsing; the default pattern is the server's full "yyyy-MM-dd HH:mm:ss". */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** The forms server times come in, longest first. */
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** One format per pattern and thread, as SimpleDateFormat is not thread-safe. */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> FORMATS =
            ThreadLocal.withInitial(HashMap::new);

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        Map<String, SimpleDateFormat> formats = FORMATS.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formats.put(pattern, format);
        }
        return format;
    }

    public static String date2String(Date date) {
        return date2String(date, getSafeDateFormat(DEFAULT_PATTERN));
    }

    public static String date2String(Date date, String pattern) {
        return date2String(date, getSafeDateFormat(pattern));
    }

    /** The formatted date, or "" for no date. */
    public static String date2String(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }

    /** Parses the default pattern; {@code null} when the text doesn't match. */
    public static Date string2Date(String time) {
        return parse(time, DEFAULT_PATTERN);
    }

    /** Parses a server time with or without seconds, or a bare date; {@code null} when none matches. */
    public static Date getDate(String time) {
        for (String pattern : SERVER_PATTERNS) {
            Date date = parse(time, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String getNowString(DateFormat format) {
        return date2String(getNowDate(), format);
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /** A {@link Calendar} field (YEAR, MONTH from 0, DAY_OF_MONTH, …) of the date. */
    public static int getValueByCalendarField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }

    private static Date parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        SimpleDateFormat format = getSafeDateFormat(pattern);
        try {
            Date date = format.parse(time.trim());
            // Only a text of exactly this pattern's form counts, so "…15:00" isn't read as a bare date.
            return date != null && format.format(date).length() == time.trim().length() ? date : null;
        } catch (ParseException e) {
            return null;
        }
    }
}
