/*
 * The presenter requests a page of sparring courses by page number and size. The view gets the
 * page or an error, tagged with the page number.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.SparringCourseListBean;

/**
 * 陪练课
 */
public interface SparringCourseContract {

    interface Presenter {


        void querySparringCourse(boolean showDialog, String param, String keyWord, int pageNo, int pageSize);
    }


    interface SparringCourseView extends BaseView {

        void onGetSparringCourseSuccess(int page, SparringCourseListBean baseJson);

        void onGetCourseError(int page);
    }
}
