/*
 * The presenter requests a page of video courses by page number and size. The view gets the page
 * or an error, tagged with the page number.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.VideoCourseListBean;

/**
 * 视频课
 */
public interface VideoCourseContract {

    interface Presenter {

        void queryVideoCourse(boolean showDialog, int pageNo, int pageSize);

    }


    interface VideoCourseView extends BaseView {

        void onGetVideoCourseSuccess(int page, VideoCourseListBean baseJson);

        void onGetCourseError(int page);
    }
}
