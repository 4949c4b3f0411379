/*
 * Draws each day cell of a single-row week strip by overriding the calendar library's WeekView
 * hooks, mirroring the month cell drawing. Because the strip has one row, every hook works with x
 * only and treats the cell top as 0. Selected and scheme days get the same rounded box from
 * buildRect, and the day number or today label is drawn above a marker label for scheme days.
 * Sizes and colours are prepared in the constructor. The corner radius is assigned only in
 * onPreviewHook.
 */
package com.galvinex.teacher.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.galvinex.base.utils.SizeUtils;
import com.galvinex.teacher.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {
    Context context;
    private int spaceMarginBottom; //课程标记距离item底部距离
    private int spaceMarginTop; //背景距离item顶部距离
    /**
     * Fill paint for the scheme background, kept separate from the library's mSchemePaint that
     * onPreviewHook turns into a stroke paint.
     */
    private Paint schemeBgPaint = new Paint();

    /**
     * Target width for the rounded box; cells wider or narrower than this get a centred box from
     * buildRect.
     */
    private int maxSelectBgWidth;

    private int schemeTextSize;
    private int schemeTextColor;
    private int schemeTextColorSelect;
    /**
     * Not set in the constructor; it holds Java's default 0, giving square corners, until
     * onPreviewHook assigns it.
     */
    private int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
        this.context = context;

        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //设置白色背景，去掉四周的阴影
        setBackgroundColor(Color.WHITE);
        // Converted once here so the per-cell draw hooks only read pixel values.
        maxSelectBgWidth = SizeUtils.dp2px(32);
        spaceMarginBottom = SizeUtils.dp2px(5);
        spaceMarginTop = SizeUtils.dp2px(10);
        schemeTextSize = SizeUtils.sp2px(10);
        schemeTextColor = context.getResources().getColor(R.color.color_ff6363);
        schemeTextColorSelect = context.getResources().getColor(R.color.white);

        schemeBgPaint.setColor(context.getResources().getColor(R.color.color_30ffd7a6));
        schemeBgPaint.setAntiAlias(true); // 抗锯齿
        schemeBgPaint.setStyle(Paint.Style.FILL); // 实心填充
    }

    /**
     * 当mIsSelectedWeekCalendarShowScheme为false时，
     * 如果需要点击Scheme没有效果，则return true
     * 如果需要点击时Scheme 切换为新的，且改变mSelectedCalendar， 则返回false
     *
     * @param canvas       canvas
     * @param calendar     日历calendar
     * @param x            日历Card x起点坐标
     * @param hasScheme    是否有事件
     * @return true覆盖onLoop，反之，执行onLoop，以便重写onLoop，
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // The cell top is passed as 0 because the week strip has a single row, matching
        // onDrawScheme so both boxes coincide.
        RectF rectF = buildRect(x, 0);
        canvas.drawRoundRect(rectF, mRadius,mRadius, mSelectedPaint);
        return false;
    }

    private RectF buildRect(int x, int y) {
        RectF rectF = new RectF();
        // Example: a 90px cell with a 64px target gives an inset of 13 per side, so the box runs
        // from x+13 to x+77. With Math.abs, a cell narrower than the target gets an inset too.
        rectF.left = x + (Math.abs(mItemWidth - maxSelectBgWidth) / 2);
        rectF.right = x + mItemWidth - (Math.abs(mItemWidth - maxSelectBgWidth) / 2);
        // Only the top is inset by spaceMarginTop; the bottom is flush with the cell.
        rectF.top = y + spaceMarginTop;
        rectF.bottom = y + mItemHeight;
        return rectF;
    }


    /**
     * 在这里绘制标记的事件
     *
     * @param canvas       canvas
     * @param calendar     日历calendar
     * @param x            日历Card x起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x;
        int cy = 0;
        RectF rectF = buildRect(cx,cy);
        canvas.drawRoundRect(rectF, mRadius,mRadius, schemeBgPaint);

    }

    /**
     * 绘制文本
     *
     * @param canvas       canvas
     * @param calendar     日历calendar
     * @param x            日历Card x起点坐标
     * @param hasScheme   是否是标记的日期
     * @param isSelected   是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // No row offset is added since all cells share the strip's top at 0, unlike the month
        // view, which adds the cell's y.
        float baselineY = mTextBaseLine;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
            if (hasScheme) {
                // The scheme text paint is shared across cells, so size and colour are reset
                // before each marker draw; here the selected-state colour is used.
                mSchemeTextPaint.setTextSize(schemeTextSize);
                mSchemeTextPaint.setColor(schemeTextColorSelect);
                // Baseline spaceMarginBottom above the strip bottom. Example: height 120 and
                // margin 10 put it at 110.
                canvas.drawText("有课", cx, mItemHeight - spaceMarginBottom, mSchemeTextPaint);
            }
        } else {
            // Unselected today cells show this label instead of the day number.
            String curDay = "今";

            if (hasScheme) {
                canvas.drawText(calendar.isCurrentDay() ? curDay : String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        getPaint(calendar));
                //绘制标记的文本
                mSchemeTextPaint.setTextSize(schemeTextSize);
                // Unselected scheme days use schemeTextColor instead of the selected colour.
                mSchemeTextPaint.setColor(schemeTextColor);
                canvas.drawText("有课", cx, mItemHeight - spaceMarginBottom, mSchemeTextPaint);
            }else {
                canvas.drawText(calendar.isCurrentDay() ? curDay : String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }

        }
    }

    /**
     * Order matters: today wins, then weekend, then current month, else other month. Weekends
     * reuse the today paint.
     */
    private Paint getPaint(Calendar calendar) {
        if (calendar.isCurrentDay()){
            return mCurDayTextPaint;
        } if (calendar.isWeekend()){
            return mCurDayTextPaint;
        }
        else if (calendar.isCurrentMonth()){
            return mCurMonthTextPaint;
        } else {
            return mOtherMonthTextPaint;
        }
    }

    private static int dipToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncation. Example: 10dp at density
        // 1.5 gives 15.5, which becomes 15.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onPreviewHook() {
        // First assignment of the corner radius used by both rounded backgrounds in this view.
        mRadius = SizeUtils.dp2px(2);
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}
