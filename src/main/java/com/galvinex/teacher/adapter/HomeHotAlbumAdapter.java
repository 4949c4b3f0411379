/*
 * Binds hot album cards: the cover image, the favorite count with a 人 suffix, the album name, and
 * a paid badge that appears only for the CHARGE payment type.
 */
package com.galvinex.teacher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.HomeHotAlbumListBean;

public class HomeHotAlbumAdapter extends BaseQuickAdapter<HomeHotAlbumListBean.RowsBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public HomeHotAlbumAdapter() {
        super(R.layout.layout_home_hot_album_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, HomeHotAlbumListBean.RowsBean item) {
        ImageView imPic = helper.getView(R.id.im_pic);
        GlideUtils.INSTANCE.loadImage(getContext(), item.albumCoverUrl, imPic);
        TextView tvCollectNum = helper.getView(R.id.tv_collect_num);
        // The count is formatted with %d, so 12 becomes "12人".
        tvCollectNum.setText(String.format("%d人",  item.albumFavoriteCount));
        helper.setText(R.id.album_name, item.albumName);
        TextView tvPaymentType = helper.getView(R.id.tv_payment_type);
        // TextUtils.equals handles null, so any type other than exactly CHARGE, including null or
        // empty, takes the else branch and hides the badge.
        if (!TextUtils.isEmpty(item.paymentType) && TextUtils.equals(item.paymentType, "CHARGE")) {
            tvPaymentType.setVisibility(View.VISIBLE);
            tvPaymentType.setText("付费");
        } else {
            tvPaymentType.setVisibility(View.GONE);
            tvPaymentType.setText("免费");
        }
    }
}
