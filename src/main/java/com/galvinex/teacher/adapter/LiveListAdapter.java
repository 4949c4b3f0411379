/*
 * Binds live-room rows in a paged list that can load more. Each row shows the title, the remark
 * and the end time. The liveState value decides whether an animated enter button, a playback link
 * or neither is shown. Taps on both controls go to the child-click listener.
 */
package com.galvinex.teacher.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.LiveListBean;

/**
 * Live room rows. Each row that is currently live gets its own looping frame animation, created on
 * first use and reused when the row is bound again.
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Shared by all rows; it holds the animation of whichever live row was bound most recently.
     */
    private AnimationDrawable mEnterLiveAnim;
    public LiveListAdapter() {
        super(R.layout.item_live_list_layout);
        addChildClickViewIds(R.id.ll_enter_live,R.id.tv_look_playback);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveListBean.RowsBean rowsBean) {
        holder.setText(R.id.tv_title,rowsBean.roomTitle);
        holder.setText(R.id.tv_des,rowsBean.liveRemark);
        holder.setText(R.id.tv_end_time,"结束时间："+rowsBean.liveEndTime);

        LinearLayout mEnterLive = holder.getView(R.id.ll_enter_live);
        ImageView mEnterLiveCover = holder.getView(R.id.iv_enter_live);
        TextView mLookPlayback = holder.getView(R.id.tv_look_playback);

        // State 1 shows the enter button and starts its animation, and state 2 shows the playback
        // link. Any other value hides both. INVISIBLE keeps the space of each hidden control, so
        // the row height does not change between states.
        if(rowsBean.liveState == 1){
            mEnterLive.setVisibility(View.VISIBLE);
            mLookPlayback.setVisibility(View.INVISIBLE);
            startEnterLiveAnim(mEnterLiveCover);
        }else if(rowsBean.liveState == 2){
            mEnterLive.setVisibility(View.INVISIBLE);
            mLookPlayback.setVisibility(View.VISIBLE);
            mEnterLiveCover.clearAnimation();
        }else{
            mEnterLive.setVisibility(View.INVISIBLE);
            mLookPlayback.setVisibility(View.INVISIBLE);
            mEnterLiveCover.clearAnimation();
        }

    }

    /**
     * A null view is ignored. Otherwise the view is made visible and either its existing
     * AnimationDrawable or a new one is stored in the shared field, set to loop, attached and
     * started.
     */
    private void startEnterLiveAnim(ImageView imageView){
       if (imageView != null){
           imageView.setVisibility(View.VISIBLE);
           // Built once per view: five frames of 200 ms each make one 1 s cycle.
           if (imageView.getDrawable() instanceof AnimationDrawable) {
               mEnterLiveAnim = (AnimationDrawable) imageView.getDrawable();
           } else {
               mEnterLiveAnim = new AnimationDrawable();
               mEnterLiveAnim.addFrame(getContext().getDrawable(R.drawable.icon_home_live_image1), 200);
               mEnterLiveAnim.addFrame(getContext().getDrawable(R.drawable.icon_home_live_image2), 200);
               mEnterLiveAnim.addFrame(getContext().getDrawable(R.drawable.icon_home_live_image3), 200);
               mEnterLiveAnim.addFrame(getContext().getDrawable(R.drawable.icon_home_live_image4), 200);
               mEnterLiveAnim.addFrame(getContext().getDrawable(R.drawable.icon_home_live_image5), 200);
           }
           mEnterLiveAnim.setOneShot(false);
           imageView.setImageDrawable(mEnterLiveAnim);
           mEnterLiveAnim.start();

       }
    }

    /**
     * Stops only the animation currently held in the shared field, not those of other rows.
     */
    private void release() {
        if (mEnterLiveAnim != null) {
            mEnterLiveAnim.stop();
        }
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
