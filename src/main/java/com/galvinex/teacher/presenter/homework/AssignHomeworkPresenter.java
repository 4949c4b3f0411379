/*
 * Loads and submits homework for a sparring course schedule. Each of the three methods asks the
 * view to show loading, then passes an APIService call and a BaseObserver to addSubscribe, and the
 * observer routes the response back to the view. getCourseDetail fetches the homework bean for one
 * schedule and student. The two submit methods fill an entry object and report only success, each
 * through its own view callback. The callbacks call getView() again instead of keeping a
 * reference, so in the success paths a view that has gone away is skipped.
 */
package com.galvinex.teacher.presenter.homework;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.SparringCourseHomeworkBean;
import com.galvinex.teacher.bean.request.AssignHomeWorkEntry;
import com.galvinex.teacher.bean.request.CommentHomeWorkEntry;
import com.galvinex.teacher.constants.AssignHomeworkContract;

public class AssignHomeworkPresenter extends BasePresenter<AssignHomeworkContract.AssignHomeworkView> implements AssignHomeworkContract.Presenter {
    @Override
    public void getCourseDetail(String courseScheduleId, String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The observer gets the view when it is built; this subclass only adds delivery of the
        // bean on success and hiding of the loading indicator on completion.
        addSubscribe(create(APIService.class).getSparringCourseHomework(courseScheduleId, studentId), new BaseObserver<SparringCourseHomeworkBean>(getView()) {
            @Override
            protected void onSuccess(SparringCourseHomeworkBean bean) {
                if (getView() != null) {
                    getView().getSparringCourseHomework(bean);
                }
            }

            @Override
            public void onComplete() {
                // super.onComplete runs first, so the base observer's completion step comes before
                // the loading indicator is hidden.
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void submitSparringCourseHomework(String fileName, String courseScheduleId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The same fileName string goes into both content and attachments, so the entry carries
        // the submitted file name as the body text and as the attachment reference.
        AssignHomeWorkEntry entry = new AssignHomeWorkEntry();
        entry.courseScheduleId = courseScheduleId;
        entry.content = fileName;
        entry.attachments = fileName;
        addSubscribe(create(APIService.class).submitSparringCourseHomework(entry)
                , new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().submitSparringCourseHomeworkSuccess();
                        }
                    }

                    // onError only defers to the base observer, so no view callback reports a
                    // failed submission from here.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void submitSparringCourseHomeworkComment(String fileName, String courseScheduleId, String studentId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The review field carries the fileName argument and pairs the comment file with the
        // schedule and student it belongs to.
        CommentHomeWorkEntry entry = new CommentHomeWorkEntry();
        entry.courseScheduleId = courseScheduleId;
        entry.review = fileName;
        entry.studentId = studentId;
        addSubscribe(create(APIService.class).submitSparringCourseHomeworkComment(entry)
                , new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().submitSparringCourseHomeworkCommentSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
