/*
 * A white title bar at least 44 dp tall, filled from the base_com_title_bar layout.
 * setLeftClickListener attaches the caller's handler to that layout's left view.
 */
package com.galvinex.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galvinex.teacher.R;

/** A plain title bar with a back button on the left. */
public class ComTitleBar extends FrameLayout {
    public ComTitleBar(Context context) {
        this(context, null);
    }

    public ComTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // 44 dp becomes, for example, 132 px at density 3.
        setMinimumHeight((int) (44 * getResources().getDisplayMetrics().density));
        LayoutInflater.from(context).inflate(R.layout.base_com_title_bar, this, true);
    }

    public void setLeftClickListener(OnClickListener listener) {
        // The layout must contain tv_title_left, or findViewById returns null and this call
        // throws.
        findViewById(R.id.tv_title_left).setOnClickListener(listener);
    }
}
