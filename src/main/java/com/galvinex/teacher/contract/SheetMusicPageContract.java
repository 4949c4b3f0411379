/*
 * Declares a view that receives pages of sheet music, a per-page error and the subject list. The
 * presenter interface declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.HomePageSheetMusicListBean;
import com.galvinex.teacher.bean.QuerySubjectBean;

import java.util.List;

/**
 * 精品乐谱列表
 */
public interface SheetMusicPageContract {

    interface Presenter {

    }

    interface SheetMusicPageView extends BaseView {

        void getSheetMusicListSuccess(int page, HomePageSheetMusicListBean bean);

        void getSheetMusicListError(int curPage);

        void querySubjectItemSuccess(List<QuerySubjectBean> data);
    }
}
