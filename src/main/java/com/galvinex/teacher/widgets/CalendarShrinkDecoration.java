package com.galvinex.teacher.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.utils.SizeUtils;
import com.galvinex.teacher.R;

/**
 * Timetable list decoration while the calendar shows one week: a 30dp band above the first row with
 * the handle arrow in its middle, turned to point down (a tap there expands the calendar to the month).
 */
public class CalendarShrinkDecoration extends RecyclerView.ItemDecoration {
    private final Drawable arrow;
    private final int bandHeight;
    private final int arrowSize;

    public CalendarShrinkDecoration(Context context) {
        arrow = context.getResources().getDrawable(R.drawable.ic_calendar_shrink);
        bandHeight = SizeUtils.dp2px(30);
        arrowSize = SizeUtils.dp2px(16);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = bandHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = (parent.getWidth() - arrowSize) / 2;
        int top = (bandHeight - arrowSize) / 2;
        arrow.setBounds(left, top, left + arrowSize, top + arrowSize);
        c.save();
        c.rotate(180, parent.getWidth() / 2f, bandHeight / 2f);
        arrow.draw(c);
        c.restore();
    }
}
