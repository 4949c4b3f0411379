/*
 * Binds home menu entries, each a cover image loaded through GlideUtils and a title, into one
 * fixed item layout.
 */
package com.galvinex.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.HomeMenuBean;

public class HomeMenuItemAdapter extends BaseQuickAdapter<HomeMenuBean.ItemBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public HomeMenuItemAdapter() {
        super(R.layout.layout_home_menu_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, HomeMenuBean.ItemBean item) {
        ImageView imPic = helper.getView(R.id.im_pic);
        TextView tvTitle = helper.getView(R.id.tv_title);
        GlideUtils.INSTANCE.loadImage(getContext(), item.coverImage, imPic);
        tvTitle.setText(item.title);
    }
}
