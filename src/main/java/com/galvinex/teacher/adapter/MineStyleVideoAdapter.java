/*
 * Binds a two-type grid of a teacher's style videos: type 0 rows show one video with its cover,
 * audit badge and delete control, and type 1 rows show an add button. Every user action goes to a
 * single ItemAddClickAction listener set through setItemAddClickAction. Each handler checks that
 * listener for null, so taps do nothing until it is set. The adapter only renders and reports.
 * Adding, deleting, playing and cover upload are left to the listener, which receives either a
 * video URL or a row position.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;

import java.util.List;

public class MineStyleVideoAdapter extends
    BaseMultiItemQuickAdapter<TeacherSelfStyleInfoBean.StyleVideoBean, BaseViewHolder> {
    /**
     * Audit status strings compared with StyleVideoBean.authStatus. PASS has no branch of its own
     * in convert, so passed videos fall into the hidden-badge case.
     */
    public static final String VIDEO_AUDIT_STATUS_PASS = "PASS";
    public static final String VIDEO_AUDIT_STATUS_UNPASS = "UNPASS";
    public static final String VIDEO_AUDIT_STATUS_DOING = "DOING";

    private ItemAddClickAction itemAddClickAction;

    /**
     * Callbacks for the row controls. add comes from the type 1 row, delete and play pass the
     * row's videoUrl, and onUploadCover passes the holder's layout position at click time.
     */
    public interface ItemAddClickAction {
        void add();

        void delete(String videoUrl);

        void play(String videoUrl);

        void onUploadCover(int posion);
    }


    /**
     * Item type 0 maps to the video row layout and type 1 to the add-button layout. Each bean's
     * getItemType must return one of these, since convert binds only these two values.
     */
    public MineStyleVideoAdapter(List<TeacherSelfStyleInfoBean.StyleVideoBean> data) {
        super(data);
        addItemType(0, R.layout.item_teacher_style_video_layout);
        addItemType(1, R.layout.item_teacher_style_video_layout_add);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TeacherSelfStyleInfoBean.StyleVideoBean styleVideoBean) {
        int itemType = styleVideoBean.getItemType();
        switch (itemType) {
            case 0: {

                ImageView ivVideoBg = holder.getView(R.id.iv_video_bg);
                TextView tvUploadCover = holder.getView(R.id.tv_upload_cover);
                View viewNoCoverBg = holder.getView(R.id.view_no_cover_bg);
                TextView tvUploadCoverTip = holder.getView(R.id.tv_upload_cover_tip);
                ImageView ivPlayVideo = holder.getView(R.id.iv_play_video);
                // With no cover (null or empty), a frame is loaded from the video URL itself, a
                // dimmed overlay and a tip prompt for a cover, and the play icon is hidden. With a
                // cover, the label switches to replacing it and the play icon shows.
                if (TextUtils.isEmpty(styleVideoBean.cover)) {
                    GlideUtils.INSTANCE.loadVideoThumbnail(getContext(), styleVideoBean.videoUrl, ivVideoBg);
                    tvUploadCover.setText("上传封面");
                    viewNoCoverBg.setVisibility(View.VISIBLE);
                    ivPlayVideo.setVisibility(View.GONE);
                    tvUploadCoverTip.setVisibility(View.VISIBLE);
                } else {
                    GlideUtils.INSTANCE.loadImage(getContext(), styleVideoBean.cover, ivVideoBg, R.drawable.bg_video_placeholder);
                    tvUploadCover.setText("更换封面");
                    viewNoCoverBg.setVisibility(View.GONE);
                    ivPlayVideo.setVisibility(View.VISIBLE);
                    tvUploadCoverTip.setVisibility(View.GONE);

                }
                // The position is read when the label is clicked, not when the row is bound, so it
                // follows the row if items above are inserted or removed.
                tvUploadCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemAddClickAction != null) {
                            itemAddClickAction.onUploadCover(holder.getLayoutPosition());
                        }
                    }
                });
                LinearLayout llDelVideo = holder.getView(R.id.ll_del_video);
                llDelVideo.setOnClickListener(v -> {
                    if (itemAddClickAction != null) {
                        // delete identifies the video by URL rather than by position, so the
                        // listener must locate the item itself.
                        itemAddClickAction.delete(styleVideoBean.videoUrl);
                    }
                });
                final TextView tvAuditStatus = holder.getView(R.id.tv_audit_status);
                // DOING and UNPASS show a badge. Any other value, including PASS or null, hides
                // it, and every branch sets visibility so a recycled row never keeps an earlier
                // badge.
                if (TextUtils.equals(VIDEO_AUDIT_STATUS_DOING, styleVideoBean.authStatus)) {
                    tvAuditStatus.setVisibility(View.VISIBLE);
                    tvAuditStatus.setText("审核中");
                } else if (TextUtils.equals(VIDEO_AUDIT_STATUS_UNPASS, styleVideoBean.authStatus)) {
                    tvAuditStatus.setVisibility(View.VISIBLE);
                    tvAuditStatus.setText("审核失败");
                } else {
                    tvAuditStatus.setVisibility(View.GONE);
                }
                break;
            }
            case 1:
                ImageView ivAdd = holder.getView(R.id.iv_video_add);
                ivAdd.setOnClickListener(v -> {
                    if (itemAddClickAction != null) {
                        itemAddClickAction.add();
                    }
                });
                break;
        }
        // This is set for both row types, but the view type is looked up at click time and only
        // type 0 starts playback. A tap on the add row's background therefore does nothing here.
        holder.itemView.setOnClickListener(v -> {
            int itemViewType = getItemViewType(holder.getAbsoluteAdapterPosition());
            if (itemViewType == 0) {
                if (itemAddClickAction != null) {
                    itemAddClickAction.play(styleVideoBean.videoUrl);
                }
            }
        });

    }

    /**
     * Can be called before or after rows are bound, because handlers read the field only when
     * clicked.
     */
    public void setItemAddClickAction(ItemAddClickAction itemAddClickAction) {
        this.itemAddClickAction = itemAddClickAction;
    }
}
