/*
 * The presenter loads homework info for a course order and teacher task, submits a comment on it,
 * and submits homework content for a course order. Each of these has one view success callback,
 * and no failure callback is declared.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.PianoRoomCourseHomeworkBean;

public interface PianoRoomCourseHomeworkContract {


    interface Presenter {

        void getCourseHomeworkInfo(String courseOrderId, String teacherTaskId);

        void submitCourseHomeworkComment(String courseOrderId, String teacherTaskId, String comment);

        void submitCourseHomework(String courseOrderId, String content);
    }


    interface PianoRoomCourseHomeworkView extends BaseView {

        void getCourseHomeworkInfoSuccess(PianoRoomCourseHomeworkBean data);

        void submitCourseHomeworkCommentSuccess();

        void submitCourseHomeworkSuccess();
    }
}
