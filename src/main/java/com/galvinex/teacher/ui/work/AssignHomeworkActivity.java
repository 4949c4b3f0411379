/*
 * Shows one course's homework state to a teacher and lets them assign homework or comment on a
 * student's submission. initView reads the course and student ids from the launching intent.
 * initData asks the presenter for the course detail, and the presenter answers through
 * getSparringCourseHomework, which sets each section's text and visibility from the returned
 * flags. Both buttons open one shared CourseSetCommentDialog, in mode 1 or 2, and its submit sends
 * the entered text to the presenter. Each success callback fetches the detail again, so the screen
 * redraws with the new content.
 */
package com.galvinex.teacher.ui.work;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.VideoThumbnailView;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.SparringCourseHomeworkBean;
import com.galvinex.teacher.constants.AssignHomeworkContract;
import com.galvinex.teacher.databinding.ActivityAssignHomeworkBinding;
import com.galvinex.teacher.presenter.homework.AssignHomeworkPresenter;
import com.galvinex.teacher.widgets.CourseSetCommentDialog;
import com.galvinex.teacher.constants.CourseConstants;

/**
 * 教师端指派作业
 */
@Route(path = "/teacher/ui/work/AssignHomeworkActivity")
public class AssignHomeworkActivity extends BaseMVPActivity<ActivityAssignHomeworkBinding, AssignHomeworkPresenter>
        implements AssignHomeworkContract.AssignHomeworkView {

    /**
     * Read from the intent extras "course_id" and "student_id" and sent with every detail fetch;
     * each stays null if the launcher did not put it in the intent.
     */
    private String mCourseId;
    /**
     * Built on first use and kept for the activity's lifetime, so both buttons share this one
     * dialog.
     */
    private CourseSetCommentDialog mSetCommentDialog;
    private String studentId;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        viewBinding.titleView.setLeftClickListener(view -> finish());
        mCourseId = getIntent().getStringExtra("course_id");
        studentId = getIntent().getStringExtra("student_id");
        // 1: 布置作业, 2: 作业点评
        viewBinding.tvSetHomework.setOnClickListener(view -> showSetCommentDialog(1));
        viewBinding.tvHomeworkSetComment.setOnClickListener(view -> showSetCommentDialog(2));
    }

    /**
     * typeSetHomework only picks the dialog's mode. The submit listener branches on the type the
     * dialog reports back, and it is registered once, when the dialog is first built. showMethod
     * runs on every call, even when the dialog is already showing, so the single instance switches
     * between assigning and commenting.
     */
    private void showSetCommentDialog(int typeSetHomework) {
        if (mSetCommentDialog == null) {
            mSetCommentDialog = new CourseSetCommentDialog(this);
            mSetCommentDialog.setOnSubmitClickListener((content, type) -> {
                // isFastClick drops a rapid second tap, so the same text is not submitted twice. A
                // reported type other than 1 or 2 sends nothing.
                if (UiUtils.isFastClick()) return;
                if (type == 1) {
                    presenter.submitSparringCourseHomework(content, mCourseId);
                }
                if (type == 2) {
                    presenter.submitSparringCourseHomeworkComment(content, mCourseId, studentId);
                }

            });
        }
        if (!mSetCommentDialog.isShowing()) mSetCommentDialog.show();
        mSetCommentDialog.showMethod(typeSetHomework);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.getCourseDetail(mCourseId, studentId);
    }

    @Override
    protected ActivityAssignHomeworkBinding getLayoutView() {
        return ActivityAssignHomeworkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AssignHomeworkPresenter createPresenter() {
        return new AssignHomeworkPresenter();
    }

    @Override
    public void getSparringCourseHomework(SparringCourseHomeworkBean data) {
        // A null result returns at once and leaves whatever the screen showed before.
        if (data == null) return;
        // "PRACTICE" courses show the student's avatar, with the default head as fallback, and the
        // student's name. Any other course type shows the fixed piano-room icon with the course
        // group name.
        if (TextUtils.equals(data.courseType, "PRACTICE")) {
            GlideUtils.INSTANCE.loadImage(this, data.studentAvatar, viewBinding.imHeader, R.drawable.icon_teacher_default_head);
            viewBinding.tvName.setText(data.studentName);
        } else {
            viewBinding.imHeader.setImageResource(R.drawable.icon_piano_room_course);
            viewBinding.tvName.setText(data.courseGroupName);
        }

        viewBinding.tvCourseName.setText(data.subjectName);
        viewBinding.tvDate.setText(UiUtils.getCourseTimeString(data.startTime, data.endTime));
        // Only "NOT_START", "ING" and "COMPLETE" change the label. Any other status leaves tvState
        // with its previous text and colour.
        String courseStatus = data.courseStatus;
        if (TextUtils.equals("NOT_START", courseStatus)) {
            viewBinding.tvState.setText(getString(R.string.course_not_start_str));
            viewBinding.tvState.setTextColor(getResources().getColor(R.color.color_ff802c));
        }
        if (TextUtils.equals("ING", courseStatus)) {
            viewBinding.tvState.setText(R.string.course_ing_str);
            viewBinding.tvState.setTextColor(getResources().getColor(R.color.color_2dc7aa));
        }
        if (TextUtils.equals("COMPLETE", courseStatus)) {
            viewBinding.tvState.setText(R.string.course_is_completed);
            viewBinding.tvState.setTextColor(getResources().getColor(R.color.color_999999));
        }
        // Once homework is set, its text replaces the empty hint and the assign button is hidden,
        // so this screen offers no second assignment.
        if (data.decorateHomework == CourseConstants.COURSE_HOMEWORK_SET) {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setText(data.content);
            viewBinding.tvSetHomework.setVisibility(View.GONE);
        } else {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setVisibility(View.GONE);
            viewBinding.tvSetHomework.setVisibility(View.VISIBLE);
        }
        // Thumbnails appear only when the student has submitted and the homework has not expired.
        // The container is cleared first because this method runs again after every submit
        // success; without the clear, the same thumbnails would be appended a second time.
        if (data.submitHomework == CourseConstants.COURSE_HOMEWORK_STU_SUBMIT && data.homeworkExpire == CourseConstants.COURSE_HOMEWORK_NOT_OVERDUE) {
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.GONE);
            viewBinding.llHomeworkVideoContent.removeAllViews();
            viewBinding.homeWordVideoView.setVisibility(View.VISIBLE);
            addVideoThumbnailView(data.studentAttachments);
        } else {
            // With no viewable submission, the video section still shows when homework was set, so
            // its message can say why. An expired homework gets the "expired" text; any other case
            // gets "not uploaded yet".
            if (data.decorateHomework == CourseConstants.COURSE_HOMEWORK_SET) {
                viewBinding.homeWordVideoView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.homeWordVideoView.setVisibility(View.GONE);
            }
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
            if (data.homeworkExpire == CourseConstants.COURSE_HOMEWORK_OVERDUE) {
                viewBinding.tvHomeworkVideoEmptyText.setText("作业已过期无法查看！");
            } else {
                viewBinding.tvHomeworkVideoEmptyText.setText("学员尚未上传作业视频");
            }
        }

        // A non-empty reply is shown and the comment button is hidden. Without a reply, the
        // comment section appears only after the student has submitted, and the comment button
        // stays visible inside it.
        if (!TextUtils.isEmpty(data.teacherReplied)) {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkSetComment.setVisibility(View.GONE);
            viewBinding.commentView.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setText(data.teacherReplied);
        } else {
            if (data.submitHomework == CourseConstants.COURSE_HOMEWORK_STU_SUBMIT) {
                viewBinding.commentView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.commentView.setVisibility(View.GONE);
            }
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkSetComment.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.GONE);
        }

    }

    /**
     * Builds one thumbnail per comma-separated URL. For example, "a,b,c" gives three views with
     * left margins 0, 6dp and 6dp, and each has weight 1 so they share the row's width. Null or
     * empty input adds nothing.
     */
    private void addVideoThumbnailView(String videoUrls) {
        try {
            if (!TextUtils.isEmpty(videoUrls)) {
                String[] videoUrlsArray = TextUtils.split(videoUrls, ",");
                for (int i = 0; i < videoUrlsArray.length; i++) {
                    VideoThumbnailView videoThumbnailView = new VideoThumbnailView(this);
                    videoThumbnailView.setData(videoUrlsArray[i]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(i == 0 ? 0 : SizeUtils.dp2px(6.0f), 0, 0, 0);
                    layoutParams.weight = 1.0f;
                    viewBinding.llHomeworkVideoContent.addView(videoThumbnailView, layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception clears the row, so a partly built set of thumbnails is never left on
            // screen.
            viewBinding.llHomeworkVideoContent.removeAllViews();
        }
    }

    @Override
    public void submitSparringCourseHomeworkSuccess() {
        // Fetching again redraws the homework section from the server's new state instead of
        // patching the views locally.
        presenter.getCourseDetail(mCourseId, studentId);
    }

    @Override
    public void submitSparringCourseHomeworkCommentSuccess() {
        presenter.getCourseDetail(mCourseId, studentId);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to the
        // finishing activity.
        if (mSetCommentDialog != null && mSetCommentDialog.isShowing()) {
            mSetCommentDialog.dismiss();
        }
        super.onDestroy();
    }
}
