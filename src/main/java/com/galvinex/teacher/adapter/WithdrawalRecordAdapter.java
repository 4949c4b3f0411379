/*
 * Binds withdrawal record rows showing the bank card, creation time, amount with a yuan sign and a
 * status label. SUCCESS, DOING and FAILED each map to their own text and colour. An empty status
 * hides the label. Implementing LoadMoreModule lets the library attach the paging module that
 * addLoadMoreModule returns.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.WithdrawalRecordBean;

import org.jetbrains.annotations.NotNull;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public WithdrawalRecordAdapter() {
        super(R.layout.layout_withdrawal_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordBean.RowsBean item) {
        TextView bankCard = helper.getView(R.id.tv_bank_card);
        TextView date = helper.getView(R.id.tv_date);
        TextView price = helper.getView(R.id.tv_price);
        TextView state = helper.getView(R.id.tv_state);
        bankCard.setText(item.bankCard);
        date.setText(item.createTime);
        // The amount is appended after the yuan sign with no formatting beyond its string
        // conversion.
        price.setText("￥" + item.amount);
        // TextUtils.isEmpty treats both null and "" as empty, which hides the label.
        if (!TextUtils.isEmpty(item.withdrawStatus)) {
            state.setVisibility(View.VISIBLE);
            // A non-empty status other than the three cases makes the label visible but keeps the
            // text and colour the recycled view last had.
            switch (item.withdrawStatus) {
                case "SUCCESS":
                    state.setText("结算成功");
                    state.setTextColor(this.getContext().getResources().getColor(R.color.color_2dc7aa));
                    break;
                case "DOING":
                    state.setText("审核中");
                    state.setTextColor(this.getContext().getResources().getColor(R.color.color_666666));
                    break;
                case "FAILED":
                    state.setText("结算失败");
                    state.setTextColor(this.getContext().getResources().getColor(R.color.color_ff5c5f));
                    break;
            }
        } else {
            state.setVisibility(View.GONE);
        }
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
