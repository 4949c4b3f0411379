/*
 * Lays out remote video views in a container and shows a status overlay while waiting for video.
 * update replaces the container's children with the given views, each filling the container, and
 * can put the loading overlay on top with an 8 second timer. The first rendered frame of any view
 * cancels the timer and hides the overlay. If no frame arrives in time, the overlay switches to
 * its retry state. onRelease releases the views and cancels any pending timer.
 */
package com.galvinex.teacher.widgets.helper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.api.stream.view.RCRTCRendererEventsListener;
import cn.rongcloud.rtc.core.RendererCommon;

import com.galvinex.teacher.R;

import java.util.ArrayList;

public class VideoViewManager {
    ArrayList<RCRTCVideoView> arrayListVideoView;
    private ProgressBar mPbLoading;
    private TextView mTvLoading;
    private TextView mTvLiveStatusTipText;
    private TextView mTvRetry;
    int mWidth;
    int mHeight;
    private View mStatusView;
    private RelativeLayout flSurfaceContainer;
    private final static String TAG = "VideoViewManager";
    /**
     * 最大等待视频渲染时间
     */
    private static final int MAX_WAIT_RENDER_TIME = 8 * 1000;

    /**
     * showLoadStatus schedules this on the status view, and the first frame or onRelease cancels
     * it; when it fires, the overlay changes from loading to retry.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            showRetryStatus();
        }
    };

    public VideoViewManager(RelativeLayout flSurfaceContainer, int width, int height) {
        this.flSurfaceContainer = flSurfaceContainer;
        this.mWidth = width;
        this.mHeight = height;
        initStatusView();
    }

    private void initStatusView() {
        // Inflated once with attachToRoot false; it is added to the container only when loading is
        // shown.
        mStatusView = LayoutInflater.from(flSurfaceContainer.getContext()).inflate(R.layout.view_live_video_status_layout, flSurfaceContainer, false);
        mPbLoading = mStatusView.findViewById(R.id.pb_loading);
        mTvLoading = mStatusView.findViewById(R.id.tv_loading);
        mTvLiveStatusTipText = mStatusView.findViewById(R.id.tv_live_status_tip_text);
        mTvRetry = mStatusView.findViewById(R.id.tv_retry);
    }

    /**
     * 更新视频布局的排列
     */
    public void update(ArrayList<RCRTCVideoView> lists, boolean isShowLoading) {
        Log.i("pq", "update" + lists.size());
        this.arrayListVideoView = lists;
        int size = arrayListVideoView.size();
        // Clears all children including the overlay, so a call with isShowLoading false leaves no
        // overlay in the container.
        flSurfaceContainer.removeAllViews();
        int maxIndex = size;
        int addNum = 0;
        for (int i = 0; i < maxIndex; i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (addNum >= arrayListVideoView.size()) {
                break;
            }
            // Each view gets its own listener, so whichever view draws first hides the shared
            // overlay.
            arrayListVideoView.get(i).setRendererEventsListener(new RCRTCRendererEventsListener() {
                @Override
                public void onFirstFrame() {
                    Log.i("pq", "视频第一帧渲染");
                    hideStatusView();
                }
            });

            arrayListVideoView.get(i).setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            // Views are stacked in list order, each full size and centered, so the last one added
            // is drawn on top.
            flSurfaceContainer.addView(arrayListVideoView.get(i), params);
            addNum++;
        }

        if (isShowLoading) {
            showLoadStatus();
        }
    }

    /**
     * 设置重试点击监听器
     */
    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        if (mTvRetry != null) {
            mTvRetry.setOnClickListener(retryClickListener);
        }
    }

    private void hideStatusView() {
        if (mStatusView == null) {
            return;
        }
        // Cancels the retry timer before hiding, so a late timer cannot bring the overlay back
        // after video has started.
        mStatusView.removeCallbacks(mRunnable);
        // View.post runs the hide on the UI thread, whatever thread delivers the frame callback.
        mStatusView.post(new Runnable() {
            @Override
            public void run() {
                if (null != mStatusView) {
                    mStatusView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showLoadStatus() {
        if (mStatusView == null) {
            return;
        }
        flSurfaceContainer.addView(mStatusView);
        mStatusView.setVisibility(View.VISIBLE);
        mPbLoading.setVisibility(View.VISIBLE);
        mTvLoading.setVisibility(View.VISIBLE);
        mTvLiveStatusTipText.setVisibility(View.GONE);
        mTvRetry.setVisibility(View.GONE);

        // After 8000 ms without a first frame, mRunnable switches the overlay to the retry state.
        mStatusView.postDelayed(mRunnable, MAX_WAIT_RENDER_TIME);
    }

    private void showRetryStatus() {
        if (mStatusView == null) {
            return;
        }
        mStatusView.setVisibility(View.VISIBLE);
        mPbLoading.setVisibility(View.GONE);
        mTvLoading.setVisibility(View.GONE);
        mTvLiveStatusTipText.setVisibility(View.VISIBLE);
        mTvRetry.setVisibility(View.VISIBLE);
    }

    public void releaseVideoView() {
        if (arrayListVideoView == null || arrayListVideoView.size() == 0)
            return;
        // Releases the views from the last update call; the container's children are not removed
        // here.
        for (RCRTCVideoView rcrtcVideoView : arrayListVideoView) {
            rcrtcVideoView.release();
        }
    }

    public void onRelease() {
        releaseVideoView();
        if (mStatusView != null && mRunnable != null) {
            mStatusView.removeCallbacks(mRunnable);
        }
    }
}
