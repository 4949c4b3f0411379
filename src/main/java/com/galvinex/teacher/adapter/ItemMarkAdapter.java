/*
 * Shows each string of a list as one text mark.
 */
package com.galvinex.teacher.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;

import java.util.List;

public class ItemMarkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The list may be null and goes straight to the base adapter as its data.
     */
    public ItemMarkAdapter(@Nullable List<String> data) {
        super(R.layout.layout_mark_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView markTv = helper.getView(R.id.tv_content);
        markTv.setText(item);
    }
}
