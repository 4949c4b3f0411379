/*
 * Stand-in for Android-PickerView's WheelView (the library is not served on Maven Central): a vertical
 * wheel of text items; dragging or tapping moves the selection, which stays on the centre line.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows {@link #VISIBLE_ITEMS} items around the selected one, which is drawn in the centre colour
 * between two divider lines.
 */
public class WheelView extends View {

    /** Told the new index each time the selection changes through a drag or tap. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;
    private List<String> items = new ArrayList<>();
    private int currentItem;
    private float offset;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private boolean centerLabel = true;
    private String label;
    private float downY;
    private float lastY;
    private boolean dragged;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        currentItem = Math.max(0, Math.min(currentItem, this.items.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** A unit drawn after the item text: after the centre item only, or after every item. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, centerPaint.measureText(item + (label == null ? "" : label)));
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** The item index {@code steps} away from the current one, or -1 past an end of a non-cyclic wheel. */
    private int indexAt(int steps) {
        int size = items.size();
        if (size == 0) return -1;
        int index = currentItem + steps;
        if (cyclic) return ((index % size) + size) % size;
        return index < 0 || index >= size ? -1 : index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = indexAt(k);
            if (index < 0) continue;
            float y = centerY + k * h + offset;
            boolean center = Math.abs(y - centerY) < h / 2;
            Paint paint = center ? centerPaint : outPaint;
            String text = items.get(index);
            if (label != null && (!centerLabel || center)) text += label;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) return super.onTouchEvent(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragged = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) dragged = true;
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset >= h / 2 && indexAt(-1) >= 0) {
                    currentItem = indexAt(-1);
                    offset -= h;
                }
                while (offset <= -h / 2 && indexAt(1) >= 0) {
                    currentItem = indexAt(1);
                    offset += h;
                }
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // a tap on an item above or below the centre moves it to the centre
                    int steps = Math.round((event.getY() - getHeight() / 2f) / h);
                    for (int i = 0; i < Math.abs(steps) && indexAt(Integer.signum(steps)) >= 0; i++) {
                        currentItem = indexAt(Integer.signum(steps));
                    }
                    performClick();
                }
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(currentItem);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
