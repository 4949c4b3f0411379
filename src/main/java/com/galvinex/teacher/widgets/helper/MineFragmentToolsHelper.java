/*
 * Builds the items of the "mine" tools menu from three parallel arrays, leaving out any item whose
 * type string is passed as a filter.
 */
package com.galvinex.teacher.widgets.helper;

import android.text.TextUtils;

import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.MineToolMenuBean;

import java.util.ArrayList;

public class MineFragmentToolsHelper {
    public static final String TYPE_MINE_HOME_PAGE = "HOME_PAGE";
    public static final String TYPE_MINE_INCOME = "INCOME";
    public static final String TYPE_MINE_STYLE = "STYLE";
    public static final String TYPE_MINE_GOODS_ORDER = "GOODS_ORDER";
    public static final String TYPE_MINE_COURSE = "COURSE";
    public static final String TYPE_MINE_COUPON = "COUPON";
    public static final String TYPE_MINE_MUSIC_SHEET = "MUSIC_SHEET";
    public static final String TYPE_MINE_UPLOAD_MUSIC_SHEET = "TYPE_MINE_UPLOAD_MUSIC_SHEET";
    /**
     * TYPES, TITLES and ICON_DRAWABLES are read by the same index, so an entry added or moved in
     * one must be added or moved at the same position in the other two.
     */
    public static final String[] TYPES = {TYPE_MINE_HOME_PAGE, TYPE_MINE_INCOME, TYPE_MINE_STYLE,
            TYPE_MINE_GOODS_ORDER,
            TYPE_MINE_COURSE, TYPE_MINE_COUPON, TYPE_MINE_MUSIC_SHEET, TYPE_MINE_UPLOAD_MUSIC_SHEET};
    public static final String[] TITLES = {"我的主页", "我的收入", "个人风采", "商品订单", "我的课程", "我的优惠券", "我的乐谱","上传乐谱"};
    public static final int[] ICON_DRAWABLES = {R.drawable.icon_mine_page, R.drawable.icon_mine_income, R.drawable.icon_mine_style, R.drawable.icon_goods_order, R.drawable.icon_mine_course, R.drawable.icon_mine_coupon, R.drawable.icon_mine_sheet_music, R.drawable.icon_mine_upload_music_sheet};

    /**
     * @param filterDatas 过滤不需要显示的模块
     * @return {@link MineToolMenuBean}
     */
    public static ArrayList<MineToolMenuBean> getData(String... filterDatas) {
        // A new list is built on each call, in array order. For example, getData("INCOME") returns
        // seven items, with the income entry skipped and the rest keeping their order.
        ArrayList<MineToolMenuBean> list = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            if (isContainFilterData(TYPES[i], filterDatas)) {
                continue;
            }
            MineToolMenuBean data = new MineToolMenuBean();
            data.title = TITLES[i];
            data.drawable = ICON_DRAWABLES[i];
            data.type = TYPES[i];
            list.add(data);
        }
        return list;
    }

    private static boolean isContainFilterData(String data, String... filterDatas) {
        // A null or empty filter array keeps every item; matching uses TextUtils.equals, so it is
        // exact and case-sensitive.
        if (null != filterDatas && filterDatas.length != 0) {
            for (int j = 0; j < filterDatas.length; j++) {
                if (TextUtils.equals(filterDatas[j], data)) {
                    return true;
                }
            }
        }
        return false;
    }
}
