package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.SparringCourseCommentBean;

public interface CourseCommentDetailContract {
    interface CourseCommentDetailView extends BaseView {

        /**
         * 处理获取陪练课点评成功
         * @param sparringCourseCommentBean 陪练课点评实体
         */
        void getSparringCourseCommentSuccess(SparringCourseCommentBean sparringCourseCommentBean);

        /**
         * 处理获取陪练课点评失败
         */
        void getSparringCourseCommentError();

        /**
         * 处理提交陪练课老师点评成功
         */
        void submitSparringCourseTeacherCommentSuccess();
    }

    interface Presenter {
        /**
         * 获取陪练课点评详情
         * @param studentId
         * @param courseId
         * @param scheduleId
         */
        void queryCourseCommentDetail(String studentId, String courseId, String scheduleId);

        /**
         * 给老师的陪练课评论
         * @param role  老师还是学生
         * @param studentId 学生id
         * @param scheduleId    点评id
         * @param content
         */
        void submitSparringCourseComment(String role, String studentId, String scheduleId, String content);

    }
}
