/* Stand-in for CalendarView's CalendarLayout (the CalendarView library is not served on Maven Central):
 * the container that expands its calendar to a month or shrinks it to a week. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a {@link CalendarView}: expanded it shows a month, shrunk one week.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
        }
        return null;
    }

    /** Whether the calendar shows a whole month. */
    public boolean isExpand() {
        CalendarView calendar = calendarView();
        return calendar == null || calendar.isMonthMode();
    }

    /** Shows the whole month. */
    public void expand() {
        CalendarView calendar = calendarView();
        if (calendar != null) calendar.setMonthMode(true);
    }

    /** Shows only the week of the selected day. */
    public void shrink() {
        CalendarView calendar = calendarView();
        if (calendar != null) calendar.setMonthMode(false);
    }
}
