/*
 * Shows a paged list of sparring courses that can be filtered by month, course status and subject,
 * and opens course details or a chat from its rows. Every filter change goes through
 * reBuildFilter, or resets currentPage to 1 itself, and then calls queryCourse, which hands the
 * current filter fields to the presenter. Replies come back through onGetSparringCourseSuccess or
 * onGetCourseError together with the page they were requested for. Those callbacks compare that
 * page with currentPage to drop stale load-more replies, and a failed later page steps currentPage
 * back so that the next load-more retries it. The first query runs on the first onResume, after
 * initData has built the adapter and the status list.
 */
package com.galvinex.teacher.ui.course;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.base.widgets.poplist.PopupListWindow;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.SparringCourseListAdapter;
import com.galvinex.teacher.bean.CourseFilterStatusBean;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.bean.SparringCourseListBean;
import com.galvinex.teacher.contract.SparringCourseContract;
import com.galvinex.teacher.databinding.FragmentSparringCourseLayoutBinding;
import com.galvinex.teacher.presenter.course.SparringCoursePresenter;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SparringCourseFragment extends BaseMVPFragment<FragmentSparringCourseLayoutBinding, SparringCoursePresenter> implements SparringCourseContract.SparringCourseView, View.OnClickListener {

    /**
     * Month picker, built on the first tap of the time label and reused after that.
     */
    private TimePickerView pvTime;
    private EmptyViewLayout mEmptyView;
    /**
     * Date the picker opens on; reBuildFilter sets it, so it is non-null once the first onResume
     * has run.
     */
    private Date currentSelectDate;
    /**
     * Status value sent to the presenter; the empty string matches the first, unfiltered entry of
     * the status list.
     */
    private String currentCourseFilterStatus = "";
    private ArrayList<CourseFilterStatusBean> mCourseFilterStatusBeans;
    /**
     * Whether another page may exist; checkHasNext sets it from the size of the last non-empty
     * page.
     */
    private boolean hasNext = true;
    /**
     * Month filter in yyyy-MM form, also shown on the time label; it starts null, so the first
     * reBuildFilter never matches it.
     */
    private String currentFilterDate;
    private SparringCourseListAdapter mAdapter;
    /**
     * Page of the latest request: 1 for refreshes and filter changes, incremented by load-more and
     * decremented when a later page fails.
     */
    private int currentPage;
    /**
     * Subject filter; 0 comes from the all-subjects entry and is the default.
     */
    private int currentSubjectId;
    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();

    /**
     * Lets onResume run the initial query only once; refreshData also clears it.
     */
    private boolean isFirstLoad = true;

    @Override
    protected FragmentSparringCourseLayoutBinding getLayoutView() {
        return FragmentSparringCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SparringCoursePresenter createPresenter() {
        return new SparringCoursePresenter();
    }

    @Override
    protected void initView(View rootView) {
        mViewBinding.tvTime.setOnClickListener(this);
        mViewBinding.tvCourseStatus.setOnClickListener(this);
        mViewBinding.tvAgency.setOnClickListener(this);

    }

    @Override
    public void refreshData() {
        // Re-runs the filter with the current month and status. Because reBuildFilter returns
        // early when both are unchanged, this queries only when one of them differs from the last
        // query.
        super.refreshData();
        reBuildFilter(currentSelectDate, currentCourseFilterStatus);
        isFirstLoad = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            reBuildFilter(null, "");
        }

    }

    /**
     * Entries are kept in popup order, because the position chosen in onClick indexes straight
     * into this list; the first entry carries the empty value.
     */
    private void buildDefaultCourseStatusFilterList() {
        mCourseFilterStatusBeans = new ArrayList<>();
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("", "全部"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("NOT_START", "未开始"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("ING", "进行中"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("COMPLETE", "已结束"));
    }

    /**
     * Normalises the month and status filters and starts a fresh page-1 query only when they
     * differ from the current ones. A null date falls back to now, and the date is cut down to
     * yyyy-MM, so picking another day in the same month with the same status returns without a
     * query. A null or empty status is stored as "".
     */
    private void reBuildFilter(Date date, String courseStatus) {
        if (date == null) {
            date = TimeUtils.getNowDate();
        }
        currentSelectDate = date;
        String reMonth = TimeUtils.date2String(currentSelectDate, TimeUtils.getSafeDateFormat("yyyy-MM"));
        if (TextUtils.equals(reMonth, currentFilterDate) &&
                TextUtils.equals(currentCourseFilterStatus, courseStatus)) {
            return;
        }
        currentFilterDate = reMonth;
        currentCourseFilterStatus = TextUtils.isEmpty(courseStatus) ? "" : courseStatus;
        currentPage = 1;
        mViewBinding.tvTime.setText(currentFilterDate);
        queryCourse(true);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh reloads page 1 with the filters unchanged.
        mViewBinding.refreshLayout.setOnRefreshListener(v -> {
            currentPage = 1;
            queryCourse(true);
        });
        mAdapter = new SparringCourseListAdapter(R.layout.item_sparring_course_list_layout);
        // Load-more requests the next page only while hasNext is true; otherwise it marks the list
        // as ended.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasNext) {
                currentPage++;
                queryCourse(false);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < mAdapter.getData().size()) {
                SparringCourseListBean.RowsBean rowsBean = mAdapter.getData().get(position);
                if (rowsBean != null) {
                    // The detail screen receives the course, group and student ids of the tapped
                    // row.
                    ARouter.getInstance().build("/teacher/ui/course/SparringCourseDetailActivity").withString("course_id", rowsBean.courseId)
                            .withString("course_group_id", rowsBean.courseGoupId)
                            .withString("student_id", rowsBean.userId).navigation();

                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position < mAdapter.getData().size()) {
                    SparringCourseListBean.RowsBean rowsBean = mAdapter.getData().get(position);
                    // A click on any child view of a row opens a chat with that row's IM user id
                    // and user name.
                    OpenChatHelper.goChat(getContext(),rowsBean.imUserId,rowsBean.userName);
                }
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);

        buildDefaultCourseStatusFilterList();
    }

    /**
     * isFinish is true for page-1 queries (refresh and filter changes) and false for load-more;
     * the presenter receives it together with all current filter fields.
     */
    private void queryCourse(boolean isFinish) {
        LogUtils.i("pq", "currentFilterDate:" + currentFilterDate);
        LogUtils.i("pq", "currentCourseFilterStatus:" + currentCourseFilterStatus);
        LogUtils.i("pq", "currentSubjectId:" + currentSubjectId);
        LogUtils.i("pq", "currentPage:" + currentPage);
        presenter.querySparringCourse(isFinish, currentFilterDate, currentCourseFilterStatus, currentSubjectId, currentPage);
    }

    @Override
    public void onGetSparringCourseSuccess(int page, SparringCourseListBean sparringCourseBean) {
        // page is the page this reply was requested for, which may differ from currentPage;
        // replies that arrive after the fragment is detached are ignored.
        if (isDetached()) {
            return;
        }
        if (sparringCourseBean != null) {
            // Page 1 replaces the list, so the old rows are cleared first and an empty result
            // leaves the empty view instead of stale rows.
            if (page == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                if (mAdapter != null) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (sparringCourseBean.rows != null && sparringCourseBean.rows.size() > 0) {
                        checkHasNext(sparringCourseBean.rows.size());
                        mAdapter.setNewInstance(sparringCourseBean.rows);
                    } else {
                        // 空布局
                        showEmptyView();
                    }
                }
            } else {
                // Drops a later page that no longer matches currentPage, for example a page 3
                // reply arriving after a filter change has reset currentPage to 1.
                if (page != currentPage) {
                    return;
                }
                if (mAdapter != null) {
                    if (sparringCourseBean.rows != null && sparringCourseBean.rows.size() > 0) {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        checkHasNext(sparringCourseBean.rows.size());
                        mAdapter.addData(sparringCourseBean.rows);
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            // A null body is handled like a failed request for that page.
            onGetCourseError(page);
        }
    }

    /**
     * A page of 10 or more rows leaves hasNext true. For example, 10 rows allow another load-more,
     * while 7 rows stop it.
     */
    private void checkHasNext(int liveCourseListBean) {
        hasNext = liveCourseListBean >= 10;
    }

    @Override
    public void onGetCourseError(int page) {
        if (isDetached()) {
            return;
        }
        // A failed page 1 only stops the refresh indicator, and the existing rows stay visible.
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (page != currentPage) {
                return;
            }
            if (mAdapter != null) {
                // Steps back so the next load-more requests the same page again: a failed page 3
                // leaves currentPage at 2, and the retry increments it back to 3.
                currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void showEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        mAdapter.setEmptyView(mEmptyView);
    }

    private void showTimeSelectPicker() {
        if (pvTime == null) {
            // Selecting a date re-runs the filter with the new month and the current status.
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
                reBuildFilter(date, currentCourseFilterStatus);
            }).setLayoutRes(R.layout.pickerview_default_layout, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvFinish.setOnClickListener(v1 -> {
                    // returnData hands the wheel selection to the select callback above before the
                    // picker closes.
                    pvTime.returnData();
                    pvTime.dismiss();

                });
                tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
            }).setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }

        // The picker reopens on the currently selected month.
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentSelectDate);
        pvTime.setDate(instance);

        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time) {
            showTimeSelectPicker();
        } else if (v.getId() == R.id.tv_course_status) {
            List<PopMenuBean> popList = new ArrayList<>();
            for (CourseFilterStatusBean courseFilterStatusBean : mCourseFilterStatusBeans) {
                PopMenuBean popMenuBean = new PopMenuBean();
                popMenuBean.setActionName(courseFilterStatusBean.showText);
                popList.add(popMenuBean);
            }
            // A status choice updates the label and the filter; reBuildFilter skips the query if
            // the same status and month are already active.
            initCoursePop(mViewBinding.tvCourseStatus, popList, position -> {
                CourseFilterStatusBean courseFilterStatusBean = mCourseFilterStatusBeans.get(position);
                mViewBinding.tvCourseStatus.setText(courseFilterStatusBean.showText);
                reBuildFilter(currentSelectDate, courseFilterStatusBean.value);
            });
        } else if (v.getId() == R.id.tv_agency) {
            // Fallback for when subjects have not arrived yet, so the popup still offers the
            // all-subjects entry.
            if (subjectBeanList.size() == 0) {
                subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
            }
            List<PopMenuBean> popList = new ArrayList<>();
            for (QuerySubjectBean subjectBean : subjectBeanList) {
                PopMenuBean popMenuBean = new PopMenuBean();
                popMenuBean.setActionName(subjectBean.name);
                popList.add(popMenuBean);
            }
            // Subject changes bypass reBuildFilter and always query page 1, even when the same
            // subject is chosen again.
            initCoursePop(mViewBinding.tvAgency, popList, position -> {
                QuerySubjectBean subjectBean = subjectBeanList.get(position);
                currentSubjectId = subjectBean.id;
                mViewBinding.tvAgency.setText(subjectBean.name);
                currentPage = 1;
                queryCourse(true);
            });
        }
    }

    private void initCoursePop(View targetOffsetView, List<PopMenuBean> popList, PopupListWindow.PopupListListener listener) {
        // Each popup list is built in the same order as its source list, so the clicked position
        // indexes the matching bean.
        new PopupListWindow(getContext()).showListPop(targetOffsetView, popList, listener::onPopupListClick);
    }

    /**
     * 声部
     *
     * @param data
     */
    public void querySubjectItemSuccess(List<QuerySubjectBean> data) {
        // Rebuilds the options as the all-subjects entry (id 0) followed by the received subjects;
        // null data leaves only that entry.
        subjectBeanList.clear();
        subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        if (data != null) {
            subjectBeanList.addAll(data);
        }
    }
}
