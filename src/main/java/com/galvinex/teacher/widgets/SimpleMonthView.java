/*
 * Draws each day cell of a month grid by overriding the drawing hooks of the calendar library's
 * MonthView. The constructor converts fixed dp and sp sizes to pixels and loads colours once, so
 * the hooks only read pixel values. For each cell, a rounded background is painted for a selected
 * day or a day with a scheme. Then the day number (or the today label) is drawn, plus a small
 * marker label near the bottom for scheme days. Both backgrounds come from buildRect, so they
 * cover exactly the same box.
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
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {
    Context context;
    private int spaceMarginBottom; //课程标记距离item底部距离
    private int spaceMarginTop; //背景距离item顶部距离
    private int schemeTextSize;
    private int schemeTextColor;
    private int schemeTextColorSelect;
    private Paint schemeBgPaint = new Paint();
    /**
     * Corner radius in pixels shared by the selected and scheme backgrounds; assigned in the
     * constructor and again in onPreviewHook.
     */
    private int mRadius;
    /**
     * Target width of the rounded background; buildRect centres the box in the cell using this
     * value.
     */
    private int maxSelectBgWidth;

    public SimpleMonthView(Context context) {
        super(context);
        this.context = context;

        //兼容硬件加速无效的代码
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        //设置白色背景，去掉四周的阴影
        setBackgroundColor(Color.WHITE);
        maxSelectBgWidth = SizeUtils.dp2px(32);
        mRadius = SizeUtils.dp2px(2);
        spaceMarginBottom = SizeUtils.dp2px(5);
        spaceMarginTop = SizeUtils.dp2px(10);
        schemeTextSize = SizeUtils.sp2px(10);
        schemeTextColor = context.getResources().getColor(R.color.color_ff6363);
        schemeTextColorSelect = context.getResources().getColor(R.color.white);

        // A separate fill paint is kept for the scheme background, apart from the library's
        // mSchemePaint that onPreviewHook switches to stroke style.
        schemeBgPaint.setColor(context.getResources().getColor(R.color.color_30ffd7a6));
        schemeBgPaint.setAntiAlias(true); // 抗锯齿
        schemeBgPaint.setStyle(Paint.Style.FILL); // 实心填充

    }

    /**
     * 如果需要点击Scheme没有效果，则return true
     * Scheme里会对当前点击区域是否有日程事件进行判断，有则会绘制（也就是说如果你在ItemView
     * 绘制了onDrawScheme，且又想onClick没反应，则return true即可）
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     * @return true 则绘制onDrawScheme，因为这里背景色是互斥的，所以绘制了背景色在这里
     * return false 是默认不绘制背景
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x;
        int cy = y;
        // Same rectangle as onDrawScheme, so a selected day's background occupies the exact area a
        // scheme background would.
        RectF rectF = buildRect(cx, cy);
        canvas.drawRoundRect(rectF, mRadius,mRadius, mSelectedPaint);
        return false;
    }

    /**
     * 使用指定的x,y 生成RectF
     *
     * @param x
     * @param y
     * @return
     */
    private RectF buildRect(int x, int y) {
        RectF rectF = new RectF();
        // The inset on each side is half the gap between cell width and target width. Example:
        // cell 100px and target 64px give an inset of 18, so the box spans x+18 to x+82, 64px
        // wide. Math.abs means a cell narrower than the target still gets an inset. Example: cell
        // 50px and target 64px give an inset of 7, so the box is 36px wide and stays inside the
        // cell.
        rectF.left = x + (Math.abs(mItemWidth - maxSelectBgWidth) / 2);
        rectF.right = x + mItemWidth - (Math.abs(mItemWidth - maxSelectBgWidth) / 2);
        // Only the top is inset; the box reaches the cell's bottom edge, leaving room above it for
        // the day number's top area.
        rectF.top = y + spaceMarginTop;
        rectF.bottom = y + mItemHeight;
        return rectF;
    }


    /**
     * 绘制标记的事件日历
     *
     * @param canvas       canvas
     * @param calendar     日历calendar
     * @param x            日历Card x起点坐标
     * @param y            日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx =  x;
        int cy =  y;
        RectF rectF = buildRect(cx, cy);
        canvas.drawRoundRect(rectF, mRadius,mRadius, schemeBgPaint);

    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // mTextBaseLine is relative to one cell, so the cell's top y is added to place the text in
        // the correct row of the month grid.
        float baselineY = mTextBaseLine + y;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
            if (hasScheme) {
                // mSchemeTextPaint is shared by all cells, so its size and colour are set before
                // every marker draw. The selected colour set here differs from the unselected
                // colour set in the other branch.
                mSchemeTextPaint.setTextSize(schemeTextSize);
                mSchemeTextPaint.setColor(schemeTextColorSelect);
                // The marker baseline sits spaceMarginBottom above the cell bottom. Example: y
                // 300, cell height 120 and margin 10 give a baseline of 410.
                canvas.drawText("有课", cx, y + mItemHeight - spaceMarginBottom, mSchemeTextPaint);
            }
        } else {
            // For today, the day number is replaced by this label in both unselected branches; a
            // selected today still shows its number.
            String curDay = "今";
            if (hasScheme) {
                canvas.drawText(calendar.isCurrentDay() ? curDay : String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        getPaint(calendar));
                //绘制标记的文本
                mSchemeTextPaint.setTextSize(schemeTextSize);
                mSchemeTextPaint.setColor(schemeTextColor);
                canvas.drawText("有课", cx, y + mItemHeight - spaceMarginBottom, mSchemeTextPaint);
            } else {
                canvas.drawText(calendar.isCurrentDay() ? curDay : String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        getPaint(calendar));
            }


        }
    }

    /**
     * Checks run in order: today, then weekend, then current month, else other month. Weekend days
     * get the same paint as today, and a weekend day outside the current month still gets that
     * paint.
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
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 5dp at density 2.75
        // gives 13.75 + 0.5 = 14.25, which becomes 14.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected void onPreviewHook() {
        // Restores the corner radius used by both rounded backgrounds.
        mRadius = SizeUtils.dp2px(2);
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}
