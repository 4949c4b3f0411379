/*
 * Shows one student's homework for a piano room course: the assigned content, the submitted videos
 * and the teacher's comment. The teacher can also set homework or a comment through a dialog.
 * Course id and student id come from intent extras, and the activity finishes if either is empty.
 * onResume and each successful submit call refresh, which asks the presenter for the homework
 * info. getCourseHomeworkInfoSuccess then fills three sections, each switching between an empty
 * hint and content. A single reused dialog reports type 1 or 2, which picks the presenter submit
 * call.
 */
package com.galvinex.teacher.ui.course;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.VideoThumbnailView;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.PianoRoomCourseHomeworkBean;
import com.galvinex.teacher.contract.PianoRoomCourseHomeworkContract;
import com.galvinex.teacher.databinding.ActivityPianoCourseHomeworkLayoutBinding;
import com.galvinex.teacher.presenter.homework.PianoRoomCourseHomeWorkPresenter;
import com.galvinex.teacher.widgets.CourseSetCommentDialog;
import com.galvinex.teacher.constants.CourseConstants;
import com.galvinex.usercenter.helper.UserHelper;

/**
 * 琴房课程-作业详情
 */
public class PianoRoomCourseHomeWorkActivity
        extends BaseMVPActivity<ActivityPianoCourseHomeworkLayoutBinding, PianoRoomCourseHomeWorkPresenter>
        implements PianoRoomCourseHomeworkContract.PianoRoomCourseHomeworkView, View.OnClickListener {

    /**
     * Intent extra keys; both values are required, or initView finishes the activity.
     */
    public final static String COURSE_ID = "course_id";
    public final static String STUDENT_ID = "studentId";
    private String mCourseId;
    private String studentId;
    /**
     * Created on the first button tap, reused afterwards, and dismissed in onDestroy.
     */
    private CourseSetCommentDialog mSetCommentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        mCourseId = getIntent().getStringExtra(COURSE_ID);
        studentId = getIntent().getStringExtra(STUDENT_ID);
        // Finishes before attaching click listeners when either id is missing.
        if (TextUtils.isEmpty(mCourseId) || TextUtils.isEmpty(studentId)) {
            finish();
            return;
        }
        viewBinding.tvSetHomework.setOnClickListener(this);
        viewBinding.tvHomeworkSetComment.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "作业详情");
        viewBinding.toolbarInclude.toolbar.setBackgroundColor(Color.WHITE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the screen picks up changes made elsewhere since it was last
        // shown.
        refresh();
    }

    private void refresh() {
        // refresh does nothing when no presenter exists.
        if (presenter != null) {
            presenter.getCourseHomeworkInfo(mCourseId, studentId);
        }
    }

    @Override
    protected ActivityPianoCourseHomeworkLayoutBinding getLayoutView() {
        return ActivityPianoCourseHomeworkLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PianoRoomCourseHomeWorkPresenter createPresenter() {
        return new PianoRoomCourseHomeWorkPresenter();
    }

    @Override
    public void getCourseHomeworkInfoSuccess(PianoRoomCourseHomeworkBean infoBean) {
        // Skips the update when the activity is no longer alive.
        if (!checkActivityExist()) {
            return;
        }
        if (infoBean == null) {
            return;
        }
        viewBinding.ivAvatar.setImageResource(R.drawable.icon_piano_room_course);
        // The title comes from the returned student name and the studentId extra via UserHelper.
        viewBinding.tvTitle.setText(UserHelper.getStudentName(infoBean.studentName, studentId));
        viewBinding.tvCourseName.setText(infoBean.subjectName);
        handleHomeworkData(infoBean);
        handleHomeworkStudentSubmit(infoBean);
        handleHomeworkComment(infoBean);
    }

    private void handleHomeworkData(PianoRoomCourseHomeworkBean infoBean) {
        if (infoBean == null) {
            return;
        }
        // When homework is set, its content is shown and the set button hidden. Otherwise the
        // empty hint and the set button are shown so the teacher can assign homework.
        if (infoBean.decorateHomework == CourseConstants.COURSE_HOMEWORK_SET) {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.GONE);
            //设置文字
            viewBinding.tvHomeworkContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setText(infoBean.content);
            //隐藏按钮
            viewBinding.tvSetHomework.setVisibility(View.GONE);
        } else {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setVisibility(View.GONE);
            //显示按钮
            viewBinding.tvSetHomework.setVisibility(View.VISIBLE);
        }
    }

    private void handleHomeworkStudentSubmit(PianoRoomCourseHomeworkBean infoBean) {
        if (infoBean == null) {
            return;
        }
        if (infoBean.submitHomework == CourseConstants.COURSE_HOMEWORK_STU_SUBMIT) {
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.GONE);
            // The container is cleared first because every refresh rebuilds the thumbnails;
            // without this they would pile up.
            viewBinding.llHomeworkVideoContent.removeAllViews();
            addVideoThumbnailView(infoBean.studentAttachments);
        } else {
            viewBinding.tvHomeworkVideoEmptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理返回的字符串格式的视频地址，添加到布局上
     */
    private void addVideoThumbnailView(String studentHomeworkUrls) {
        try {
            if (!TextUtils.isEmpty(studentHomeworkUrls)) {
                // Comma-separated addresses: "a,b,c" yields three thumbnails. The first has no
                // left margin and the rest get 6dp. Weight 1 gives each thumbnail an equal share
                // of the row.
                String[] arrayStudentHomeworkUrls = TextUtils.split(studentHomeworkUrls, ",");
                for (int i = 0; i < arrayStudentHomeworkUrls.length; i++) {
                    VideoThumbnailView videoThumbnailView = new VideoThumbnailView(this);
                    videoThumbnailView.setData(arrayStudentHomeworkUrls[i]);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i == 0) {
                        params.setMargins(0, 0, 0, 0);
                    } else {
                        params.setMargins(SizeUtils.dp2px(6), 0, 0, 0);
                    }
                    params.weight = 1;
                    viewBinding.llHomeworkVideoContent.addView(videoThumbnailView, params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception empties the container, so a partly built row of thumbnails is not left
            // on screen.
            viewBinding.llHomeworkVideoContent.removeAllViews();
        }
    }

    private void handleHomeworkComment(PianoRoomCourseHomeworkBean infoBean) {
        if (infoBean == null) {
            return;
        }
        // A non-empty teacherReplied shows the comment and hides the comment button; an empty one
        // shows the hint and the button.
        if (!TextUtils.isEmpty(infoBean.teacherReplied)) {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkSetComment.setVisibility(View.GONE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setText(infoBean.teacherReplied);
        } else {
            viewBinding.tvHomeworkCommentEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkSetComment.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkCommentContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitCourseHomeworkSuccess() {
        if (!checkActivityExist()) {
            return;
        }
        refresh();
    }

    @Override
    public void submitCourseHomeworkCommentSuccess() {
        if (!checkActivityExist()) {
            return;
        }
        refresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_set_homework) {
            // Type 1 sets homework and type 2 sets a comment. The dialog reports the type back on
            // submit.
            showSetCommentDialog(1);
        } else if (v.getId() == R.id.tv_homework_set_comment) {
            showSetCommentDialog(2);
        }
    }

    private void showSetCommentDialog(int typeSetTeacherComment) {
        if (mSetCommentDialog == null) {
            mSetCommentDialog = new CourseSetCommentDialog(this);
            mSetCommentDialog.setOnSubmitClickListener(new CourseSetCommentDialog.OnSubmitClickListener() {
                @Override
                public void onSubmit(String content, int type) {
                    // Homework is submitted with the course id only; a comment also carries the
                    // studentId.
                    if (type == 1) {
                        presenter.submitCourseHomework(content, mCourseId);
                    }
                    if (type == 2) {
                        presenter.submitCourseHomeworkComment(content, mCourseId, studentId);
                    }
                }
            });
        }
        if (!mSetCommentDialog.isShowing()) {
            mSetCommentDialog.show();
        }
        // showMethod is called on every tap because the same dialog instance serves both types.
        mSetCommentDialog.showMethod(typeSetTeacherComment);
    }

    private void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity is destroyed, so its window
        // does not outlive the activity.
        if (mSetCommentDialog != null && mSetCommentDialog.isShowing()) {
            mSetCommentDialog.dismiss();
        }
        super.onDestroy();
    }
}
