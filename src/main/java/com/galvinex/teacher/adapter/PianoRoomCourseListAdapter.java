/*
 * Binds a paged list of piano-room group courses showing time range, group and subject names,
 * student count and a colored status label. The chat icon's id is registered as a child click
 * view. Taps on it therefore reach the adapter's child click listener, not the row click listener,
 * and the host screen handles them.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.PianoRoomCourseListBean;

public class PianoRoomCourseListAdapter extends BaseQuickAdapter<PianoRoomCourseListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {
    public PianoRoomCourseListAdapter() {
        super(R.layout.item_piano_room_course_list_layout);
        // Without this registration, setOnItemChildClickListener receives no events for the chat
        // icon.
        addChildClickViewIds(R.id.iv_go_chat);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PianoRoomCourseListBean.RowsBean data) {
        if(data == null){
            return;
        }

        // UiUtils builds the time range text from the start and end values and decides its format.
        holder.setText(R.id.tv_time, UiUtils.getCourseTimeString(data.startTime, data.endTime));
        holder.setText(R.id.tv_title, data.groupName);
        holder.setText(R.id.tv_course_name, data.subjectName);
        // studentCount is joined with a unit character, for example 5 shows as 5人.
        holder.setText(R.id.tv_buy_num, data.studentCount+"人");

        TextView textViewStatus = holder.getView(R.id.tv_course_status);
        // These are three separate checks, but at most one can match one status value: NOT_START
        // is orange, ING green and COMPLETE gray. Any other value sets nothing, and the label
        // keeps whatever the view already had.
        if (TextUtils.equals("NOT_START", data.status)) {
            textViewStatus.setText("未开始");
            textViewStatus.setTextColor(getContext().getResources().getColor(R.color.color_ff802c));
        }

        if (TextUtils.equals("ING", data.status)) {
            textViewStatus.setText("进行中");
            textViewStatus.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        }

        if (TextUtils.equals("COMPLETE", data.status)) {
            textViewStatus.setText("已结束");
            textViewStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));

        }
    }

    /**
     * LoadMoreModule requires this to build the load-more footer that drives paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
