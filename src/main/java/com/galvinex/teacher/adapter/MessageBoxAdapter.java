/*
 * Fills each system message row through its view binding: the title, content and send time as
 * given, and an unread dot shown only when readStatus is 0. By implementing LoadMoreModule, the
 * BaseQuickAdapter gets its load-more support for fetching further pages.
 */
package com.galvinex.teacher.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.SystemMessageBean;
import com.galvinex.teacher.databinding.LayoutMessageNoxItemBinding;

/**
 * Paged list of system messages; an unread one carries a dot.
 */
public class MessageBoxAdapter extends BaseQuickAdapter<SystemMessageBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public MessageBoxAdapter() {
        super(R.layout.layout_message_nox_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageBean.RowsBean item) {
        // Binds to the row view the holder already has instead of inflating a new one, on every
        // convert call.
        LayoutMessageNoxItemBinding binding = LayoutMessageNoxItemBinding.bind(helper.itemView);
        binding.tvTitle.setText(item.title);
        binding.tvContent.setText(item.content);
        binding.tvDate.setText(item.sendTime);
        // Any readStatus other than 0 hides the dot; GONE removes the space it would take.
        binding.viewUnread.setVisibility(item.readStatus == 0 ? View.VISIBLE : View.GONE);
    }
}
