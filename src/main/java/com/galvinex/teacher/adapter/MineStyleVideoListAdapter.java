/*
 * Shows a read-only list of style videos. Each row shows the video's cover, or a frame taken from
 * the video when it has no cover, plus a badge for videos under review or rejected. It uses the
 * same status strings and image rules as MineStyleVideoAdapter but has no click callbacks or add
 * row, and the caller chooses the row layout.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;

public class MineStyleVideoListAdapter extends
        BaseQuickAdapter<TeacherSelfStyleInfoBean.StyleVideoBean, BaseViewHolder> {
    public static final String VIDEO_AUDIT_STATUS_PASS = "PASS";
    public static final String VIDEO_AUDIT_STATUS_UNPASS = "UNPASS";
    public static final String VIDEO_AUDIT_STATUS_DOING = "DOING";



    public MineStyleVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TeacherSelfStyleInfoBean.StyleVideoBean styleVideoBean) {
        ImageView ivVideoBg = holder.getView(R.id.iv_video_bg);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to loading a
        // thumbnail from videoUrl.
        if (TextUtils.isEmpty(styleVideoBean.cover)) {
            GlideUtils.INSTANCE.loadVideoThumbnail(getContext(), styleVideoBean.videoUrl, ivVideoBg);
        } else {
            GlideUtils.INSTANCE.loadImage(getContext(), styleVideoBean.cover, ivVideoBg, R.drawable.bg_video_placeholder);
        }
            final TextView tvAuditStatus = holder.getView(R.id.tv_audit_status);
            // Each branch sets visibility, so a recycled row never keeps the previous video's
            // badge. PASS, null and unknown values all hide it.
            if (TextUtils.equals(VIDEO_AUDIT_STATUS_DOING, styleVideoBean.authStatus)) {
                tvAuditStatus.setVisibility(View.VISIBLE);
                tvAuditStatus.setText("审核中");
            } else if (TextUtils.equals(VIDEO_AUDIT_STATUS_UNPASS, styleVideoBean.authStatus)) {
                tvAuditStatus.setVisibility(View.VISIBLE);
                tvAuditStatus.setText("审核失败");
            } else {
                tvAuditStatus.setVisibility(View.GONE);
            }
    }

}
