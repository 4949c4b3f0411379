/*
 * Binds a teacher's video courses for one audit state and supports paging through the load-more
 * module. The state is fixed once per adapter at construction, so every row in a list gets the
 * same status label and the same buy-count visibility. Showing several states therefore needs one
 * adapter per state. Per-row content comes only from VideoCourseListBean.RowsBean.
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
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.VideoCourseListBean;

public class MineVideoCourseAdapter extends BaseQuickAdapter<VideoCourseListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Compared as text against PASS, DOING, UNPASS and OUT_SALE, so case must match. Null or empty
     * hides the status tip.
     */
    private String auditStatus;

    public MineVideoCourseAdapter(String auditStatus) {
        super(R.layout.layout_mine_video_course_item);
        this.auditStatus=auditStatus;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoCourseListBean.RowsBean item) {
        // A null row binds nothing and leaves the view as it was.
        if (item == null) {
            return;
        }
        helper.setText(R.id.course_name, item.lessonSubjectName);
        ImageView imPic = helper.getView(R.id.im_pic);

        // Loads the cover with only the top corners rounded (radius 10), showing the placeholder
        // until the image arrives.
        GlideUtils.INSTANCE.loadTopRoundImage(
                getContext(),
                item.lessonCoverUrl,
                imPic,
                10,
                R.drawable.bg_video_placeholder);

        helper.setText(R.id.tv_title, item.lessonName);
        //价格
        helper.setText(R.id.tv_price, UiUtils.getVideoCoursePriceText(item.lessonPrice));
        //单位

        helper.setText(R.id.tv_price_unit, String.format("/%d课时", item.lessonCount));

        // 购买人数
        TextView textViewBuyNum = helper.getView(R.id.tv_buy_num);
        // The buy-count wording depends on both price and student count, and UiUtils decides it.
        String buyNumTip = UiUtils.getBuyNumTip(item.lessonPrice, item.countStudent);

        textViewBuyNum.setText(buyNumTip);

        // Courses under review hide the buy count. Every other state, including empty, shows it.
        if (TextUtils.equals(auditStatus, "DOING")) {
            textViewBuyNum.setVisibility(View.GONE);
        } else {
            textViewBuyNum.setVisibility(View.VISIBLE);
        }

        TextView tvCourseStatusTip = helper.getView(R.id.tv_course_status_tip);
        // A non-empty value outside the four known states matches no branch, so the tip keeps the
        // layout's own text and colors. Every row of one adapter takes the same branch.
        if (TextUtils.isEmpty(auditStatus)) {
            tvCourseStatusTip.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(auditStatus,"PASS")){
                tvCourseStatusTip.setText("已上架");
                // Each state pairs a text color with a matching right-rounded background, so color
                // and background must change together.
                tvCourseStatusTip.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
                tvCourseStatusTip.setBackgroundResource(R.drawable.shape_d5fff7_9dp_right);
            }else if (TextUtils.equals(auditStatus,"DOING")){
                tvCourseStatusTip.setText("审核中");
                tvCourseStatusTip.setTextColor(getContext().getResources().getColor(R.color.color_008ae0));
                tvCourseStatusTip.setBackgroundResource(R.drawable.shape_def2ff_9dp_right);
            }else if (TextUtils.equals(auditStatus,"UNPASS")){
                tvCourseStatusTip.setText("失败");
                tvCourseStatusTip.setTextColor(getContext().getResources().getColor(R.color.color_ff1919));
                tvCourseStatusTip.setBackgroundResource(R.drawable.shape_ffe7e7_9dp_right);
            }else if (TextUtils.equals(auditStatus,"OUT_SALE")){
                tvCourseStatusTip.setText("已下架");
                tvCourseStatusTip.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                tvCourseStatusTip.setBackgroundResource(R.drawable.shape_f0f0f0_9dp_right);
            }
        }

    }

    /**
     * LoadMoreModule requires this so the base adapter can build its load-more footer and paging
     * state.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
