/*
 * A custom-drawn progress ring. setProgress clamps the value to 0–100, asks for a redraw and
 * reports the value to the listener. onDraw derives the ring radius from the view size and then
 * draws a full grey track, an accent arc proportional to progress, the percentage, and the type
 * label beneath it. With no size constraint, the view measures 160 dp square.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galvinex.teacher.R;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100, with the progress and a
 * label (the network type) written in the middle. Each progress set is reported to the listener.
 */
public class RoundProgressBar extends View {
    private static final int MAX = 100;
    private static final float DEFAULT_SIZE_DP = 160;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final float density;
    /**
     * Always kept within 0–100 by setProgress.
     */
    private int progress;
    private String type = "";
    private OnProgressListener listener;

    public interface OnProgressListener {
        void onProgress(int progress);
    }

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(getResources().getColor(R.color.base_progress_track));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.base_accent));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.base_text_main));
    }

    public void setType(String type) {
        // A null label is stored as an empty string, so onDraw never draws null.
        this.type = type == null ? "" : type;
        invalidate();
    }

    /** Sets the progress (kept within 0–100), redraws, and reports it. */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
        // The listener is called on every set, even when the value is unchanged.
        if (listener != null) {
            listener.onProgress(this.progress);
        }
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps an exact parent size and otherwise takes the smaller of 160 dp and the
        // space allowed.
        int size = (int) (DEFAULT_SIZE_DP * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is centred on the circle, so subtracting the full width leaves a half-stroke
        // margin. For example, 480 px square at density 3 gives 240 − 24 = 216.
        float radius = Math.min(cx, cy) - trackPaint.getStrokeWidth();
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        // An angle of -90 is twelve o'clock. For example, progress 25 sweeps 90° clockwise to
        // three o'clock.
        canvas.drawArc(ring, -90, 360f * progress / MAX, false, progressPaint);

        // Text sizes scale with the radius. The percentage sits on a baseline at the centre, so it
        // is drawn just above the middle.
        textPaint.setTextSize(radius * 0.4f);
        canvas.drawText(progress + "%", cx, cy, textPaint);
        textPaint.setTextSize(radius * 0.2f);
        canvas.drawText(type, cx, cy + radius * 0.4f, textPaint);
    }
}
