/*
 * Binds sheet-music rows in a paged list that can load more. Each row shows the name, the
 * composer, a cover image, subject chips, a divider and corner rounding chosen from the row's
 * place in the list, and the featured and album tags. The divider and background depend on the
 * current data size, so they are only correct for rows bound after the list last changed.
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
import com.galvinex.base.utils.UiUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.HomePageSheetMusicListBean;

public class HomePageSheetMusicAdapter extends BaseQuickAdapter<HomePageSheetMusicListBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public HomePageSheetMusicAdapter() {
        super(R.layout.item_home_page_sheet_music_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomePageSheetMusicListBean.RowsBean item) {
        helper.setText(R.id.tv_name,item.musicSheetName);
        // The composer is shown after a fixed Chinese "composer:" label, so a null composer prints
        // as the text "null".
        helper.setText(R.id.tv_upload_author,String.format("作曲：%s",item.composer));
        ImageView im_album = helper.getView(R.id.im_music_mark);
        // An empty or null cover URL skips Glide and shows the default mark image directly;
        // otherwise that image is the placeholder while loading.
        if(!TextUtils.isEmpty(item.titleImg)){
            GlideUtils.INSTANCE.loadImage(getContext(),item.titleImg,im_album,R.drawable.icon_music_mark);
        }else{
            im_album.setImageResource(R.drawable.icon_music_mark);
        }
        // Any exception from splitting the subject names or inflating chips is only printed, so
        // the rest of the row still binds.
        try {
            LinearLayout flowLayout = helper.getView(R.id.ll_music_subject);
            // Holders are recycled, so chips from the item bound earlier must be cleared before
            // new ones are added.
            flowLayout.removeAllViews();
            String[] subjects = UiUtils.splitSubjectName(item.subjectNames);
            for (int i = 0; i <subjects.length ; i++) {
                createSubjectView(flowLayout,subjects[i]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        View view_line = helper.getView(R.id.view_line);
        int position = helper.getLayoutPosition();
        // The last row hides its divider but keeps its space. With three rows, only position 2
        // hides it.
        view_line.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // 设置圆角
        ConstraintLayout constraintLayout = helper.getView(R.id.cs_root);
        int size = getData().size();
        // A lone row gets all four corners rounded. Otherwise the first row is rounded on top, the
        // last on the bottom, and the rows between are plain white. With size 3: 0 is top, 1 is
        // white, 2 is bottom.
        if (size == 1){
            constraintLayout.setBackgroundResource(R.drawable.shape_10dp_white);
        }else{
            if (position == 0){
                constraintLayout.setBackgroundResource(R.drawable.bg_white_top_10dp);
            }else if(position == size - 1){
                constraintLayout.setBackgroundResource(R.drawable.bg_white_bottom_10dp);
            }else {
                constraintLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        }

        ImageView imageTag = helper.getView(R.id.iv_good_tag);
        // Only the exact string "1" shows the featured tag; null or any other value hides it and
        // removes its space.
        if(TextUtils.equals(item.exquisiteFlag,"1")){
            imageTag.setVisibility(View.VISIBLE);
        }else{
            imageTag.setVisibility(View.GONE);
        }
        View albumTag = helper.getView(R.id.iv_album_tag);
        MusicSheetUtils.addAlbumTag(item.albumNums, albumTag);

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Inflates one chip for a subject, styles it in green on a light background, and appends it to
     * the row's horizontal layout.
     */
    private void createSubjectView(ViewGroup viewGroup, @NonNull String title){
        TextView subjectTitleView =  (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_subject_item_layout,viewGroup, false);
        subjectTitleView.setText(title);
        subjectTitleView.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        subjectTitleView.setBackgroundResource(R.drawable.shape_effbf9_9dp);
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first chip gets no margin and each later chip gets 4 dp on its left, so there are
        // gaps between chips and none before the first. This relies on the container being emptied
        // before each bind.
        if (viewGroup.getChildCount()>=1){
            layoutParams.setMargins(SizeUtils.dp2px(4),0,0,0);
        }
        viewGroup.addView(subjectTitleView,layoutParams);

    }
}
