/*
 * Shows a teacher one sparring course for one student: course status, the homework set, the
 * student's submitted videos, and the teacher and student comments. The teacher can also set
 * homework, review it, leave a comment, enter the live room or open a chat from here. Three ids
 * come from the launching intent, and each onResume asks the presenter for homework and comment
 * data, whose success callbacks fill the views. The homework bean is cached and gates every click
 * action. One reused dialog collects text for all three submit kinds, and each submit success
 * reloads both data sets.
 */
package com.galvinex.teacher.ui.course;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.widgets.VideoThumbnailView;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.SparringCourseCommentBean;
import com.galvinex.teacher.bean.SparringCourseHomeworkBean;
import com.galvinex.teacher.contract.SparringCourseDetailContract;
import com.galvinex.teacher.databinding.ActivitySparringCourseDetailLayoutBinding;
import com.galvinex.teacher.presenter.course.SparringCourseDetailPresenter;
import com.galvinex.teacher.widgets.CourseSetCommentDialog;
import com.galvinex.teacher.constants.CourseConstants;
import com.galvinex.usercenter.helper.UserHelper;
import com.daya.live_teaching.utils.helper.CourseEnterHelper;

import io.rong.imkit.utils.helper.OpenChatHelper;

@Route(path = "/teacher/ui/course/SparringCourseDetailActivity")
public class SparringCourseDetailActivity
        extends BaseMVPActivity<ActivitySparringCourseDetailLayoutBinding, SparringCourseDetailPresenter>
        implements SparringCourseDetailContract.SparringCourseDetailView, View.OnClickListener {

    /**
     * Read from the "course_id" extra and sent with every load and submit request.
     */
    private String mCourseId;
    /**
     * Read from the "course_group_id" extra; only the comment load and the comment submit use it.
     */
    private String mCourseGroupId;
    /**
     * Created on first use and reused for all three submit kinds; dismissed and unbound in
     * onDestroy.
     */
    private CourseSetCommentDialog mSetCommentDialog;
    private String studentId;
    /**
     * Last homework bean delivered by the presenter, null until the first load succeeds. onClick
     * reads the status, homework flags and chat and room ids from it, so taps before data arrives
     * only show a toast or do nothing.
     */
    private SparringCourseHomeworkBean mInfoBean;


    @Override
    protected ActivitySparringCourseDetailLayoutBinding getLayoutView() {
        return ActivitySparringCourseDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "课程详情");

        mCourseId = getIntent().getStringExtra("course_id");
        mCourseGroupId = getIntent().getStringExtra("course_group_id");
        studentId = getIntent().getStringExtra("student_id");

        // Any missing id closes the screen, and the early return skips wiring the click listeners.
        if (TextUtils.isEmpty(mCourseId) || TextUtils.isEmpty(mCourseGroupId) || TextUtils.isEmpty(studentId)) {
            finish();
            return;
        }

        viewBinding.tvSetHomework.setOnClickListener(this);
        viewBinding.tvHomeworkSetComment.setOnClickListener(this);
        viewBinding.tvSetTeacherComment.setOnClickListener(this);
        viewBinding.tvEnterRoom.setOnClickListener(this);
        viewBinding.ivGoChat.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the page current after returning from the live room, a
        // chat or any other screen.
        refresh();
    }

    private void refresh() {
        if (presenter != null) {
            // The two requests are independent and their callbacks touch separate views, so they
            // may complete in either order.
            presenter.getSparringCourseHomework(mCourseId, studentId);
            presenter.getSparringCourseComment(mCourseId, mCourseGroupId, studentId);
        }
    }

    @Override
    protected SparringCourseDetailPresenter createPresenter() {
        return new SparringCourseDetailPresenter();
    }

    @Override
    public void getSparringCourseHomeworkSuccess(SparringCourseHomeworkBean infoBean) {
        // Assigned before the lifecycle and null checks, so a null result also clears the cached
        // bean, and the click gates then treat the course as not loaded.
        mInfoBean = infoBean;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (infoBean == null) {
            return;
        }
        GlideUtils.INSTANCE.loadImage(this,
                infoBean.studentAvatar,
                viewBinding.ivAvatar,
                R.drawable.icon_teacher_default_head);
        viewBinding.tvTitle.setText(UserHelper.getStudentName(infoBean.studentName, studentId));
        viewBinding.tvCourseName.setText(infoBean.subjectName);
        viewBinding.tvCourseTime.setText(UiUtils.getCourseTimeString(infoBean.startTime, infoBean.endTime));
        String courseStatus = infoBean.courseStatus;
        // The three status checks are separate ifs. A status other than these three values leaves
        // the status text and button visibility as they were. Only "ING" shows the enter-room
        // button and bottom view; the other two hide them.
        if (TextUtils.equals("NOT_START", courseStatus)) {
            //课程未开始
            viewBinding.tvCourseStatus.setText(getString(R.string.course_not_start_str));
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_ff802c));
            viewBinding.tvEnterRoom.setVisibility(View.GONE);
            viewBinding.bottomView.setVisibility(View.GONE);
        }
        if (TextUtils.equals("ING", courseStatus)) {
            //课程进行中
            viewBinding.tvCourseStatus.setText(R.string.course_ing_str);
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_2dc7aa));
            viewBinding.tvEnterRoom.setVisibility(View.VISIBLE);
            viewBinding.bottomView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("COMPLETE", courseStatus)) {
            //课程全部结束
            viewBinding.tvCourseStatus.setText(R.string.course_is_completed);
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_999999));
            viewBinding.tvEnterRoom.setVisibility(View.GONE);
            viewBinding.bottomView.setVisibility(View.GONE);
        }

        // Each helper updates only its own section, so their order does not matter.
        handleHomeworkData(infoBean);
        handleHomeworkStudentSubmit(infoBean);
        handleHomeworkComment(infoBean);

    }

    /**
     * 处理老师对学生作业内容的点评评价
     * @param bean
     */
    private void handleHomeworkComment(SparringCourseHomeworkBean bean) {
        if (bean == null) {
            return;
        }
        // Once a reply exists, the set-comment button is hidden, so a homework review cannot be
        // entered a second time from this screen.
        if (!TextUtils.isEmpty(bean.teacherReplied)) {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkSetComment.setVisibility(View.GONE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setText(bean.teacherReplied);
        } else {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkSetComment.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.GONE);
        }

    }

    /**
     * 处理学生提交的视频作业
     * @param bean
     */
    private void handleHomeworkStudentSubmit(SparringCourseHomeworkBean bean) {
        if (bean == null) {
            return;
        }
        // Three cases: submitted and not expired rebuilds the video thumbnails; submitted but
        // expired shows the expiry message in place of the videos; not submitted shows the
        // not-uploaded message.
        if (bean.submitHomework == CourseConstants.COURSE_HOMEWORK_STU_SUBMIT) {
            //学生已提交
            if (bean.homeworkExpire == CourseConstants.COURSE_HOMEWORK_NOT_OVERDUE) {
                //未过期
                viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.GONE);
                // Cleared first because this runs on every resume and every submit refresh;
                // without it, thumbnails would pile up on each reload.
                viewBinding.llHomeworkVideoContent.removeAllViews();
                addVideoThumbnailView(bean.studentAttachments);
            } else {
                //已过期
                viewBinding.llHomeworkVideoContent.setVisibility(View.GONE);
                viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
                viewBinding.tvHomeworkVideoEmptyText.setText("作业已过期无法查看！");
            }
        } else {
            //学生未提交
            viewBinding.tvHomeworkVideoEmptyText.setText("学员尚未上传作业视频");
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加视频
     * @param videoUrls
     */
    private void addVideoThumbnailView(final String videoUrls) {
        try {
            if (!TextUtils.isEmpty(videoUrls)) {
                // The attachment string is comma-separated with one entry per thumbnail. For
                // "a,b,c", three views are added with left margins of 0, 6dp and 6dp, so only the
                // gaps between thumbnails get spacing. Weight 1 on each gives them equal shares of
                // the spare space.
                String[] ss = TextUtils.split(videoUrls, ",");
                for(int i = 0; i < ss.length; i++){
                    VideoThumbnailView view = new VideoThumbnailView(this);
                    view.setData(ss[i]);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(i == 0 ? 0 : SizeUtils.dp2px(6), 0, 0, 0);
                    params.weight = 1;
                    viewBinding.llHomeworkVideoContent.addView(view, params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            viewBinding.llHomeworkVideoContent.removeAllViews();
        }
    }

    /**
     * 处理课程作业
     * @param bean
     */
    private void handleHomeworkData(SparringCourseHomeworkBean bean) {
        if (bean == null) {
            return;
        }
        // When homework has been set, its text replaces the empty hint and the set-homework button
        // is hidden, so homework is set only once from here.
        if (bean.decorateHomework == CourseConstants.COURSE_HOMEWORK_SET) {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setText(bean.content);
            viewBinding.tvSetHomework.setVisibility(View.GONE);
        } else {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setVisibility(View.GONE);
            viewBinding.tvSetHomework.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed homework load leaves the views as they were, while mInfoBean keeps its previous
     * value.
     */
    @Override
    public void getSparringCourseHomeworkError() {

    }

    /**
     * The teacher and student sections are decided separately. A null bean puts both into their
     * empty state.
     */
    @Override
    public void getSparringCourseCommentSuccess(SparringCourseCommentBean commentBean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        //老师评价内容
        if (commentBean != null && !TextUtils.isEmpty(commentBean.teacherReplied)) {
            viewBinding.tvSetTeacherComment.setVisibility(View.GONE);
            viewBinding.tvTeacherAppraisalEmptyText.setVisibility(View.GONE);
            viewBinding.tvTeacherAppraisalContent.setVisibility(View.VISIBLE);
            viewBinding.tvTeacherAppraisalContent.setText(commentBean.teacherReplied);
        } else {
            viewBinding.tvSetTeacherComment.setVisibility(View.VISIBLE);
            viewBinding.tvTeacherAppraisalEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvTeacherAppraisalContent.setVisibility(View.GONE);
        }
        //学生评价内容
        if (commentBean != null && !TextUtils.isEmpty(commentBean.studentReplied)) {
            // The rating bar is shown only together with a non-empty student reply, so a score
            // without text is not displayed.
            viewBinding.ratingBarForStudent.setVisibility(View.VISIBLE);
            viewBinding.ratingBarForStudent.setRating(commentBean.score);
            viewBinding.tvStuCommentEmptyText.setVisibility(View.GONE);
            viewBinding.tvStuCommentContent.setVisibility(View.VISIBLE);
            viewBinding.tvStuCommentContent.setText(commentBean.studentReplied);
        } else {
            viewBinding.ratingBarForStudent.setVisibility(View.GONE);
            viewBinding.tvStuCommentEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvStuCommentContent.setVisibility(View.GONE);
        }
    }

    /**
     * A failed comment load leaves both comment sections unchanged.
     */
    @Override
    public void getSparringCourseCommentError() {

    }

    @Override
    public void onClick(View v) {
        // Setting homework and leaving a comment both require status "COMPLETE". Any other status,
        // or no data yet, only shows a toast.
        if (v.getId() == R.id.tv_set_homework) {
            //设置作业
            if (mInfoBean != null && TextUtils.equals(mInfoBean.courseStatus, "COMPLETE")) {
                showSetCommentDialog(1);
            } else {
                ToastUtil.getInstance().show(this, "课程结束后才可以布置作业哦～");
            }
        } else if (v.getId() == R.id.tv_homework_set_comment) {
            //设置作业点评
            if (mInfoBean != null && TextUtils.equals(mInfoBean.courseStatus, "COMPLETE")) {
                // After the completion check, the review also needs homework to be set and then
                // submitted by the student. Each missing step stops with its own toast, in that
                // order.
                if (mInfoBean.decorateHomework != CourseConstants.COURSE_HOMEWORK_SET) {
                    ToastUtil.getInstance().show(this, "您还未布置作业");
                    return;
                }
                if (mInfoBean.submitHomework != CourseConstants.COURSE_HOMEWORK_STU_SUBMIT) {
                    ToastUtil.getInstance().show(this, "尚未收到学生作业哦～");
                    return;
                }
                showSetCommentDialog(2);
            } else {
                ToastUtil.getInstance().show(this, "课程结束后才可以点评哦～");
            }
        } else if (v.getId() == R.id.tv_set_teacher_comment) {
            //设置评价
            if (mInfoBean != null && TextUtils.equals(mInfoBean.courseStatus, "COMPLETE")) {
                showSetCommentDialog(0);
            } else {
                ToastUtil.getInstance().show(this, "课程结束后才可以评价哦～");
            }
        } else if (v.getId() == R.id.tv_enter_room) {
            //进入房间
            if (mInfoBean != null) {
                // Only a loaded bean is required here. The button itself is visible only while the
                // status is "ING".
                CourseEnterHelper.start(this, mInfoBean.courseScheduleId, mInfoBean.subjectName);
            }
        } else if (v.getId() == R.id.iv_go_chat) {
            //聊天
            if (UiUtils.isFastClick()) {
                return;
            }
            if (mInfoBean != null) {
                OpenChatHelper.goChat(this, mInfoBean.imUserId, mInfoBean.studentName);
            }
        }
    }

    /**
     * 显示设置评价的Dialog
     * @param typeSetTeacherComment 0 评价 1 设置作业 2 作业点评
     */
    private void showSetCommentDialog(int typeSetTeacherComment) {
        // The dialog and its listener are built once. The listener gets the entered text s and the
        // type i back from the dialog and dispatches 0 to the comment submit, 1 to the homework
        // submit and 2 to the homework review submit.
        if (mSetCommentDialog == null) {
            mSetCommentDialog = new CourseSetCommentDialog(this);
            mSetCommentDialog.setOnSubmitClickListener((s, i) -> {
                if (UiUtils.isFastClick()) {
                    return;
                }
                if (i == 0) {
                    //提交评价
                    presenter.submitSparringCourseComment(s, mCourseId, mCourseGroupId, studentId);
                }
                if (i == 1) {
                    //提交设置作业
                    presenter.submitSparringCourseHomework(s, mCourseId);
                }
                if (i == 2) {
                    //提交作业点评
                    presenter.submitSparringCourseHomeworkComment(s, mCourseId, studentId);
                }
            });
        }
        // The dialog is shown only if not already visible, then showMethod switches it to the
        // requested type on every call. This lets one instance serve all three buttons.
        if (!mSetCommentDialog.isShowing()) {
            mSetCommentDialog.show();
        }
        mSetCommentDialog.showMethod(typeSetTeacherComment);
    }

    /**
     * Each submit success reloads both homework and comment data. The updated section then shows
     * the new text and hides its button.
     */
    @Override
    public void submitSparringCourseTeacherCommentSuccess() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        refresh();
    }

    @Override
    public void submitSparringCourseHomeworkSuccess() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        refresh();
    }

    @Override
    public void submitSparringCourseHomeworkCommentSuccess() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reused dialog is dismissed and unbound when the screen is destroyed, since it was
        // created with this activity.
        if (mSetCommentDialog != null) {
            if (mSetCommentDialog.isShowing()) {
                mSetCommentDialog.dismiss();
            }
            mSetCommentDialog.unbind();
        }
    }

}
