/*
 * Shows one piano-room course: its time, group and subject names, student count, status, homework
 * text and a list of students with their homework. The course id comes from the COURSE_ID intent
 * extra. initView closes the screen if the id is empty, and onResume calls refresh, which asks the
 * presenter for the course info. getCourseInfoSuccess caches the result in mInfoBean and fills the
 * views. The click handlers and item taps read that cached value, so they do nothing until the
 * first load succeeds. Homework can be submitted through a dialog only for a completed course, and
 * a successful submit reloads the data.
 */
package com.galvinex.teacher.ui.course;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.PianoRoomCourseStudentListAdapter;
import com.galvinex.teacher.bean.PianoRoomCourseInfoBean;
import com.galvinex.teacher.contract.PianoRoomCourseDetailContract;
import com.galvinex.teacher.databinding.ActivityPianoRoomDetailLayoutBinding;
import com.galvinex.teacher.presenter.course.PianoRoomDetailPresenter;
import com.galvinex.teacher.widgets.CourseSetCommentDialog;
import com.galvinex.teacher.constants.CourseConstants;
import com.daya.live_teaching.utils.helper.CourseEnterHelper;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.List;

/**
 * <p>课程详情</p>
 */
@Route(path = "/ui/course/PianoRoomCourseDetailActivity")
public class PianoRoomCourseDetailActivity
        extends BaseMVPActivity<ActivityPianoRoomDetailLayoutBinding,
        PianoRoomDetailPresenter>
        implements PianoRoomCourseDetailContract.PianoRoomCourseDetailView,
        View.OnClickListener {

    /**
     * Intent extra key for the course id; an empty value makes initView finish the activity.
     */
    public static final String COURSE_ID = "course_id";
    private CourseSetCommentDialog mSetCommentDialog;
    private PianoRoomCourseStudentListAdapter mAdapter;
    private String mCourseId;
    /**
     * Latest course info from the presenter. It is null until the first successful load, and every
     * click path returns early while it is null.
     */
    private PianoRoomCourseInfoBean mInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initView() {
        // With no course id there is nothing to load, so the activity finishes and the return
        // skips attaching the click listeners.
        mCourseId = getIntent().getStringExtra(COURSE_ID);
        if (TextUtils.isEmpty(mCourseId)) {
            finish();
            return;
        }
        viewBinding.tvSetHomework.setOnClickListener(this);
        viewBinding.ivGoChat.setOnClickListener(this);
        viewBinding.tvEnterRoom.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "课程详情");
        viewBinding.toolbarInclude.toolbar.setBackgroundColor(Color.WHITE);
        // Empty view shown by the adapter when the course has no students.
        EmptyViewLayout emptyViewLayout = new EmptyViewLayout(this);
        emptyViewLayout.setContent(R.drawable.icon_empty_course, "暂无学员");
        mAdapter = new PianoRoomCourseStudentListAdapter(R.layout.item_piano_room_student_layout);
        mAdapter.setEmptyView(emptyViewLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        initListener();
    }

    private void initListener() {
        // Tapping a student opens that student's homework page, but only once info has loaded and
        // homework has been set. The position check guards against taps whose index is outside the
        // current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mInfoBean == null) {
                return;
            }
            if (mInfoBean.decorateHomework == CourseConstants.COURSE_HOMEWORK_NO_SET) {
                ToastUtil.getInstance().showShort("您还未布置作业");
                return;
            }
            if (position < mAdapter.getData().size()) {
                PianoRoomCourseInfoBean.StudentHomeworkListBean.RecordsBean bean = mAdapter.getData().get(position);
                ARouter.getInstance().build("/teacher/ui/work/AssignHomeworkActivity")
                        .withString("student_id", bean.studentId)
                        .withString("course_id", mCourseId)
                        .navigation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including after the homework page that the
        // item taps open, so the status and list are current.
        refresh();
    }

    private void refresh() {
        // Skips the request if the presenter is not yet available.
        if (presenter != null) {
            presenter.getCourseInfo(mCourseId);
        }
    }

    @Override
    protected ActivityPianoRoomDetailLayoutBinding getLayoutView() {
        return ActivityPianoRoomDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PianoRoomDetailPresenter createPresenter() {
        return new PianoRoomDetailPresenter();
    }

    @Override
    public void getCourseInfoSuccess(PianoRoomCourseInfoBean infoBean) {
        // Ignores results that arrive after the activity has gone away, so no views are updated
        // then.
        if (!checkActivityExist()) {
            return;
        }
        // A null result keeps the previous mInfoBean and leaves the views as they were.
        if (infoBean == null) {
            return;
        }
        mInfoBean = infoBean;
        viewBinding.tvCourseTime.setText(UiUtils.getCourseTimeString(infoBean.startTime, infoBean.endTime));
        viewBinding.tvTitle.setText(infoBean.courseGroupName);
        viewBinding.tvCourseName.setText(infoBean.subjectName);
        viewBinding.tvCoursePeopleNum.setText(String.format("%s人", infoBean.studentNum));
        // Only the ING status shows the enter-room button and the bottom bar. NOT_START and
        // COMPLETE hide them, and any other status leaves their visibility and the status text
        // unchanged.
        String courseStatus = infoBean.courseStatus;
        if (TextUtils.equals("NOT_START", courseStatus)) {
            viewBinding.tvCourseStatus.setText(getString(R.string.course_not_start_str));
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_ff802c));
            viewBinding.tvEnterRoom.setVisibility(View.GONE);
            viewBinding.bottomView.setVisibility(View.GONE);
        }
        if (TextUtils.equals("ING", courseStatus)) {
            viewBinding.tvCourseStatus.setText(R.string.course_ing_str);
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_2dc7aa));
            viewBinding.tvEnterRoom.setVisibility(View.VISIBLE);
            viewBinding.bottomView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("COMPLETE", courseStatus)) {
            viewBinding.tvCourseStatus.setText(R.string.course_is_completed);
            viewBinding.tvCourseStatus.setTextColor(getResources().getColor(R.color.color_999999));
            viewBinding.tvEnterRoom.setVisibility(View.GONE);
            viewBinding.bottomView.setVisibility(View.GONE);
        }
        // Both helpers read decorateHomework: the first sets the homework section, and the second
        // passes the value to the adapter with the student rows.
        handleHomeworkData(infoBean);
        handleStudentList(infoBean);
    }

    @Override
    public void submitSparringCourseHomeworkSuccess() {
        if (!checkActivityExist()) {
            return;
        }
        refresh();
    }

    private void handleStudentList(PianoRoomCourseInfoBean infoBean) {
        if (mAdapter == null || infoBean == null || infoBean.studentHomeworkList == null) {
            return;
        }
        // The homework flag is given to the adapter before the rows, so rows bound afterwards see
        // the current value.
        mAdapter.setHomeWordStatus(infoBean.decorateHomework);
        List<PianoRoomCourseInfoBean.StudentHomeworkListBean.RecordsBean> records = infoBean.studentHomeworkList.records;
        // A non-empty list replaces the adapter data. Null or empty records leave the existing
        // rows in place and only redraw them with the updated homework flag.
        if (records != null && records.size() > 0) {
            mAdapter.setNewInstance(records);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void handleHomeworkData(PianoRoomCourseInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }
        // COURSE_HOMEWORK_SET shows the homework content and hides the set button. Any other value
        // shows the empty text and the set button.
        if (infoBean.decorateHomework == CourseConstants.COURSE_HOMEWORK_SET) {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.GONE);
            viewBinding.tvHomeworkContent.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setText(infoBean.content);
            viewBinding.tvSetHomework.setVisibility(View.GONE);
        } else {
            viewBinding.tvHomeworkEmptyText.setVisibility(View.VISIBLE);
            viewBinding.tvHomeworkContent.setVisibility(View.GONE);
            viewBinding.tvSetHomework.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_set_homework) {
            showSetCommentDialog();
        } else if (id == R.id.iv_go_chat) {
            if (mInfoBean != null) {
                OpenChatHelper.goGroupChat(this, mInfoBean.imGroupId, mInfoBean.courseGroupName);
            }
        }
        // Checked separately from the chain above; entering the room uses the cached subject name,
        // so it also waits for the first successful load.
        if (v.getId() == R.id.tv_enter_room) {
            if (mInfoBean != null) {
                CourseEnterHelper.start(this, mCourseId, mInfoBean.subjectName);
            }
        }
    }

    private void showSetCommentDialog() {
        if (mInfoBean == null) {
            return;
        }
        // Homework may be set only after the course is COMPLETE; for any other status, including
        // null, the user sees a toast instead.
        if (!TextUtils.equals(mInfoBean.courseStatus, "COMPLETE")) {
            ToastUtil.getInstance().showShort("课程结束之后才可以布置作业哦~");
            return;
        }
        // The dialog is built once and reused. Its listener ignores rapid repeat taps and submits
        // only when the callback type is 1, and a successful submit triggers
        // submitSparringCourseHomeworkSuccess, which reloads the data.
        if (mSetCommentDialog == null) {
            mSetCommentDialog = new CourseSetCommentDialog(this);
            mSetCommentDialog.setOnSubmitClickListener((content, type) -> {
                if (UiUtils.isFastClick()) {
                    return;
                }
                if (type == 1) {
                    presenter.submitSparringCourseHomework(content, mCourseId);
                }
            });
        }
        if (!mSetCommentDialog.isShowing()) {
            mSetCommentDialog.show();
        }
        // Called on every open, including when the dialog is already showing, with the same mode
        // value that the submit listener checks for.
        mSetCommentDialog.showMethod(1);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed keeps Android
        // from reporting a leaked window.
        if (mSetCommentDialog != null && mSetCommentDialog.isShowing()) {
            mSetCommentDialog.dismiss();
        }
        super.onDestroy();
    }

}
