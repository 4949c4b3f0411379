/*
 * Lists live-session recordings in a two-column grid inside a dialog, showing each item's video
 * thumbnail and time range. Tapping an item opens VideoPlayActivity with that recording's url. The
 * inner Adapter is created in onCreate, so setData only takes effect once the dialog has been
 * shown; before that it does nothing.
 */
package com.galvinex.teacher.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.LivePlayBackDataBean;
import com.galvinex.teacher.widgets.VideoCourseListItemDecoration;

import java.util.ArrayList;

public class LivePlaybackDialog extends Dialog {

    /**
     * Null until onCreate runs; setData checks for that.
     */
    private Adapter mAdapter;

    public LivePlaybackDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_play_back_layout);
        RecyclerView recyclerView = this.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.addItemDecoration(new VideoCourseListItemDecoration(0, SizeUtils.dp2px(9), 0,
                SizeUtils.dp2px(9), SizeUtils.dp2px(5)));
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new Adapter(R.layout.item_live_playback_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks the index against the adapter's current list before reading it, so a
                // click reported for a position outside the data starts no playback.
                if(position<mAdapter.getData().size()){
                    LivePlayBackDataBean bean = mAdapter.getData().get(position);
                    VideoPlayActivity.start(getContext(),bean.url);
                }
            }
        });
    }

    public void setData(ArrayList<LivePlayBackDataBean> datas) {
        if(null!=mAdapter){
            // Replaces the whole displayed list with datas rather than appending to it.
            mAdapter.setNewInstance(datas);
        }
    }

    private class Adapter extends BaseQuickAdapter<LivePlayBackDataBean, BaseViewHolder> {

        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, LivePlayBackDataBean livePlayBackDataBean) {
            ImageView imageView = holder.getView(R.id.iv_bg);
            // The thumbnail is loaded from the same url the click handler plays. The time label is
            // built by UiUtils.getCourseTimeString from the item's startTime and endTime.
            GlideUtils.INSTANCE.loadVideoThumbnail(getContext(),livePlayBackDataBean.url,imageView);
            holder.setText(R.id.tv_time,
                    UiUtils.getCourseTimeString(livePlayBackDataBean.startTime,livePlayBackDataBean.endTime));
        }
    }

}
