/*
 * Binds video course rows with subject name, a top-rounded cover image, lesson name, price, a
 * per-lesson-count unit, a buy-count tip and a fixed listed label. Implementing LoadMoreModule
 * lets the library attach the paging module that addLoadMoreModule returns.
 */
package com.galvinex.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.VideoCourseListBean;

import org.jetbrains.annotations.NotNull;

public class VideoCourseListAdapter extends BaseQuickAdapter<VideoCourseListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public VideoCourseListAdapter() {
        super(R.layout.item_video_course_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCourseListBean.RowsBean item) {
        // A null item is skipped, leaving the recycled row as it was.
        if (item == null) return;

        helper.setText(R.id.course_name, item.lessonSubjectName);

        ImageView imPic = helper.getView(R.id.im_pic);

        GlideUtils.INSTANCE.loadTopRoundImage(getContext(), item.lessonCoverUrl, imPic, 10, R.drawable.bg_video_placeholder);

        TextView title = helper.getView(R.id.tv_title);
        title.setText(item.lessonName);

        TextView price = helper.getView(R.id.tv_price);
        // UiUtils builds both the price text and the buy tip, and both take lessonPrice as input.
        price.setText(UiUtils.getVideoCoursePriceText(item.lessonPrice));

        TextView priceUnit = helper.getView(R.id.tv_price_unit);
        // For a lessonCount of 12 this shows "/12课时". String.format uses the default locale for
        // the digits.
        priceUnit.setText(String.format("/%d课时", item.lessonCount));

        TextView buyMun = helper.getView(R.id.tv_buy_num);
        buyMun.setText(UiUtils.getBuyNumTip(item.lessonPrice,item.countStudent));

        TextView courseStatus = helper.getView(R.id.tv_course_status_tip);
        // Every row gets the same listed label and green style, whatever its fields hold.
        courseStatus.setText("已上架");
        courseStatus.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        courseStatus.setBackgroundResource(R.drawable.shape_d5fff7_9dp_right);
    }

    /**
     * Called by the library to create the paging module for this adapter.
     */
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
