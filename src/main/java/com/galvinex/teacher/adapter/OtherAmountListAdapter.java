/*
 * Binds a paged list of account transactions grouped under day headers. A row shows its day header
 * only when its timeDay differs from the row just before it. The data must therefore already be
 * ordered by day for each day to appear once. Every row uses the same state icon, and name, amount
 * and time range come straight from the bean.
 */
package com.galvinex.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.UserAccountBean;

public class OtherAmountListAdapter extends BaseQuickAdapter<UserAccountBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public OtherAmountListAdapter() {
        super(R.layout.layout_other_amount_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserAccountBean.RowsBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView imState = helper.getView(R.id.im_state);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvPrice = helper.getView(R.id.tv_price);

        //时间
        if (getItemPosition(item) > 0) {
            int index = getItemPosition(item) - 1;
            // equals is called on the previous row's timeDay, so that value must not be null. The
            // current row's value may be null and then simply compares unequal.
            if (getData().get(index).timeDay.equals(item.timeDay)) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(item.timeDay);
            }
        } else {
            // The first row always shows its header. Both branches set visibility, so a recycled
            // view never keeps a wrong header state.
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(item.timeDay);
        }

        imState.setBackgroundResource(R.drawable.icon_frozen_amount_list);

        tvDate.setText(UiUtils.getCourseTimeString(item.startTime, item.endTime));
        tvName.setText(item.bizName);
        // transAmount is shown as received, without any formatting here.
        tvPrice.setText(item.transAmount);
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
