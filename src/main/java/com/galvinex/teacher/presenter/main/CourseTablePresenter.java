/*
 * Asks the server which dates in a month have classes, loads the schedule for one day, and moves a
 * course to a new start time, reporting each result to CourseTableView. Each method shows loading
 * when a view is attached, builds a JSON body, and subscribes with a BaseObserver. Only the month
 * query also tells the view about failure: it calls onGetCourseDateByMonthError after the base
 * error handling. The other two leave errors to BaseObserver alone.
 */
package com.galvinex.teacher.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.CourseTableDataBean;
import com.galvinex.teacher.contract.CourseTableContract;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseTablePresenter extends BasePresenter<CourseTableContract.CourseTableView>  implements CourseTableContract.Presenter{

    @Override
    public void getCourseScheduleDateByMonth(String month) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("classMonth", month);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).getCourseScheduleDateByMonth(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<List<String>>(getView()) {
            @Override
            protected void onSuccess(List<String> data) {
                if (getView() != null) {
                    getView().onGetCourseDateByMonthSuccess(data);
                }
            }

            // super.onError runs first, so BaseObserver's own handling happens before the
            // view-specific error callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().onGetCourseDateByMonthError();
                }
            }
        });
    }

    @Override
    public void getCourseSchedulesWithDate(Date date) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The day is formatted as yyyy-MM-dd, that is, a four-digit year, two-digit month and
            // two-digit day joined by hyphens. Any time of day in date is dropped.
            jsonObject.putOpt("classDate", TimeUtils.date2String(date,TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).getCourseSchedulesWithDate(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<CourseTableDataBean>(getView()) {
            @Override
            protected void onSuccess(CourseTableDataBean data) {
                if(getView() != null){
                    getView().onGetCourseSchedulesWithDateSuccess(data);
                }
            }
        });
    }

    @Override
    public void updateCourseTime(Date startTime, String courseId) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("classDate", TimeUtils.date2String(startTime,TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            jsonObject.putOpt("courseId", courseId);
            jsonObject.putOpt("startTime", TimeUtils.date2String(startTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The success payload is not read, so the observer is typed Object and the view gets only
        // a no-argument notice.
        addSubscribe(create(APIService.class).updateCourseDate(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().onUpDateCourseDataSuccess();
                }
            }

        });
    }
}
