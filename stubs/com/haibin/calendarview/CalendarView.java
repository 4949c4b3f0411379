/*
 * Stand-in for CalendarView's CalendarView (the CalendarView library is not served on Maven Central):
 * a week-day bar over a month grid or one week row, drawn by the month and week view classes the
 * layout names (attributes month_view / week_view), with marked (scheme) days, selection by tap and
 * paging by swipe.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvinex.teacher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A calendar in month or week mode (the mode is switched by its {@link CalendarLayout}). Weeks start on
 * Sunday; months are 1..12.
 */
public class CalendarView extends LinearLayout {

    /** Told when a day is selected, by a tap ({@code isClick}) or by {@link #scrollToCalendar}. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Asked before a tapped day is selected; a day it intercepts is only reported, not selected. */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /** Told when the month on screen changes. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Told when the calendar switches between month and week mode. */
    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView monthView;
    private final WeekView weekView;
    private int curYear;
    private int curMonth;
    private int curDay;
    /** The month on screen (in week mode: the month of the week's Saturday). */
    private int shownYear;
    private int shownMonth;
    /** The month last reported to the month change listener. */
    private int reportedYear;
    private int reportedMonth;
    /** Sunday of the week on screen in week mode. */
    private java.util.Calendar weekStart;
    private boolean monthMode;
    Calendar selected;
    private final List<Calendar> schemes = new ArrayList<>();
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        try {
            monthView = (MonthView) create(a.getString(R.styleable.CalendarView_month_view), DefaultMonthView.class);
            weekView = (WeekView) create(a.getString(R.styleable.CalendarView_week_view), DefaultWeekView.class);
            for (BaseView view : new BaseView[]{monthView, weekView}) {
                view.host = this;
                view.mItemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, view.mItemHeight);
                view.mSelectedPaint.setColor(a.getColor(R.styleable.CalendarView_selected_theme_color,
                        view.mSelectedPaint.getColor()));
                view.mSelectTextPaint.setColor(a.getColor(R.styleable.CalendarView_selected_text_color,
                        view.mSelectTextPaint.getColor()));
                view.mCurDayTextPaint.setColor(a.getColor(R.styleable.CalendarView_current_day_text_color,
                        view.mCurDayTextPaint.getColor()));
                view.mCurMonthTextPaint.setColor(a.getColor(R.styleable.CalendarView_current_month_text_color,
                        view.mCurMonthTextPaint.getColor()));
                view.mOtherMonthTextPaint.setColor(a.getColor(R.styleable.CalendarView_other_month_text_color,
                        view.mOtherMonthTextPaint.getColor()));
                if (a.hasValue(R.styleable.CalendarView_day_text_size)) {
                    view.setDayTextSize(a.getDimension(R.styleable.CalendarView_day_text_size, 0));
                }
            }
            monthMode = a.getInt(R.styleable.CalendarView_default_status, 0) == 0;
        } finally {
            a.recycle();
        }
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(12);
            text.setTextColor(0xFF999999);
            weekBar.addView(text, new LayoutParams(0, monthView.dp(32), 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        readToday();
        shownYear = curYear;
        shownMonth = curMonth;
        reportedYear = shownYear;
        reportedMonth = shownMonth;
        weekStart = weekStartOf(curYear, curMonth, curDay);
        layoutDays();
    }

    private BaseView create(String className, Class<? extends BaseView> fallback) {
        try {
            Class<?> type = className == null ? fallback : Class.forName(className);
            return (BaseView) type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("CalendarView: cannot create " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    /** Today's year as the calendar last read it. */
    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** Reads today's date again (after midnight has passed) and redraws. */
    public void updateCurrentDate() {
        readToday();
        layoutDays();
    }

    private void readToday() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Unselects the selected day. */
    public void clearSingleSelect() {
        selected = null;
        invalidateDays();
    }

    /** Shows and selects the given day (month 1..12) and reports it as selected, not clicked. */
    public void scrollToCalendar(int year, int month, int day) {
        selected = dayOf(year, month, day);
        showDay(selected);
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    /** Unmarks every day. */
    public void clearSchemeDate() {
        schemes.clear();
        invalidateDays();
    }

    /** Marks the days of the map's values. */
    public void addSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.addAll(schemeDates.values());
        invalidateDays();
    }

    boolean hasScheme(Calendar day) {
        for (Calendar scheme : schemes) {
            if (scheme.sameDay(day)) return true;
        }
        return false;
    }

    boolean isMonthMode() {
        return monthMode;
    }

    /** Switches between month and week mode (from {@link CalendarLayout}). */
    void setMonthMode(boolean month) {
        if (month == monthMode) return;
        monthMode = month;
        if (!month) {
            boolean selectedShown = selected != null && selected.getYear() == shownYear && selected.getMonth() == shownMonth;
            weekStart = selectedShown ? weekStartOf(selected.getYear(), selected.getMonth(), selected.getDay())
                    : weekStartOf(shownYear, shownMonth, 1);
        }
        layoutDays();
        if (viewChangeListener != null) viewChangeListener.onViewChange(month);
    }

    /** A tap on a day: intercepted, or selected (moving to its month when it lies outside the one shown). */
    void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = dayOf(day.getYear(), day.getMonth(), day.getDay());
        showDay(selected);
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
    }

    /** Moves one month (month mode) or one week (week mode) forward (+1) or back (-1). */
    void page(int direction) {
        if (monthMode) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(shownYear, shownMonth - 1 + direction, 1);
            showMonth(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1);
        } else {
            weekStart.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
            layoutDays();
        }
    }

    private void showDay(Calendar day) {
        if (monthMode) {
            showMonth(day.getYear(), day.getMonth());
        } else {
            weekStart = weekStartOf(day.getYear(), day.getMonth(), day.getDay());
            layoutDays();
        }
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        layoutDays();
    }

    private static java.util.Calendar weekStartOf(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        return c;
    }

    /** Gives the visible grid its days and reports a change of the month on screen. */
    private void layoutDays() {
        java.util.Calendar c;
        int count;
        if (monthMode) {
            java.util.Calendar first = java.util.Calendar.getInstance();
            first.clear();
            first.set(shownYear, shownMonth - 1, 1);
            int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
            count = (lead + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
            c = weekStartOf(shownYear, shownMonth, 1);
        } else {
            java.util.Calendar saturday = (java.util.Calendar) weekStart.clone();
            saturday.add(java.util.Calendar.DAY_OF_MONTH, 6);
            shownYear = saturday.get(java.util.Calendar.YEAR);
            shownMonth = saturday.get(java.util.Calendar.MONTH) + 1;
            count = 7;
            c = (java.util.Calendar) weekStart.clone();
        }
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar day = Calendar.of(c);
            day.setCurrentMonth(day.getYear() == shownYear && day.getMonth() == shownMonth);
            day.setCurrentDay(day.sameDay(curYear, curMonth, curDay));
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        (monthMode ? monthView : weekView).setItems(days);
        monthView.setVisibility(monthMode ? VISIBLE : GONE);
        weekView.setVisibility(monthMode ? GONE : VISIBLE);
        if (reportedYear != shownYear || reportedMonth != shownMonth) {
            reportedYear = shownYear;
            reportedMonth = shownMonth;
            if (monthChangeListener != null) monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private void invalidateDays() {
        monthView.invalidate();
        weekView.invalidate();
    }

    private Calendar dayOf(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar result = Calendar.of(c);
        result.setCurrentMonth(true);
        result.setCurrentDay(result.sameDay(curYear, curMonth, curDay));
        return result;
    }

    /** Draws a day when the layout names no month view: a filled square when selected, the number. */
    static class DefaultMonthView extends MonthView {
        public DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - dp(6), dp(2), mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /** Draws a day when the layout names no week view, as {@link DefaultMonthView} does. */
    static class DefaultWeekView extends WeekView {
        public DefaultWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawRect(x, 0, x + mItemWidth, mItemHeight, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - dp(6), dp(2), mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
