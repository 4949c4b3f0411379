/*
 * Lists course status filter options and highlights at most one of them: the row whose layout
 * position equals selectPosition gets the accent color, and every other row gets dark text.
 */
package com.galvinex.teacher.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.CourseFilterStatusBean;

public class CourseStatusFilterAdapter extends BaseQuickAdapter<CourseFilterStatusBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {


    /**
     * A value of -1 matches no row, so nothing is highlighted until setSelect is called.
     */
    private int selectPosition = -1;
    public CourseStatusFilterAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, CourseFilterStatusBean item) {
        holder.setText(R.id.tv_title,item.showText);
        TextView titleTv = holder.getView(R.id.tv_title);
        if (holder.getLayoutPosition() == selectPosition) {
            titleTv.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        } else {
            titleTv.setTextColor(getContext().getResources().getColor(R.color.black_333));
        }

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelect(int position) {
        selectPosition = position;
        // The whole list is refreshed because both the previously highlighted row and the new one
        // must be redrawn.
        notifyDataSetChanged();
    }
}
