/*
 * The presenter submits homework picture URLs for a course order and requests course info by id.
 * The view gets a submit confirmation that carries no data, and the course info.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.PianoRoomCourseInfoBean;

public interface PianoRoomCourseDetailContract {


    interface Presenter {

        void submitSparringCourseHomework(String courseOrderId, String pictureUrls);

        void getCourseInfo(String courseId);


    }


    interface PianoRoomCourseDetailView extends BaseView {

        void submitSparringCourseHomeworkSuccess();

        void getCourseInfoSuccess(PianoRoomCourseInfoBean data);
    }
}
