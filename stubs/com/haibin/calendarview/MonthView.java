/* Stand-in for CalendarView's MonthView (the CalendarView library is not served on Maven Central):
 * a month of days, drawn through the subclass's hooks. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The days of a month (with the other months' days that fill its first and last weeks), drawn row by
 * row. For each day: the selected background (and, when that returns true, the scheme), else the
 * scheme of a marked day, then the text.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean scheme = hasScheme(day);
            boolean selected = isSelected(day);
            if (selected) {
                if (onDrawSelected(canvas, day, x, y, scheme) && scheme) onDrawScheme(canvas, day, x, y);
            } else if (scheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, scheme, selected);
        }
    }

    /** Called once before the days are drawn. */
    protected void onPreviewHook() {
    }

    /** Called for each day cell (its top left corner) before it is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selected day's background; true to draw its scheme as well. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);
}
