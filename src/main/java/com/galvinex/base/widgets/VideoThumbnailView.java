/*
 * Builds a fixed-height video preview: a rounded image view with a placeholder shape, and a white
 * ▶ text centred over it. setData loads the video's first frame into that image through
 * GlideUtils. It also makes a tap anywhere on the view open VideoPlayActivity with the same
 * address. Until setData runs, no click listener is set.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.teacher.R;

/** A homework video shown by its first frame, with a play mark over it. */
public class VideoThumbnailView extends FrameLayout {
    private static final float HEIGHT_DP = 120;
    private final ImageView ivCover;

    public VideoThumbnailView(Context context) {
        this(context, null);
    }

    public VideoThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels are dp times density, truncated by the cast: 120 dp at density 2.75 gives 330 px.
        int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density);
        ivCover = new QMUIRadiusImageView(context);
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder stays in the image view until setData loads a frame into it.
        ivCover.setImageResource(R.drawable.base_shape_video_thumb);
        addView(ivCover, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        TextView playMark = new TextView(context);
        playMark.setText("▶");
        playMark.setTextColor(Color.WHITE);
        playMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // The mark is added after the cover, so it is drawn on top; the CENTER gravity keeps it in
        // the middle at any width.
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the first frame of the video at {@code videoUrl}; a tap plays it. */
    public void setData(String videoUrl) {
        GlideUtils.INSTANCE.loadVideoThumbnail(getContext(), videoUrl, ivCover);
        // Each call replaces the earlier listener, so a tap always plays the address from the most
        // recent call.
        setOnClickListener(v -> VideoPlayActivity.start(getContext(), videoUrl));
    }
}
