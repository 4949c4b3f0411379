/*
 * Declares a paged homework list. The presenter takes a count flag, a page number, a series name
 * and an ordering. The view's success and error callbacks both echo the page number.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.HomeworkListBean;

public interface HomeWorkContract {

    interface HomeWorkView extends BaseView {
        void queryHomeworkListSuccess(int page, HomeworkListBean homeworkListBean);

        void queryHomeworkListError(int page);
    }

    interface Presenter {

        void queryHomeworkList(boolean totalCount, int page, String courseSeriesName, String orderByDesc);

    }
}
