/*
 * Shows a teacher's sparring courses for one chosen month as a paged, refreshable list, or shows
 * an enrolment hint when the teacher is not approved. Each resume asks the presenter for the
 * teacher's status. On PASS, getTeacherInfoSuccess calls reBuildFilter, which sets the month
 * filter and calls queryCourse. Pull-to-refresh, load-more and the month picker all change
 * currentPage or currentFilterDate and then go through queryCourse. The presenter answers through
 * onGetSparringCourseSuccess or onGetCourseError, whose type is compared with currentPage, so
 * replies for a page that is no longer current are dropped.
 */
package com.galvinex.teacher.ui.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.SparringCourseListAdapter;
import com.galvinex.teacher.bean.SparringCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.SparringCoursePageContract;
import com.galvinex.teacher.databinding.FragmentSparringCoursePageLayoutBinding;
import com.galvinex.teacher.presenter.homePage.SparringCoursePagePresenter;

import java.util.Calendar;
import java.util.Date;

/**
 * @名称： SparringCoursePageFragment
 * @描述：个人主页：陪练课
 */
public class SparringCoursePageFragment extends BaseMVPFragment<FragmentSparringCoursePageLayoutBinding, SparringCoursePagePresenter>
        implements SparringCoursePageContract.SparringCoursePageView, View.OnClickListener {

    /**
     * Whether another page may follow; checkHasNext sets it from the size of the last non-empty
     * page, and the load-more listener reads it.
     */
    private boolean hasNext = true;

    /**
     * Page most recently requested; 1 is the first page and is also the type value that marks a
     * refresh reply.
     */
    private int currentPage;

    private SparringCourseListAdapter mAdapter;
    /**
     * Month filter as yyyy-MM text sent with every query; it stays null until reBuildFilter first
     * runs.
     */
    private String currentFilterDate;

    private TimePickerView pvTime;
    /**
     * Date last picked, or today, used to preset the picker so it opens on the current selection.
     */
    private Date currentSelectDate;
    private EmptyViewLayout mEmptyView;

    @Override
    protected void initView(View view) {
        mViewBinding.llPracticeSet.setOnClickListener(this);//设置时间安排
        mViewBinding.tvOpen.setOnClickListener(this);//去认证/立即开通按钮
        mViewBinding.tvTime.setOnClickListener(this);//标签时间选择

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        //设置刷新接口
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts from page 1 and keeps the current month filter.
            currentPage = 1;
            queryCourse();
        });
        //设置列表适配器及加载更多
        mAdapter = new SparringCourseListAdapter(R.layout.item_sparring_course_list_layout);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasNext) {
                // The page is advanced before the request; onGetCourseError steps it back if that
                // page fails, so the next load-more asks for the same page again.
                currentPage = currentPage + 1;
                queryCourse();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check skips positions past the end of the data list before reading a row.
            if (position < mAdapter.getData().size()) {
                SparringCourseListBean.RowsBean rowsBean = mAdapter.getData().get(position);
                if (rowsBean != null) {
                    //进入陪练课详情
                    ARouter.getInstance().build("/teacher/ui/course/SparringCourseDetailActivity")
                            .withString("course_id", rowsBean.courseId)
                            .withString("course_group_id", rowsBean.courseGoupId)
                            .withString("student_id", rowsBean.userId)
                            .navigation();
                }
            }
        });

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mViewBinding.tvSetting.setOnClickListener(this);
    }

    @Override
    protected FragmentSparringCoursePageLayoutBinding getLayoutView() {
        return FragmentSparringCoursePageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SparringCoursePagePresenter createPresenter() {
        return new SparringCoursePagePresenter();
    }

    /**
     * getTeacherUserInfo:查询老师认证信息 若认证透过，则显示课程信息，否则显示提醒
     */
    @Override
    public void onResume() {
        super.onResume();
        // The teacher's status is fetched on every resume, so a status change made elsewhere is
        // picked up when the fragment returns.
        presenter.getTeacherUserInfo();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                showTimeSelectPicker();
                break;
            case R.id.tv_open:
                // The action is chosen by the button's label text, which getTeacherInfoSuccess
                // sets; a label matching neither string does nothing.
                if (mViewBinding.tvOpen.getText().toString().equals("去认证")) {
                    //跳转到教师实名认证
                    ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                            .withString("web_url", WebConstants.TEACHER_CERT).navigation();
                } else if (mViewBinding.tvOpen.getText().toString().equals("立即开通")) {
                    //跳转到开通页面
                    ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                            .withString("web_url", WebConstants.TEACHER_OPEN_LIVE).navigation();
                }
                break;
            case R.id.tv_setting:
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.TEACHER_PRACTICE_SETTING).navigation();
                break;
        }

    }

    /**
     * showTimeSelectPicker:弹出时间选择条
     */
    private void showTimeSelectPicker() {
        // The picker is built once and reused; later taps only reset its date and show it.
        if (pvTime == null) {
            // Confirming a date calls reBuildFilter, which queries again only if the month differs
            // from the current filter.
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> reBuildFilter(date))
                    .setLayoutRes(R.layout.pickerview_default_layout, v -> {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        // The custom layout supplies its own buttons: finish pushes the chosen
                        // date to the callback through returnData and then closes the picker.
                        tvFinish.setOnClickListener(view -> {
                            pvTime.returnData();
                            pvTime.dismiss();

                        });
                        tvCancel.setOnClickListener(view -> pvTime.dismiss());
                    }).setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        //设置选中时间,避免重复点击重重置时间导致位移
        Calendar calendar = Calendar.getInstance();
        // Presetting from currentSelectDate keeps the wheels on the last chosen month instead of
        // resetting them each time the picker reopens.
        calendar.setTime(currentSelectDate);
        pvTime.setDate(calendar);
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    /**
     * reBuildFilter:根据时间选择器重构筛选条件并刷新列表
     */
    private void reBuildFilter(Date date) {
        // A null date means today; getTeacherInfoSuccess passes null, so a PASS status always
        // filters by the current month.
        if (date == null) {
            date = TimeUtils.getNowDate();
        }
        currentSelectDate = date;
        String filterTime = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        // Returns early when the month matches the current filter; for example, picking another
        // day in the month already shown leaves currentPage and the list untouched.
        if (TextUtils.equals(filterTime, currentFilterDate)) {
            return;
        }
        currentFilterDate = filterTime;
        // A new month starts again at page 1 and updates the label before querying.
        currentPage = 1;
        mViewBinding.tvTime.setText(currentFilterDate);
        queryCourse();
    }


    /**
     * queryCourse:查询课程列表
     */
    private void queryCourse() {
        presenter.querySparringCourse(currentPage, currentFilterDate);
    }

    @Override
    public void onGetSparringCourseSuccess(int type, SparringCourseListBean data) {
        // Replies that arrive after the fragment is detached are ignored, so no views are touched.
        if (isDetached()) {
            return;
        }
        if (data != null) {
            // Type 1 replaces the list. Any other type appends to it while it is still currentPage.
            if (type == 1) {//刷新
                mViewBinding.refreshLayout.finishRefresh();
                if (mAdapter != null) {
                    // Old rows are cleared first, so an empty reply leaves an empty list with the
                    // empty view instead of the previous month's rows.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (data.rows != null && data.rows.size() > 0) {
                        checkHasNext(data.rows.size());
                        mAdapter.setNewInstance(data.rows);
                    } else {
                        showEmptyView();
                    }
                }
            } else {//加载更多
                // Drops a load-more reply whose page is no longer current. For example, page 3 is
                // pending when a refresh resets currentPage to 1; the late page 3 reply has type 3
                // and is discarded.
                if (type != currentPage) {
                    return;
                }
                if (mAdapter != null) {
                    if (data.rows != null && data.rows.size() > 0) {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        checkHasNext(data.rows.size());
                        mAdapter.addData(data.rows);
                    } else {
                        // An empty later page ends load-more.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            // A null body is handled the same way as a failed request.
            onGetCourseError(type);
        }
    }

    /**
     * showEmptyView:无数据时显示emptyView
     */
    private void showEmptyView() {
        // The empty view is created once and reused across refreshes.
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        mAdapter.setEmptyView(mEmptyView);
    }


    /**
     * checkHasNext:检查是否还有下一页
     *
     * @param size size
     */
    private void checkHasNext(int size) {
        // A page of 10 or more rows is taken as full, so load-more stays enabled; for example, 10
        // rows gives true and 7 gives false.
        hasNext = size >= 10;
    }

    @Override
    public void onGetCourseError(int type) {
        if (isDetached()) {
            return;
        }
        if (type == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            // A failure for a page that is no longer current is ignored, as in the success path.
            if (type != currentPage) {
                return;
            }
            if (mAdapter != null) {
                // Steps back the page that the load-more listener advanced, so a retry requests
                // the same page.
                currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }

    }

    /**
     * getTeacherInfoSuccess:显示教师资格信息
     */
    @Override
    public void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo) {
        // DOING shows a pending-review hint with no button, PASS shows the list, and any other
        // status, including null, shows the enrolment hint with the 去认证 button.
        if (TextUtils.equals(teacherUserInfo.entryStatus, "DOING")) {
            mViewBinding.llContent.setVisibility(View.GONE);
            mViewBinding.clEmptyFlag.setVisibility(View.VISIBLE);
            mViewBinding.tvEmptyHint.setText("达人认证审核中！");
            mViewBinding.tvOpen.setVisibility(View.GONE);
        } else if (TextUtils.equals(teacherUserInfo.entryStatus, "PASS")) {
            mViewBinding.llContent.setVisibility(View.VISIBLE);
            mViewBinding.clEmptyFlag.setVisibility(View.GONE);
            //初始化当前页
            if (currentFilterDate == null) {
                currentPage = 1;
            }
            //默认显示日期，筛选当前月份
            mViewBinding.tvTime.setVisibility(View.VISIBLE);
            // Resets the filter to today's month; if the user had picked another month, this
            // switches back and queries again.
            reBuildFilter(null);
        } else {
            mViewBinding.llContent.setVisibility(View.GONE);
            mViewBinding.clEmptyFlag.setVisibility(View.VISIBLE);
            mViewBinding.tvEmptyHint.setText("您还没有完成达人认证\n认证后才可创建直播课哦~");
            mViewBinding.tvOpen.setVisibility(View.VISIBLE);
            mViewBinding.tvOpen.setText("去认证");
        }

    }
}
