/*
 * The presenter loads and submits homework, teacher comments and homework comments for a sparring
 * course order. The view gets a success callback for each, but error callbacks only for the two
 * loads.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.SparringCourseCommentBean;
import com.galvinex.teacher.bean.SparringCourseHomeworkBean;

public interface SparringCourseDetailContract {


    interface Presenter {

        void submitSparringCourseHomework(String courseOrderId, String pictureUrls);

        void getSparringCourseHomework(String courseOrderId, String studentTaskId);

        /**
         * Unlike the homework comment submit, this one also takes studentId. Its success arrives
         * through submitSparringCourseTeacherCommentSuccess.
         */
        void submitSparringCourseComment(String courseOrderId, String studentTaskId, String comment, String studentId);

        void submitSparringCourseHomeworkComment(String courseOrderId, String studentTaskId, String comment);

        /**
         * Looks a comment up by task, teacher and student ids, not by course order id.
         */
        void getSparringCourseComment(String studentTaskId, String sparringTeacherId, String sparringStudentId);
    }


    interface SparringCourseDetailView extends BaseView {


        void getSparringCourseHomeworkSuccess(SparringCourseHomeworkBean data);

        void getSparringCourseHomeworkError();

        void submitSparringCourseHomeworkSuccess();

        void submitSparringCourseTeacherCommentSuccess();

        void submitSparringCourseHomeworkCommentSuccess();

        void getSparringCourseCommentSuccess(SparringCourseCommentBean data);

        void getSparringCourseCommentError();
    }
}
