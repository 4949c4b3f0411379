/*
 * Shows one student's comment for one course and lets the teacher write and submit a reply. The
 * course, group and student ids come from intent extras and are passed unchanged to every
 * presenter call. The presenter's detail callback fills the header and course status. Whether a
 * teacher reply already exists decides if the reply entry and submit button are shown. Writing
 * takes two steps: the dialog only puts its text into the content view, and the submit button
 * sends that text, after which a successful submit reloads the detail.
 */
package com.galvinex.teacher.ui.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.SparringCourseCommentBean;
import com.galvinex.teacher.contract.CourseCommentDetailContract;
import com.galvinex.teacher.databinding.ActivityCourseCommentDetailLayoutBinding;
import com.galvinex.teacher.presenter.comment.CourseCommentDetailPresenter;
import com.galvinex.teacher.widgets.CourseSetCommentDialog;

@Route(path = "/teacher/ui/comment/CourseCommentDetailActivity")
public class CourseCommentDetailActivity extends BaseMVPActivity<ActivityCourseCommentDetailLayoutBinding, CourseCommentDetailPresenter>
        implements CourseCommentDetailContract.CourseCommentDetailView ,View.OnClickListener {

    /**
     * These are the extra keys; the list screens put the three ids under these names when they
     * open this route.
     */
    public static final String COURSE_ID="course_id";
    public static final String COURSE_GROUP_ID="course_group_id";
    public static final String STUDENT_ID="studentId";

    private String mCourseId;
    private String mCourseGroupId;
    private String studentId;
    private CourseSetCommentDialog mSetCommentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }


    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "课后评价");

        mCourseId = getIntent().getStringExtra(COURSE_ID);
        mCourseGroupId = getIntent().getStringExtra(COURSE_GROUP_ID);
        studentId = getIntent().getStringExtra(STUDENT_ID);

        // All three ids are needed for both the query and the submit, so a missing or empty one
        // closes the screen.
        if (TextUtils.isEmpty(mCourseId) || TextUtils.isEmpty(mCourseGroupId) || TextUtils.isEmpty(studentId)){
            finish();
            return;
        }
    }

    @Override
    public void initData() {
        super.initData();
        initListener();
        refreshMainData();
    }

    private void initListener() {
        viewBinding.tvSubmit.setOnClickListener(this);
        viewBinding.tvSetTeacherComment.setOnClickListener(this);
    }

    /**
     * Also called after a successful submit, so the screen shows the reply as stored.
     */
    private void refreshMainData() {
        presenter.queryCourseCommentDetail(mCourseId, mCourseGroupId,studentId);
    }

    @Override
    protected ActivityCourseCommentDetailLayoutBinding getLayoutView() {
        return ActivityCourseCommentDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseCommentDetailPresenter createPresenter() {
        return new CourseCommentDetailPresenter();
    }

    /**
     * The dialog is created once and reused, so its submit listener is registered only a single
     * time; later calls only show it again and reset it with showMethod(0).
     */
    private void showSetCommentDialog() {
        if (mSetCommentDialog == null) {
            mSetCommentDialog = new CourseSetCommentDialog(this);
            // Submitting the dialog only swaps the empty hint for the typed text; nothing is sent
            // until tv_submit is tapped.
            mSetCommentDialog.setOnSubmitClickListener((text, method) -> {
                viewBinding.tvTeacherAppraisalEmptyText.setVisibility(View.GONE);
                viewBinding.tvTeacherAppraisalContent.setVisibility(View.VISIBLE);
                viewBinding.tvTeacherAppraisalContent.setText(text);
            });
        }
        if (!mSetCommentDialog.isShowing()) {
            mSetCommentDialog.show();
        }
        mSetCommentDialog.showMethod(0);
    }

    @Override
    public void getSparringCourseCommentSuccess(SparringCourseCommentBean bean) {
        // Does nothing when checkActivityExist() returns false, so a late response does not touch
        // the views.
        if (!checkActivityExist()){
            return;
        }

        if (null != bean) {
            GlideUtils.INSTANCE.loadImage(this, bean.avatar, viewBinding.ivAvatar, R.drawable.icon_teacher_default_head);
            viewBinding.tvCourseName.setText(bean.subjectName);
            viewBinding.tvTitle.setText(bean.userName);
            viewBinding.tvTime.setText(UiUtils.getCourseTimeString(bean.startTime, bean.endTime));

            // Only these three status strings set the label; any other value leaves its previous
            // text and colour.
            if (TextUtils.equals("NOT_START", bean.status)) {
                viewBinding.tvCourseStatus.setText("未开始");
                viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_ff802c));
            }
            if (TextUtils.equals("ING", bean.status)) {
                viewBinding.tvCourseStatus.setText("进行中");
                viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_2dc7aa));
            }
            if (TextUtils.equals("COMPLETE", bean.status)) {
                viewBinding.tvCourseStatus.setText("已结束");
                viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_999999));
            }

            // A stored reply locks the screen: the edit link and submit button are hidden and the
            // reply is shown. Otherwise the empty hint and both controls appear.
            if (!TextUtils.isEmpty(bean.teacherReplied)){
                viewBinding.tvSetTeacherComment.setVisibility(View.GONE);
                viewBinding.tvTeacherAppraisalEmptyText.setVisibility(View.GONE);
                viewBinding.tvTeacherAppraisalContent.setVisibility(View.VISIBLE);
                viewBinding.tvTeacherAppraisalContent.setText(bean.teacherReplied);
                viewBinding.tvSubmit.setVisibility(View.GONE);
            }else {
                viewBinding.tvSetTeacherComment.setVisibility(View.VISIBLE);
                viewBinding.tvTeacherAppraisalEmptyText.setVisibility(View.VISIBLE);
                viewBinding.tvTeacherAppraisalContent.setVisibility(View.GONE);
                viewBinding.tvSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getSparringCourseCommentError(){

    }

    @Override
    public void submitSparringCourseTeacherCommentSuccess() {
        if (!checkActivityExist()){
            return;
        }

        ToastUtil.getInstance().showShort(getString(R.string.submit_comment_success));
        refreshMainData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_set_teacher_comment) {
            showSetCommentDialog();
        }
        if (v.getId() == R.id.tv_submit) {
            // The reply is read back from the content view, so it holds whatever the dialog last
            // set; blank or whitespace-only text sends nothing.
            String content = viewBinding.tvTeacherAppraisalContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            presenter.submitSparringCourseComment(content, mCourseId, mCourseGroupId,studentId);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before super.onDestroy keeps its window from outliving the
        // activity.
        if (mSetCommentDialog != null && mSetCommentDialog.isShowing()) {
            mSetCommentDialog.dismiss();
        }
        super.onDestroy();
    }
}
