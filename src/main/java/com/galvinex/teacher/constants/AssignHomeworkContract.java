/*
 * Declares the contract between a homework screen and its presenter. The presenter fetches course
 * detail for a schedule and student, and submits homework or a comment by file name. The view has
 * one callback per presenter call: the fetch delivers a SparringCourseHomeworkBean, and each of
 * the two submits has its own success callback. No failure callbacks are declared beyond what
 * BaseView brings.
 */
package com.galvinex.teacher.constants;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.SparringCourseHomeworkBean;

public interface AssignHomeworkContract {

    interface AssignHomeworkView extends BaseView{

        /**
         * 处理获取陪练课点评作业成功
         * @param sparringCourseHomeworkBean 陪练课点评作业数据实体
         */
        void getSparringCourseHomework(SparringCourseHomeworkBean sparringCourseHomeworkBean);

        /**
         * 处理提交陪练课点评作业成功
         */
        void submitSparringCourseHomeworkSuccess();

        /**
         * 处理提交陪练课点评作业评论成功
         */
        void submitSparringCourseHomeworkCommentSuccess();
    }

    interface Presenter{

        void getCourseDetail(String courseScheduleId, String studentId);

        void submitSparringCourseHomework(String fileName, String courseScheduleId);

        void submitSparringCourseHomeworkComment(String fileName, String courseScheduleId, String studentId);

    }
}
