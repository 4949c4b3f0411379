/*
 * Binds music sheet rows into rounded card items whose action label, colours and icons depend on
 * the audit status given at construction. Each row gets its name, composer or uploader text, a
 * mark image, tags built from its comma-separated subject names, a featured tag and an album tag.
 * The divider and corner shape depend on the row's position among all rows, so consecutive items
 * read as one card. Only the PASS status makes the action label clickable, and paging comes from
 * the library's load-more module.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.MusicSheetUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.MusicSheetListBean;

public class MineScoreAdapter extends BaseQuickAdapter<MusicSheetListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Compared against BUY, PASS, DOING, UNPASS and OUT_SALE during binding. Assigning it after
     * construction changes labels but not the click registration made in the constructor.
     */
    public String scoreStatus = "";

    public MineScoreAdapter(String auditStatus) {
        super(R.layout.layout_mine_score_item);
        this.scoreStatus = auditStatus;

        //可下架的数据
        if (TextUtils.equals(scoreStatus, "PASS")) {
            // Clicks on the label reach the adapter's child-click listener only for listed sheets,
            // whose label offers the take-down action.
            addChildClickViewIds(R.id.tv_status_tip);
        }

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MusicSheetListBean.RowsBean item) {

        ImageView markIm = helper.getView(R.id.im_music_mark);
        LinearLayout tagLl = helper.getView(R.id.ll_tag_container);
        TextView nameTv = helper.getView(R.id.tv_name);
        TextView authorTv = helper.getView(R.id.tv_author);
        TextView uploadAuthorTv = helper.getView(R.id.tv_upload_author);
        LinearLayout musicSubjectLl = helper.getView(R.id.ll_music_subject);

        //作者
        if (TextUtils.equals(scoreStatus, "BUY")) {
            authorTv.setText(String.format("-%s", item.composer));
            uploadAuthorTv.setText(String.format("上传者：%s", item.addName));
        } else {
            authorTv.setText("");
            uploadAuthorTv.setText(String.format("作曲：%s", item.composer));
        }

        TextView statusTipTv = helper.getView(R.id.tv_status_tip);
        View playIconView = helper.getView(R.id.iv_play);

        //审核状态
        if (TextUtils.equals(scoreStatus, "PASS")) {
            //已上架
            statusTipTv.setText("下架");
            statusTipTv.setTextColor(getContext().getResources().getColor(R.color.color_008ae0));
            statusTipTv.setVisibility(View.VISIBLE);
            playIconView.setVisibility(View.GONE);
            statusTipTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_arrow_right_small_blue), null);
        } else if (TextUtils.equals(scoreStatus, "DOING")) {
            //审核中
            statusTipTv.setText("审核中");
            statusTipTv.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
            statusTipTv.setVisibility(View.VISIBLE);
            playIconView.setVisibility(View.GONE);
            statusTipTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (TextUtils.equals(scoreStatus, "UNPASS")) {
            //审核失败->编辑
            statusTipTv.setText("编辑");
            statusTipTv.setTextColor(getContext().getResources().getColor(R.color.color_ff4e19));
            statusTipTv.setVisibility(View.VISIBLE);
            playIconView.setVisibility(View.GONE);
            statusTipTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_arrow_right_small_orange), null);
        } else if (TextUtils.equals(scoreStatus, "OUT_SALE")) {
            //已下架->编辑
            statusTipTv.setText("编辑");
            statusTipTv.setTextColor(getContext().getResources().getColor(R.color.color_ff4e19));
            statusTipTv.setVisibility(View.VISIBLE);
            playIconView.setVisibility(View.GONE);
            statusTipTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_arrow_right_small_orange), null);
        } else {
            playIconView.setVisibility(View.VISIBLE);
            statusTipTv.setVisibility(View.GONE);
        }

        //标志图片
        if (!TextUtils.isEmpty(item.titleImg)) {
            GlideUtils.INSTANCE.loadImage(getContext(), item.titleImg,
                    markIm, R.drawable.icon_music_mark);
        } else {
            markIm.setImageResource(R.drawable.icon_music_mark);
        }

        //曲谱名称
        nameTv.setText(item.musicSheetName);

        //动态生成标签
        musicSubjectLl.removeAllViews();
        // The tags were cleared just before this because a recycled holder still holds the
        // previous row's tags. "A,B" splits into two tag views, and an empty value hides the whole
        // container.
        if (!TextUtils.isEmpty(item.subjectNames)) {
            musicSubjectLl.setVisibility(View.VISIBLE);

            //开始根据曲谱标签生成view
            if (!TextUtils.isEmpty(item.subjectNames)) {
                String[] subjects = item.subjectNames.split(",");
                if (subjects != null && subjects.length > 0) {
                    for (int i = 0; i < subjects.length; i++) {
                        createSubjectView(musicSubjectLl, subjects[i]);
                    }
                }
            }

        } else {
            musicSubjectLl.setVisibility(View.GONE);
        }

        //是否显示分割线
        View view = helper.getView(R.id.view_line);
        // Compares the holder's layout position with the data size. The last row's divider becomes
        // INVISIBLE, which keeps its space, and every other row shows it.
        int realPosition = helper.getLayoutPosition();
        int size = getData().size();
        view.setVisibility(realPosition == size - 1 ? View.INVISIBLE : View.VISIBLE);

        //圆角设置
        ConstraintLayout csRoot = helper.getView(R.id.cs_root);
        //如果只有一条数据，则设置所有圆角
        if (size == 1) {
            csRoot.setBackgroundResource(R.drawable.shape_10dp_white);
        } else {
            // With three rows, position 0 gets top corners, position 1 plain white and position 2
            // bottom corners, so the rows form one card. A single row takes the all-corner shape
            // above instead.
            if (realPosition == 0) {//第一条显示头部圆角
                csRoot.setBackgroundResource(R.drawable.bg_white_top_10dp);
            } else if (realPosition == size - 1) {//最后一条底部默认圆角
                csRoot.setBackgroundResource(R.drawable.bg_white_bottom_10dp);
            } else {
                //中间类型
                csRoot.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        }

        //是否精品
        ImageView goodTagIv = helper.getView(R.id.iv_good_tag);
        // Only the exact string "1" marks a sheet as featured. Any other value, including null,
        // hides the tag.
        if (TextUtils.equals(item.exquisiteFlag, "1")) {
            goodTagIv.setVisibility(View.VISIBLE);
        } else {
            goodTagIv.setVisibility(View.GONE);
        }

        //是否有专辑标签
        View albumTagV = helper.getView(R.id.iv_album_tag);
        // Display of the album tag is handed to the shared helper together with the row's album
        // count.
        MusicSheetUtils.addAlbumTag(item.albumNums, albumTagV);

    }

    /**
     * 创建学科标签view
     *
     * @param view 标签容器
     * @param s    标签文字
     */
    private void createSubjectView(ViewGroup view, String s) {

        // Inflating with attachToRoot false returns the tag view itself without adding it to the
        // container. The code then adds it below with its own wrap-content parameters.
        TextView subjectTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_subject_item_layout,
                view, false);

        subjectTv.setText(s);
        subjectTv.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        subjectTv.setBackgroundResource(R.drawable.shape_effbf9_9dp);

        //对此view进行微调
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The child count is read before adding, so the first tag sits flush and each later tag
        // gets a 4dp left gap. For three tags the margins are 0, 4 and 4 dp.
        if (view.getChildCount() >= 1) {
            lp.setMargins(SizeUtils.dp2px(4), 0, 0, 0);
        }

        view.addView(subjectTv, lp);

    }

    /**
     * Supplies the load-more module used when paging this list.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
