/*
 * Lists sheet-music entries for sharing, showing each entry's name and composer in a fixed row
 * layout. The list is handed in at construction.
 */
package com.galvinex.teacher.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.MusicSheetShareBean;

import java.util.List;

public class ScoreShareListAdapter extends BaseQuickAdapter<MusicSheetShareBean.MusicSheetVoBean, BaseViewHolder> {
    public ScoreShareListAdapter(List<MusicSheetShareBean.MusicSheetVoBean> data) {
        // Passing the list to the base constructor lets rows appear without a separate setList
        // call.
        super(R.layout.layout_score_share_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MusicSheetShareBean.MusicSheetVoBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.musicSheetName);
        TextView tvAuthorName=helper.getView(R.id.tv_author_name);
        tvAuthorName.setText(item.composer);
    }
}
