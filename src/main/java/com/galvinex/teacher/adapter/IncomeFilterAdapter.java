/*
 * Shows filter options as text rows and colours the single selected row green, the rest dark grey.
 */
package com.galvinex.teacher.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.IncomeFilterBean;

/**
 * 筛选适配器
 */
public class IncomeFilterAdapter extends BaseQuickAdapter<IncomeFilterBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected, so no row matches while it holds this value.
     */
    private int selectPosition = -1;

    public IncomeFilterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IncomeFilterBean item) {
        helper.setText(R.id.tv_title, item.showText);
        TextView title = helper.getView(R.id.tv_title);
        // getItemPosition looks the item up in the data, so the comparison uses its index in the
        // list rather than the holder's position.
        if (getItemPosition(item) == selectPosition) {
            title.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        } else {
            title.setTextColor(getContext().getResources().getColor(R.color.black_333));
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Redraws every row so that the previously selected row loses its colour at the same time as
     * the new one gains it.
     */
    public void setSelect(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
