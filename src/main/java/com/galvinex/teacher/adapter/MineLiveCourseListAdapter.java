/*
 * Binds live course group rows into a list item whose layout the caller chooses. Any layout passed
 * in must therefore contain tv_time, tv_title, tv_course_name, tv_buy_num, iv_bg, tv_price and
 * tv_price_unit. It shows the same fields as the status-tab course adapter but without the status
 * badge, and it gives the image loader a placeholder drawable for the cover. Paging is supported
 * through the library's load-more module.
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
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.MineLiveCourseListBean;

public class MineLiveCourseListAdapter extends BaseQuickAdapter<MineLiveCourseListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {
    public MineLiveCourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineLiveCourseListBean.RowsBean data) {
        if (null == data) {
            return;
        }
        // An empty start time gives an empty label without any parsing. Otherwise the time is
        // shown again in the yyyy-MM-dd HH:mm format.
        holder.setText(R.id.tv_time, TextUtils.isEmpty(data.courseStartTime) ? "" :
                TimeUtils.date2String(TimeUtils.string2Date(data.courseStartTime), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_title, data.courseGroupName);
        holder.setText(R.id.tv_course_name,data.subjectName);
        // The buyer tip is built from both the price and the student count.
        holder.setText(R.id.tv_buy_num, UiUtils.getBuyNumTip(data.coursePrice, data.studentCount));

        ImageView bgIm = holder.getView(R.id.iv_bg);
        GlideUtils.INSTANCE.loadImage(getContext(), data.backgroundPic, bgIm,
                R.drawable.bg_video_placeholder);
        TextView priceTv = holder.getView(R.id.tv_price);
        TextView priceUnitTv = holder.getView(R.id.tv_price_unit);
        priceTv.setText(UiUtils.getLiveCoursePriceText(data.coursePrice, data.courseNum));
        // The unit follows the lesson count, so a courseNum of 8 reads "/8课时".
        priceUnitTv.setText(String.format("/%d课时", data.courseNum));

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
