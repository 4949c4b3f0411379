/*
 * Shows withdrawal filter options as text items and colours the one at selectPosition green, with
 * the others in dark grey. The caller changes the highlight by position through setSelect, which
 * redraws every item. The starting value of -1 highlights nothing.
 */
package com.galvinex.teacher.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.WithdrawalFilterBean;

public class WithdrawalFilterAdapter extends BaseQuickAdapter<WithdrawalFilterBean, BaseViewHolder> {


    private int selectPosition = -1;

    /**
     * The parameter is the item layout resource id handed to the base adapter.
     */
    public WithdrawalFilterAdapter(int ab_withdrawalrecord_filter_text) {
        super(ab_withdrawalrecord_filter_text);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawalFilterBean withdrawalFilterBean) {
        baseViewHolder.setText(R.id.tv_title, withdrawalFilterBean.showText);
        TextView textView = baseViewHolder.getView(R.id.tv_title);
        // The bean's index is looked up in the data list rather than taken from the holder.
        if (getItemPosition(withdrawalFilterBean) == selectPosition) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.black_333));
        }
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * The position is not range-checked. A value outside the list highlights nothing.
     */
    public void setSelect(int selectPosition) {

        this.selectPosition = selectPosition;

        /**
         * 通知 页面 刷新
         */
        notifyDataSetChanged();

    }

}
