/*
 * A plain view that fills its whole area with a rounded rectangle in a colour set through
 * setBgColor, which redraws it at once.
 */
package com.galvinex.teacher.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galvinex.base.widgets.DensityUtil;

public class LineView extends View {

    private Paint mPaint = new Paint();
    private int bgColor;
    private int width;
    private int height;
    private int size;
    /**
     * Set to 3dp converted to pixels in every constructor. Half of it is the corner radius, so 6px
     * gives corners of 3px through integer division.
     */
    private int mRadius;

    public LineView(Context context) {
        super(context);
        mRadius = DensityUtil.dp2px(context, 3);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = DensityUtil.dp2px(context, 3);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = DensityUtil.dp2px(context, 3);
    }

    /**
     * Keeps the size from the default measurement; onDraw uses these fields as the rectangle's
     * bounds.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x0 = width / 2;
        drawCircle(canvas, x0, x0);
    }

    /**
     * 绘制铺满控件的实心圆角矩形
     *
     * @param canvas
     * @param x
     * @param y
     */
    private void drawCircle(Canvas canvas, int x, int y) {
        mPaint.setStyle(Paint.Style.FILL);
        // Until setBgColor runs, bgColor is 0, which as an ARGB colour is fully transparent, so
        // nothing visible is drawn.
        mPaint.setColor(bgColor);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, mRadius / 2, mRadius / 2, mPaint);
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

}
