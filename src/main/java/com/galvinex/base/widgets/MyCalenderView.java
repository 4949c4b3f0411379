package com.galvinex.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarView;

/**
 * The app's calendar view: the library calendar as the layouts declare it, with the month and week
 * views named by the layout's {@code app:month_view} / {@code app:week_view} attributes.
 */
public class MyCalenderView extends CalendarView {

    public MyCalenderView(Context context) {
        super(context);
    }

    public MyCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
