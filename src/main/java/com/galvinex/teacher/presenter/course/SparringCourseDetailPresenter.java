/*
 * Drives the sparring-course detail screen. Two methods load a student's homework and comments for
 * a class, and three submit a teacher comment, a homework assignment and a homework review. Every
 * method first shows the view's loading state if a view is attached, then builds its request,
 * creates APIService through create and registers the call with addSubscribe, handing the current
 * view to BaseObserver. Each success is forwarded to a matching view callback after a null check,
 * because the view may have detached while the request was in flight. Only the two load methods
 * report failures to the view; the three submits leave failures to BaseObserver.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.SparringCourseCommentBean;
import com.galvinex.teacher.bean.SparringCourseHomeworkBean;
import com.galvinex.teacher.bean.request.AssignHomeWorkEntry;
import com.galvinex.teacher.bean.request.CommentHomeWorkEntry;
import com.galvinex.teacher.contract.SparringCourseDetailContract;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 陪练课 详情Presenter
 */
public class SparringCourseDetailPresenter extends BasePresenter<SparringCourseDetailContract.SparringCourseDetailView> implements SparringCourseDetailContract.Presenter {

    @Override
    public void getSparringCourseHomework(String classId, String studentId) {
        // Without a view the request is still sent; only the loading indicator is skipped.
        if (getView() != null) {
            getView().showLoading();
        }
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getSparringCourseHomework(classId, studentId), new BaseObserver<SparringCourseHomeworkBean>(getView()) {
            @Override
            protected void onSuccess(SparringCourseHomeworkBean data) {
                if (getView() != null) {
                    getView().getSparringCourseHomeworkSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable goes only to BaseObserver; the view gets a failure callback that
                // carries no detail.
                super.onError(e);
                if (getView() != null) {
                    getView().getSparringCourseHomeworkError();
                }
            }
        });
    }

    @Override
    public void getSparringCourseComment(String classId, String groupId, String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The comment query goes out as a JSON body. putOpt skips a key whose value is null, so a
        // null groupId or studentId leaves that field out of the request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("courseScheduleId", classId);
            jsonObject.putOpt("courseGroupId", groupId);
            jsonObject.putOpt("studentId", studentId);
        } catch (JSONException e) {
            // A JSONException is only logged, so the request still goes out with whichever fields
            // were put before the failure.
            e.printStackTrace();
        }
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getSparringCourseComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<SparringCourseCommentBean>(getView()) {
            @Override
            protected void onSuccess(SparringCourseCommentBean data) {
                if (getView() != null) {
                    getView().getSparringCourseCommentSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().getSparringCourseCommentError();
                }
            }
        });
    }

    @Override
    public void submitSparringCourseComment(String content, String classId, String groupId, String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("courseScheduleId", classId);
            // teacherReplied carries the comment text. The other keys are the same as in
            // getSparringCourseComment, so the reply targets the same class, group and student.
            jsonObject.putOpt("teacherReplied", content);
            jsonObject.putOpt("courseGroupId", groupId);
            jsonObject.putOpt("studentId", studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.submitSparringCourseComment(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().submitSparringCourseTeacherCommentSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // There is no view error callback here. On failure only BaseObserver reacts, and
                // submitSparringCourseTeacherCommentSuccess is not called.
                super.onError(e);
            }
        });
    }

    @Override
    public void submitSparringCourseHomework(String project, String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Homework is sent as an AssignHomeWorkEntry object rather than a hand-built JSON body. It
        // is keyed by schedule only, with no student, and the same project string fills both
        // content and attachments.
        AssignHomeWorkEntry entry = new AssignHomeWorkEntry();
        entry.courseScheduleId = courseScheduleId;
        entry.content = project;
        entry.attachments = project;
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.submitSparringCourseHomework(entry), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().submitSparringCourseHomeworkSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void submitSparringCourseHomeworkComment(String content,String courseScheduleId,String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The review is keyed by schedule and student, so one call reviews one student's homework
        // for one class.
        CommentHomeWorkEntry entry = new CommentHomeWorkEntry();
        entry.courseScheduleId = courseScheduleId;
        entry.review = content;
        entry.studentId = studentId;
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.submitSparringCourseHomeworkComment(entry), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
                if (getView() != null) {
                    getView().submitSparringCourseHomeworkCommentSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
