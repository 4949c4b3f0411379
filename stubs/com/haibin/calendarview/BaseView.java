/* Stand-in for CalendarView's day-grid base (the CalendarView library is not served on Maven Central):
 * the sizes and paints a month or week view draws with, and taps and swipes on the grid. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of days, 7 a row; the subclasses draw each day through their hooks.
 */
abstract class BaseView extends View {
    /** Size of one day cell. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day number, from the top of a row. */
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = textPaint();
    protected final Paint mOtherMonthTextPaint = textPaint();
    protected final Paint mCurDayTextPaint = textPaint();
    protected final Paint mSelectTextPaint = textPaint();
    protected final Paint mSchemeTextPaint = textPaint();
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView host;
    final List<Calendar> items = new ArrayList<>();
    private final GestureDetector detector;

    BaseView(Context context) {
        super(context);
        mItemHeight = dp(56);
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFCCCCCC);
        mCurDayTextPaint.setColor(0xFFFF6363);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemeTextPaint.setColor(0xFFFF6363);
        mSchemeTextPaint.setTextSize(sp(10));
        mSelectedPaint.setColor(0xFFFF8F3F);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFFF6363);
        setDayTextSize(sp(16));
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && host != null) host.onDayClick(day);
                return day != null;
            }

            // In this stub, a horizontal fling on the grid is the only way to change page, and it
            // makes the host jump a whole page at once. In CalendarView, the month pages sit in a
            // ViewPager that follows the finger while swiping.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (host == null || Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                host.page(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private static Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    final float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    final void setDayTextSize(float px) {
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint}) {
            paint.setTextSize(px);
        }
    }

    void setItems(List<Calendar> days) {
        items.clear();
        items.addAll(days);
        requestLayout();
        invalidate();
    }

    private Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) return null;
        int col = Math.min(6, (int) (x / mItemWidth));
        int index = (int) (y / mItemHeight) * 7 + col;
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        mTextBaseLine = mItemHeight / 2f - (mCurMonthTextPaint.ascent() + mCurMonthTextPaint.descent()) / 2;
        setMeasuredDimension(width, mItemHeight * ((items.size() + 6) / 7));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    boolean hasScheme(Calendar day) {
        return host != null && host.hasScheme(day);
    }

    boolean isSelected(Calendar day) {
        return host != null && day.sameDay(host.selected);
    }
}
