/*
 * Binds each sparring-course record to a list row with its time range, userName, subject name,
 * avatar, a status label and an action button chosen from the record's status string. Because it
 * implements LoadMoreModule, the BaseQuickAdapter library attaches the BaseLoadMoreModule returned
 * by addLoadMoreModule, so the owning screen can page more rows into the list. Clicks on the chat
 * icon are registered in the constructor, so they reach the adapter's child click listener instead
 * of the row's item click listener.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.SparringCourseListBean;

import org.jetbrains.annotations.NotNull;

public class SparringCourseListAdapter extends BaseQuickAdapter<SparringCourseListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * The caller passes the row layout id. Registering iv_go_chat here, before any binding, routes
     * taps on that view to the child click listener.
     */
    public SparringCourseListAdapter(int layoutResId) {
        super(layoutResId);
//        先在这里进行绑定.

        addChildClickViewIds(R.id.iv_go_chat);
    }

    @Override
    protected void convert(BaseViewHolder holder, SparringCourseListBean.RowsBean data) {
        // A null row is skipped, so the recycled cell keeps whatever an earlier binding put in it.
        if (data == null) return;
        holder.setText(R.id.tv_time, UiUtils.getCourseTimeString(data.startTime, data.endTime));
        holder.setText(R.id.tv_title, data.userName);
        holder.setText(R.id.tv_course_name, data.subjectName);
        ImageView avatar = holder.getView(R.id.iv_avatar);
        GlideUtils.INSTANCE.loadImage(getContext(), data.avatar, avatar, R.drawable.icon_teacher_default_head);
        TextView tvBt = holder.getView(R.id.tv_course_status_bt);
        TextView tvStatusTip = holder.getView(R.id.tv_course_status);
        // The four status checks are separate ifs on exact strings. A status that matches none of
        // them, including null, changes no label or button, so the recycled cell keeps the text,
        // colour and visibility it last had. NOT_START shows the reschedule button, ING shows the
        // enter-classroom button in white on the ing background, and COMPLETE and CANCEL hide the
        // button.
        if (TextUtils.equals("NOT_START", data.status)) {//未开始
            tvStatusTip.setText("未开始");
            tvStatusTip.setTextColor(getContext().getResources().getColor(R.color.color_ff802c));

            tvBt.setText("调课");
            tvBt.setBackgroundResource(R.drawable.shape_course_status_normal);
            tvBt.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
            tvBt.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("ING", data.status)) {//进行中
            tvStatusTip.setText("进行中");
            tvStatusTip.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));

            tvBt.setText("进入教室");
            tvBt.setBackgroundResource(R.drawable.shape_course_status_ing);
            tvBt.setTextColor(getContext().getResources().getColor(R.color.white));
            tvBt.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("COMPLETE", data.status)) {//已结束
            tvStatusTip.setText("已结束");
            tvStatusTip.setTextColor(getContext().getResources().getColor(R.color.color_999999));

            // The evaluate text and style are set here, but the button is made GONE below, so it
            // is not shown for COMPLETE rows.
            tvBt.setText("评价");
            tvBt.setBackgroundResource(R.drawable.shape_course_status_normal);
            tvBt.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
            tvBt.setVisibility(View.GONE);
        }
        if (TextUtils.equals("CANCEL", data.status)) {//已取消
            tvStatusTip.setText("已取消");
            tvStatusTip.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            // CANCEL changes only the button's visibility. Its text and background stay as an
            // earlier binding left them, but they are hidden.
            tvBt.setVisibility(View.GONE);
        }
    }

    /**
     * The library's load-more support calls this to create the module that drives paging for this
     * adapter.
     */
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
