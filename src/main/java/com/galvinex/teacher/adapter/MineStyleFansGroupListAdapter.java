/*
 * Binds fan group chat rooms into list items showing the group name, the introduction and the
 * avatar, with icon_group_fans given to the image loader as the placeholder. Null entries bind
 * nothing. Unlike the other list adapters here, it does not implement LoadMoreModule.
 */
package com.galvinex.teacher.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.teacher.R;

public class MineStyleFansGroupListAdapter extends  BaseQuickAdapter<ContactRoomListBean,BaseViewHolder>{

    public MineStyleFansGroupListAdapter() {
        super(R.layout.item_mine_style_fans_group_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ContactRoomListBean bean) {

        if(bean == null){
            return;
        }

        //群名称
        baseViewHolder.setText(R.id.group_name,bean.getName());
        //群简介
        baseViewHolder.setText(R.id.group_desc,bean.getIntroduce());
        //群头像
        GlideUtils.INSTANCE.loadImage(getContext(),bean.getImg(),(ImageView) baseViewHolder.getView(R.id.group_aver)
                ,R.drawable.icon_group_fans);

    }
}
