/*
 * Declares the contract for a course calendar. The presenter asks for the dates that have courses
 * in a month, the course details for one date, and an update to the schedule. Each request has a
 * matching success callback on the view. Only the month query also has an error callback.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.CourseTableDataBean;

import java.util.Date;
import java.util.List;

public interface CourseTableContract {

    interface CourseTableView extends BaseView {
        /**
         * 根据月份获取课程表数据 - 成功
         * @param content
         */
        void onGetCourseDateByMonthSuccess(List<String> content);

        /**
         * 根据月份获取课程表数据 - 失败
         */
        void onGetCourseDateByMonthError();

        /**
         * 根据课程表日期获取课程表课程详情 - 成功
         * @param content
         */
        void onGetCourseSchedulesWithDateSuccess(CourseTableDataBean content);

        /**
         * 修改老师课程安排
         */
        void onUpDateCourseDataSuccess();
    }

    interface Presenter {

        /**
         * 根据月份获取课程表数据
         * @param month
         */
        void getCourseScheduleDateByMonth(String month);


        /**
         * 根据课程表日期获取课程表课程详情
         * @param date
         */
        void getCourseSchedulesWithDate(Date date);


        /**
         * 修改老师课程安排
         * @param date
         */
        void updateCourseTime( Date date, String strJson);
    }
}
