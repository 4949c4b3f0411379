/*
 * Binds income and account rows into list items, grouping consecutive rows under one shared day
 * heading and choosing an icon and a date text from each row's business type. For each row,
 * convert compares the row's timeDay with the row just before it in the adapter data, so the
 * heading appears only at the start of each run. The rest of the row is the name, the amount, and
 * the type-dependent icon and date. Implementing LoadMoreModule through addLoadMoreModule lets the
 * list attach the library's paging footer.
 */
package com.galvinex.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.UserAccountBean;

public class MineIncomeAdapter extends BaseQuickAdapter<UserAccountBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public MineIncomeAdapter() {
        super(R.layout.layout_mine_income_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserAccountBean.RowsBean item) {

        TextView timeTv = helper.getView(R.id.tv_time);
        ImageView stateIm = helper.getView(R.id.im_state);
        TextView nameTv = helper.getView(R.id.tv_name);
        TextView dateTv = helper.getView(R.id.tv_date);
        TextView priceTv = helper.getView(R.id.tv_price);

        // Both branches set visibility explicitly because view holders are recycled: a holder that
        // hid the heading for one row must show it again when it is bound to the start of a new
        // day. For example, timeDay values A, A, B give a heading that is shown, hidden, then
        // shown.
        if (getItemPosition(item) > 0) {
            //如果当前的item和上一条的time相同，则不重复显示

            //获取上一条item的time
            String lastTime = getData().get(getItemPosition(item) - 1).timeDay;
            if (lastTime.equals(item.timeDay)) {
                timeTv.setVisibility(View.GONE);
            } else {
                timeTv.setVisibility(View.VISIBLE);
                timeTv.setText(item.timeDay);
            }
        } else {
            timeTv.setVisibility(View.VISIBLE);
            timeTv.setText(item.timeDay);
        }

        // Only the LIVE and PRACTICE types show a start-to-end range built from startTime and
        // endTime. Every other type, including unknown ones that fall to default, shows
        // createTime.
        switch (item.bizType) {
            case "LIVE"://直播
                stateIm.setBackgroundResource(R.drawable.icon_item_live);
                dateTv.setText(UiUtils.getCourseTimeString(item.startTime, item.endTime));
                break;
            case "MUSIC"://曲谱
                stateIm.setBackgroundResource(R.drawable.icon_item_music);
                dateTv.setText(item.createTime);
                break;
            case "VIDEO"://自录课
                stateIm.setBackgroundResource(R.drawable.icon_item_video);
                dateTv.setText(item.createTime);
                break;
            case "VIP_SHARE"://会员分享（收入）
                stateIm.setBackgroundResource(R.drawable.icon_item_vip_share);
                dateTv.setText(item.createTime);
                break;
            case "VIDEO_SHARE"://自录课分享（收入）
                stateIm.setBackgroundResource(R.drawable.icon_item_video_share);
                dateTv.setText(item.createTime);
                break;
            case "ALBUM_SHARE"://曲谱专辑分享（收入）
                stateIm.setBackgroundResource(R.drawable.icon_share_album);
                dateTv.setText(item.createTime);
                break;
            case "MUSIC_SHARE"://曲谱分享（收入）
                stateIm.setBackgroundResource(R.drawable.icon_item_music_share);
                dateTv.setText(item.createTime);
                break;
            case "LIVE_SHARE"://直播课分享（收入）
                stateIm.setBackgroundResource(R.drawable.icon_item_live_share);
                dateTv.setText(item.createTime);
                break;
            case "ACTI_REGIST_SHARE"://活动报名分享（收入）
                stateIm.setBackgroundResource(R.drawable.icon_item_acytivity_income);
                dateTv.setText(item.createTime);
                break;
            case "MALL_SHARE"://商城商品分享（收入）
                stateIm.setBackgroundResource(R.drawable.icon_item_mall_share);
                dateTv.setText(item.createTime);
                break;
            case "PRACTICE":
                stateIm.setBackgroundResource(R.drawable.icon_item_practice);
                dateTv.setText(UiUtils.getCourseTimeString(item.startTime, item.endTime));
                break;
            // Unrecognised types still set an icon (the activity-income one), so a recycled view
            // never keeps the previous row's icon.
            default:
                stateIm.setBackgroundResource(R.drawable.icon_item_acytivity_income);
                dateTv.setText(item.createTime);
                break;
        }

        nameTv.setText(item.bizName);

        priceTv.setText(item.transAmount);

    }

    /**
     * Supplies the load-more module the library uses when the owning screen turns on paging for
     * this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
