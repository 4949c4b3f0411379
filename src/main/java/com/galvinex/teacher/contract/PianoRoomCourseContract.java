/*
 * The presenter requests a page of piano room courses. The view gets either that page or an error,
 * each tagged with the page number it belongs to.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.PianoRoomCourseListBean;

/**
 * 琴房课
 */
public interface PianoRoomCourseContract {

    interface Presenter {

        void queryPianoRoomCourseList(boolean showDialog, String param, String keyWord, int pageNo, int pageSize);
    }


    interface PianoRoomCourseView extends BaseView {

        void onGetPianoRoomCourseListSuccess(int page, PianoRoomCourseListBean baseJson);

        void onGetCourseError(int page);
    }
}
