/*
 * Draws each page of the featured music-sheet carousel: a container filled with one
 * HomeHotMusicSheetItemView per sheet, each flagged with setIsGood(true). Every page is fixed at
 * 83 percent of the screen width. The dividing line is hidden only on a last item whose index is a
 * multiple of three.
 */
package com.galvinex.teacher.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvinex.base.utils.ScreenUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.HomeHotMusicSheetBean;
import com.galvinex.teacher.bean.HomeHotMusicSheetItemBean;
import com.galvinex.teacher.widgets.HomeHotMusicSheetItemView;

public class HomeGoodMusicSheetAdapter extends BaseQuickAdapter<HomeHotMusicSheetItemBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    private int maxWidth = 0;


    public HomeGoodMusicSheetAdapter() {
        super(R.layout.item_home_good_music_sheet_layout);
        // The width is computed once per adapter: on a 1080 px wide screen, (int) 896.4 gives 896.
        maxWidth = (int) (ScreenUtils.getScreenWidth() * 0.83);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, HomeHotMusicSheetItemBean item) {
        LinearLayout container = helper.getView(R.id.ll_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = maxWidth;
        container.setLayoutParams(layoutParams);
        // A recycled holder still holds the previous item's child views, so they are cleared first
        // or sheets would pile up.
        container.removeAllViews();
        if (item.sheetBeans != null && item.sheetBeans.size() > 0) {
            for (int i = 0; i < item.sheetBeans.size(); i++) {
                HomeHotMusicSheetBean.MusicSheetBean bean = item.sheetBeans.get(i);
                HomeHotMusicSheetItemView itemView = new HomeHotMusicSheetItemView(getContext());
                itemView.setIsGood(true);
                itemView.setData(bean);
                int lineCount = i % 3;
                // With 1 item, index 0 hides its line; with 4 items, index 3 does; with 3 items,
                // the last index is 2, so every line shows.
                if (i == item.sheetBeans.size() - 1 && lineCount == 0) {
                    itemView.setDividingLineIsShow(false);
                } else {
                    itemView.setDividingLineIsShow(true);
                }
                container.addView(itemView);
            }
        }

    }
}
