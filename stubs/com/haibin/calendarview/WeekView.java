/* Stand-in for CalendarView's WeekView (the CalendarView library is not served on Maven Central):
 * one week of days, drawn through the subclass's hooks. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The seven days of a week in one row, drawn as {@link MonthView} draws a row.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = i * mItemWidth;
            boolean scheme = hasScheme(day);
            boolean selected = isSelected(day);
            if (selected) {
                if (onDrawSelected(canvas, day, x, scheme) && scheme) onDrawScheme(canvas, day, x);
            } else if (scheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, scheme, selected);
        }
    }

    /** Called once before the days are drawn. */
    protected void onPreviewHook() {
    }

    /** Draws the selected day's background; true to draw its scheme as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
