/*
 * Draws each page of the hot music-sheet carousel: a container fixed at 83 percent of the screen
 * width, filled with one HomeHotMusicSheetItemView per sheet. It differs from the featured-sheet
 * adapter only in not flagging items as featured and in its divider rule, which never hides the
 * line on index 0.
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

public class HomeHotMusicSheetAdapter extends BaseQuickAdapter<HomeHotMusicSheetItemBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    private int maxWidth = 0;


    public HomeHotMusicSheetAdapter() {
        super(R.layout.item_home_hot_music_sheet_layout);
        maxWidth = (int) (ScreenUtils.getScreenWidth() * 0.83);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, HomeHotMusicSheetItemBean item) {
        LinearLayout container = helper.getView(R.id.ll_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = maxWidth;
        container.setLayoutParams(layoutParams);
        // Clearing first is needed because a recycled holder keeps the child views of the item it
        // showed before.
        container.removeAllViews();
        if (item.sheetBeans != null && item.sheetBeans.size() > 0) {
            for (int i = 0; i < item.sheetBeans.size(); i++) {
                HomeHotMusicSheetBean.MusicSheetBean bean = item.sheetBeans.get(i);
                HomeHotMusicSheetItemView itemView = new HomeHotMusicSheetItemView(getContext());
                itemView.setData(bean);
                int lineCount = i % 3;
                // The line is hidden only on a last item whose index is a nonzero multiple of 3:
                // with 4 items, index 3 hides it, while a single item or a list of 3 keeps every
                // line.
                if (i == 0 || i != item.sheetBeans.size() - 1 || lineCount != 0) {
                    itemView.setDividingLineIsShow(true);
                } else {
                    itemView.setDividingLineIsShow(false);
                }
                container.addView(itemView);
            }
        }

    }
}
