/*
 * A FrameLayout holding a single arrow image that rotates to show whether a timetable section is
 * expanded or collapsed.
 */
package com.galvinex.teacher.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvinex.teacher.R;

public class CourseTableArrowView extends FrameLayout {
    private ImageView mIvArrow;

    public CourseTableArrowView(@NonNull Context context) {
        this(context, null);
    }

    public CourseTableArrowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CourseTableArrowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // attachToRoot true puts the inflated layout inside this view, where findViewById then
        // finds the arrow.
        LayoutInflater.from(getContext()).inflate(R.layout.view_course_table_arrow_layout,this,true);
        mIvArrow = findViewById(R.id.iv_arrow);
    }

    //课表分类 箭头的样式更新
    public void updateArrowUI(boolean isExpend){
        // The null check covers a layout without iv_arrow. The image is reset on every call, so
        // only the rotation carries the state.
        if (mIvArrow != null) {
            mIvArrow.setImageResource(R.drawable.ic_calendar_shrink);
            // Collapsed, the same arrow is turned to point down, as the timetable's shrink decoration draws it.
            mIvArrow.setRotation(isExpend ? 0 : 180);
        }
    }
}
