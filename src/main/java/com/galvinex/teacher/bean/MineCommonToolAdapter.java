/*
 * Binds each MineToolMenuBean to item_mine_common_tool_layout in a BaseQuickAdapter list. The
 * bean's drawable resource becomes the icon and its title becomes the text.
 */
package com.galvinex.teacher.bean;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;

public class MineCommonToolAdapter extends BaseQuickAdapter<MineToolMenuBean, BaseViewHolder> {
    public MineCommonToolAdapter() {
        super(R.layout.item_mine_common_tool_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineToolMenuBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // drawable is passed as a resource id, not as an image object.
        iv_icon.setImageResource(item.drawable);
        helper.setText(R.id.tv_title,item.title);
    }
}
