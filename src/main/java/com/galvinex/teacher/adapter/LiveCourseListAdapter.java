/*
 * Binds live-course rows in a paged list that can load more. A row shows the time range, the
 * title, the subject, the buyer count, a background image, the teacher's avatar and name, and a
 * coloured status label.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.LiveCourseListBean;
import com.galvinex.usercenter.helper.UserHelper;

public class LiveCourseListAdapter extends BaseQuickAdapter<LiveCourseListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public LiveCourseListAdapter() {
        super(R.layout.item_live_course_list_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveCourseListBean.RowsBean data) {
        holder.setText(R.id.tv_time, UiUtils.getCourseTimeString(data.startTime,data.endTime));
        holder.setText(R.id.tv_title, data.courseGroupName);
        holder.setText(R.id.tv_course_name, data.subjectName);
        // The count is followed by the Chinese unit for people.
        holder.setText(R.id.tv_buy_num, data.studentCount + "人");

        ImageView imageView = holder.getView(R.id.iv_bg);
        // Glide shows the video placeholder while the background loads, and the default teacher
        // head for the avatar.
        GlideUtils.INSTANCE.loadImage(getContext(), data.backgroundPic, imageView, R.drawable.bg_video_placeholder);

        ImageView head = holder.getView(R.id.teacher_head);
        GlideUtils.INSTANCE.loadImage(getContext(),data.avatar, head, R.drawable.icon_teacher_default_head);
        // The displayed name comes from UserHelper, which is given both the username and the user
        // id.
        holder.setText(R.id.teacher_name,UserHelper.getTeacherName(data.username,data.userId));

        TextView tvStatus = holder.getView(R.id.tv_course_status);
        // Three separate checks map "NOT_START" to orange "not started", "ING" to green "in
        // progress" and "COMPLETE" to grey "ended". Any other status sets nothing, so a recycled
        // view keeps the previous row's label and colour.
        if(TextUtils.equals("NOT_START", data.status)){
            holder.setText(R.id.tv_course_status, "未开始");
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_ff802c));
        }
        if(TextUtils.equals("ING", data.status)){
            holder.setText(R.id.tv_course_status, "进行中");
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        }
        if(TextUtils.equals("COMPLETE", data.status)){
            holder.setText(R.id.tv_course_status, "已结束");
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
