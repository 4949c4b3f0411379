/*
 * The presenter queries live courses by date and status, with a page number, a row count and an
 * isLoad flag. The view's success and error callbacks both carry the page number, so each result
 * can be matched to its page.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.LiveCourseListBean;

public interface LiveCourseContract {

    interface LiveCourseView extends BaseView {
        /**
         * 获取线上课数据
         * @param content
         */
        void onGetLiveCourseSuccess(int page, LiveCourseListBean content);

        /**
         * 获取线上课数据失败
         * @param page
         */
        void onGetCourseError(int page);
    }

    interface Presenter {
        void queryLiveCourse(boolean isLoad, String date, String status, int page, int rows);
    }
}
