/*
 * Binds the teacher's live course groups into cards showing the cover, name, subject, buyer count,
 * start time, price and a status badge. The status comes from the string passed to the
 * constructor, not from each row. So one adapter instance serves one tab of a single status, and
 * every row in it gets the same badge text and colours. Paging comes from the library's load-more
 * module.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.MineLiveCourseListBean;

public class MineLiveCourseAdapter extends BaseQuickAdapter<MineLiveCourseListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Status key compared against ING, NOT_SALE, APPLY, COMPLETE, CANCEL and OUT_SALE when
     * binding. Any other value leaves the badge as the layout defines it and keeps the buyer count
     * visible.
     */
    private String type;

    public MineLiveCourseAdapter(String status) {
        super(R.layout.layout_mine_live_course_item);
        this.type = status;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MineLiveCourseListBean.RowsBean item) {
        // Null rows bind nothing and leave the holder's views untouched.
        if (item == null) {
            return;
        }

        //课程封面
        ImageView coverIm = helper.getView(R.id.im_pic);
        GlideUtils.INSTANCE.loadImage(getContext(), item.backgroundPic, coverIm);

        //课程名称
        TextView nameTv = helper.getView(R.id.tv_course_name);
        nameTv.setText(item.courseGroupName);

        //学员节数
        TextView studentCountTv = helper.getView(R.id.tv_student_count);
        studentCountTv.setText(UiUtils.getBuyNumTip(item.coursePrice, item.studentCount));
        // The buyer count is hidden for unlisted courses. Visibility is set in both branches so
        // that a recycled holder does not keep a previous row's state.
        if (TextUtils.equals(type, "NOT_SALE")) {
            studentCountTv.setVisibility(View.GONE);
        } else {
            studentCountTv.setVisibility(View.VISIBLE);
        }
        //日期
        TextView dateTv = helper.getView(R.id.tv_date);

        // An empty or null start time gives an empty label. Otherwise the stored string is parsed
        // and shown again to the minute as yyyy-MM-dd HH:mm.
        dateTv.setText(
                TextUtils.isEmpty(item.courseStartTime) ? "":
                        TimeUtils.date2String(TimeUtils.string2Date(item.courseStartTime),
                                "yyyy-MM-dd HH:mm"));

        //价格相关
        TextView priceTv = helper.getView(R.id.tv_price);
        priceTv.setText(UiUtils.getLiveCoursePriceText(item.coursePrice, item.courseNum));

        TextView priceUnitTv = helper.getView(R.id.tv_price_unit);
        // The unit text is "/" followed by the lesson count, so a courseNum of 10 gives "/10课时".
        // It sits next to the price text built from coursePrice and courseNum.
        priceUnitTv.setText(String.format("/%d课时", item.courseNum));

        //课程分类
        helper.setText(R.id.subject_name,item.subjectName);

        //课程状态
        TextView statusTv = helper.getView(R.id.tv_course_status_tip);
        // Each recognised status sets the text, the text colour and a left-rounded background
        // together. CANCEL and OUT_SALE share the same grey styling and differ only in their text.
        if (TextUtils.equals(type, "ING")) {
            statusTv.setText("进行中");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
            statusTv.setBackgroundResource(R.drawable.shape_d5fff7_15dp_left);
        } else if (TextUtils.equals(type, "NOT_SALE")) {
            statusTv.setText("未上架");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.color_ff4e19));
            statusTv.setBackgroundResource(R.drawable.shape_ffeee3_15dp_left);
        } else if (TextUtils.equals(type, "APPLY")) {
            statusTv.setText("销售中");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.color_ff1919));
            statusTv.setBackgroundResource(R.drawable.shape_ffe7e7_15dp_left);
        } else if (TextUtils.equals(type, "COMPLETE")) {
            statusTv.setText("已完成");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.color_008ae0));
            statusTv.setBackgroundResource(R.drawable.shape_def2ff_15dp_left);
        } else if (TextUtils.equals(type, "CANCEL")) {
            statusTv.setText("已取消");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            statusTv.setBackgroundResource(R.drawable.shape_f0f0f0_15dp_left);
        } else if (TextUtils.equals(type, "OUT_SALE")) {
            statusTv.setText("已下架");
            statusTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            statusTv.setBackgroundResource(R.drawable.shape_f0f0f0_15dp_left);
        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
