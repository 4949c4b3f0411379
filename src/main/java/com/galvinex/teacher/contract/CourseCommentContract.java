package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.CourseCommentListBean;

public interface CourseCommentContract {
    interface CourseCommentView extends BaseView {
        /**
         * 加载陪练课点评列表成功
         * @param page
         * @param courseCommentList
         */
        void queryCourseCommentSuccess(int page, CourseCommentListBean courseCommentList);

        /**
         * 加载陪练课点评列表失败
         * @param page
         */
        void queryCourseCommentError(int page);
    }

    interface Presenter {
        /**
         * 陪练课点评列表
         * @param isLoad
         * @param page
         * @param status
         * @param subjectId
         * @param rows
         */
        void queryCourseCommentList(boolean isLoad, int page, String status, String subjectId, int rows);

    }
}
