/*
 * Binds homework rows in a paged list that can load more. A row shows either a piano-room class,
 * with a fixed icon and the course group name, or a student, with the avatar and name. It may also
 * show a status label, depending on the flag set through setDecorate. Subject names become
 * horizontal chips, and the course time range fills the date.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.HomeworkListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends BaseQuickAdapter<HomeworkListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * 为"YES"时显示作业状态
     */
    private String mDecorate;

    public HomeworkAdapter() {
        super(R.layout.layout_item_homework);
        // Registers the chat icon so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_go_chat);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeworkListBean.RowsBean item) {
        if (item == null) return;
        TextView tvStatus = helper.getView(R.id.tv_state);
        ImageView head = helper.getView(R.id.im_header);
        TextView tvName = helper.getView(R.id.tv_name);
        RecyclerView rvMark = helper.getView(R.id.rv_mark);
        // Only the exact type "PIANO_ROOM_CLASS" uses the course-group form; any other type,
        // including null, is treated as a student row.
        if (TextUtils.equals(item.type,"PIANO_ROOM_CLASS")){
            head.setImageResource(R.drawable.icon_piano_room_course);
            tvName.setText(item.courseGroupName);
        }else{
            GlideUtils.INSTANCE.loadImage(getContext(),item.studentAvatar, head, R.drawable.icon_teacher_default_head);
            tvName.setText(item.studentName);
        }

        // Only "YES" shows the label. The three known statuses map to "not submitted" in orange,
        // "not reviewed" in green and "reviewed" in grey. Any other status leaves the text and
        // colour this recycled view already had.
        if (TextUtils.equals(mDecorate, "YES")) {
            tvStatus.setVisibility(View.VISIBLE);
            if (TextUtils.equals(item.homeworkStatus,"NOTCOMMIT")) {
                tvStatus.setText("未提交");
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_ff802c));
            } else if (TextUtils.equals(item.homeworkStatus,"NOTREVIEW")) {
                tvStatus.setText("未评价");
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
            } else if (TextUtils.equals(item.homeworkStatus,"REVIEWED")) {
                tvStatus.setText("已点评");
                tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.subjectName)) {
            rvMark.setVisibility(View.VISIBLE);
            List<String> itemMarks = new ArrayList<>();
            // String.split drops trailing empty parts. "a,b" gives two chips, "a," gives one, and
            // a name with no comma is added as is.
            if (item.subjectName.contains(",")) {
                String[] split = item.subjectName.split(",");
                for (String s : split) {
                    itemMarks.add(s);
                }
            } else {
                itemMarks.add(item.subjectName);
            }
            // Each bind gives the chip list a new horizontal layout manager and a new
            // ItemMarkAdapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvMark.setLayoutManager(layoutManager);
            ItemMarkAdapter itemMarkAdapter = new ItemMarkAdapter(itemMarks);
            rvMark.setAdapter(itemMarkAdapter);
        } else {
            rvMark.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_date, UiUtils.getCourseTimeString(item.startTime,item.endTime));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
    /**
     * Does not refresh the list itself, so only rows bound after this call reflect the new value.
     */
    public void setDecorate(String decorate) {
        mDecorate = decorate;
    }
}
