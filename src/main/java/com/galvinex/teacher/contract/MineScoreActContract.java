/*
 * Declares a view that receives the subject list and a music sheet share result. The presenter
 * interface declares no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.MusicSheetShareBean;
import com.galvinex.teacher.bean.QuerySubjectBean;

import java.util.List;

/**
 * 我的活动-乐谱
 *
 */
public interface MineScoreActContract {

    interface Presenter {

    }

    interface MineScoreActView extends BaseView {
        void querySubjectItemSuccess(List<QuerySubjectBean> data);

        void musicSheetShareSuccess(MusicSheetShareBean bean);
    }
}
