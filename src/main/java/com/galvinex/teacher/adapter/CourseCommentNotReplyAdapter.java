/*
 * Binds course comments that have no reply yet, one row each, showing the commenter's avatar with
 * a default teacher head as fallback, the name, the subject and a time range built from the start
 * and end times. Implementing LoadMoreModule lets BaseQuickAdapter attach paging, and
 * addLoadMoreModule supplies that as a plain BaseLoadMoreModule.
 */
package com.galvinex.teacher.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.CourseCommentListBean;

public class CourseCommentNotReplyAdapter extends BaseQuickAdapter<CourseCommentListBean.RowsBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> implements LoadMoreModule {
    public CourseCommentNotReplyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, CourseCommentListBean.RowsBean rowsBean) {
        ImageView headIm = holder.getView(R.id.iv_avatar);
        GlideUtils.INSTANCE.loadImage(getContext(),rowsBean.avatar,headIm,R.drawable.icon_teacher_default_head);
        holder.setText(R.id.tv_title, rowsBean.userName);
        holder.setText(R.id.tv_course_name, rowsBean.subjectName);
        holder.setText(R.id.tv_time, UiUtils.getCourseTimeString(rowsBean.startTime,rowsBean.endTime));
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
