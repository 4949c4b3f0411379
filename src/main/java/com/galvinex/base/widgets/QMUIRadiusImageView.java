/*
 * Draws the image clipped to a rectangle with 6 dp rounded corners. The clip path is rebuilt each
 * time the view's size changes and is applied around the normal image drawing in onDraw.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view with rounded corners. */
public class QMUIRadiusImageView extends AppCompatImageView {
    private static final float CORNER_RADIUS_DP = 6;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, 6 dp at density 3 gives an 18 px corner radius.
        radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without this reset, each size change would add another rectangle to the path.
        clip.reset();
        bounds.set(0, 0, w, h);
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Only the content drawn by onDraw is clipped. The background is drawn before onDraw, so
        // its corners are not rounded.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring the saved count removes the clip before any later drawing.
        canvas.restoreToCount(save);
    }
}
