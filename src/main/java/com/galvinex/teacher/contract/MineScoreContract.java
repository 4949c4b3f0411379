/*
 * Declares a view that receives pages of music sheets, a per-page error and a take-down
 * confirmation that carries no data. The presenter declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.MusicSheetListBean;

/**
 * 我的乐谱列表
 *
 */
public interface MineScoreContract {

    interface Presenter {

    }

    interface MineScoreView extends BaseView {
        void queryMusicListSuccess(int curPage, MusicSheetListBean bean);

        void queryMusicListError(int curPage);

        void takeDownMusicSheetSuccess();
    }
}
