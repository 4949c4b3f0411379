/*
 * Lists a teacher's live courses for one month, filtered by course status and subject, with
 * pull-to-refresh and paged load-more. The filter state (month string, status, subject id, page)
 * lives in fields. reBuildFilter, the refresh and load-more listeners and the popups change that
 * state and then call queryCourse, which passes all of it to the presenter. Results come back
 * through onGetLiveCourseSuccess or onGetCourseError along with the page they belong to. Page 1
 * replaces the list and later pages append to it. The adapter and the status options are built in
 * initData, and the first query comes from refreshData or the first onResume.
 */
package com.galvinex.teacher.ui.course;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.base.widgets.poplist.PopupListWindow;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.LiveCourseListAdapter;
import com.galvinex.teacher.bean.CourseFilterStatusBean;
import com.galvinex.teacher.bean.LiveCourseListBean;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.contract.LiveCourseContract;
import com.galvinex.teacher.databinding.FragmentLiveCourseLayoutBinding;
import com.galvinex.teacher.presenter.course.LiveCoursePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LiveCourseFragment extends BaseMVPFragment<FragmentLiveCourseLayoutBinding, LiveCoursePresenter> implements LiveCourseContract.LiveCourseView, View.OnClickListener {

    /**
     * The selected month as a yyyy-MM string; it is also the text on the time button and the month
     * sent with every query.
     */
    private String currentFilterDate;
    /**
     * The 1-based number of the last page requested; it is set back to 1 whenever a filter change
     * or a refresh starts a new list.
     */
    private int currentPage;

    //当前课程筛选状态
    private String currentCourseFilterStatus = "";
    //声部id
    private int currentSubjectId;

    /**
     * Subject choices for the subject popup, in the same order as its menu rows so that a tapped
     * position indexes straight into the list; index 0 is the all-subjects entry.
     */
    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();
    private ArrayList<CourseFilterStatusBean> mCourseFilterStatusBeans;
    private LiveCourseListAdapter mAdapter;
    private EmptyViewLayout mEmptyView;
    /**
     * Set by checkHasNext from the size of the last non-empty page; load-more only requests
     * another page while this is true.
     */
    private boolean hasNext = true;
    /**
     * The full date last passed to reBuildFilter, kept so that status changes and the time picker
     * reuse the chosen month; it is null until reBuildFilter first runs.
     */
    private Date currentSelectDate;
    /**
     * Makes onResume issue the default query only once, and only if refreshData has not already
     * done so.
     */
    private boolean isFirstLoad = true;

    @Override
    protected FragmentLiveCourseLayoutBinding getLayoutView() {
        return FragmentLiveCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LiveCoursePresenter createPresenter() {
        return new LiveCoursePresenter();
    }

    @Override
    protected void initView(View rootView) {
        mViewBinding.tvTime.setOnClickListener(this);
        mViewBinding.tvCourseStatus.setOnClickListener(this);
        mViewBinding.tvAgency.setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Re-applies the current month and status. reBuildFilter skips the query when neither has
        // changed since the last query, so selecting this page again does not reload the list.
        reBuildFilter(currentSelectDate,currentCourseFilterStatus);
        isFirstLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isFirstLoad){
            isFirstLoad = false;
            // A null date selects the current month, and the empty status means all statuses.
            reBuildFilter(null,"");
        }
    }

    /**
     * The option order here is the order of the status popup rows, and a tapped row position
     * indexes back into this list to get the status value sent with the query. The empty value
     * means no status filter.
     */
    private void buildDefaultCourseStatusFilterList() {
        mCourseFilterStatusBeans = new ArrayList<>();
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("", "全部"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("NOT_START", "未开始"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("ING", "进行中"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("COMPLETE", "已结束"));
    }

    /**
     * Sets the month and status, then starts a fresh page-1 query only if the yyyy-MM month or the
     * status differs from the last applied one. For example, two days in the same month format to
     * the same string, so picking the second day with an unchanged status returns early after only
     * updating currentSelectDate. The subject id is not compared here.
     */
    private void reBuildFilter(Date date, String courseFilterStatus) {
        if (date == null) {
            date = TimeUtils.getNowDate();
        }
        this.currentSelectDate = date;
        String needDateStr = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        if (TextUtils.equals(needDateStr, currentFilterDate)
                && TextUtils.equals(currentCourseFilterStatus, courseFilterStatus)){
            return;
        }
        currentFilterDate = needDateStr;
        // A null status is stored as the empty status, so later equality checks treat it as all
        // statuses.
        currentCourseFilterStatus = TextUtils.isEmpty(courseFilterStatus) ? "" : courseFilterStatus;
        currentPage = 1;
        mViewBinding.tvTime.setText(currentFilterDate);

        queryCourse(true);

    }

    @Override
    protected void initData() {

        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page with the current filter.
                currentPage = 1;
                queryCourse(true);
            }
        });
        mAdapter = new LiveCourseListAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentPage is advanced before the request, and onGetCourseError steps it back
                // if that page fails.
                if (hasNext) {
                    currentPage++;
                    queryCourse(false);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter,view,position)->{
            LiveCourseListBean.RowsBean item = (LiveCourseListBean.RowsBean) adapter.getItem(position);
            // Opens the course detail web page, filling the detail URL template with the tapped
            // row's courseGroupId and courseId, in that order.
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                    .withString("web_url", String.format(WebConstants.TEACHER_LIVE_DETAIL_NORMAL_COURSE,item.courseGroupId,item.courseId))
                    .navigation();
        });


        // The status branch of onClick iterates this list, so it has to be built before the status
        // popup is opened.
        buildDefaultCourseStatusFilterList();
    }


    private void queryCourse(boolean isShowLoading) {
        LogUtils.i("pq", "currentFilterDate:" + currentFilterDate);
        LogUtils.i("pq", "currentCourseFilterStatus:" + currentCourseFilterStatus);
        LogUtils.i("pq", "currentSubjectId:" + currentSubjectId);
        LogUtils.i("pq", "currentPage:" + currentPage);
        // Filter changes, refresh and subject changes pass true for isShowLoading; load-more
        // passes false.
        presenter.queryLiveCourse(isShowLoading, currentFilterDate,currentCourseFilterStatus,currentSubjectId,currentPage);
    }

    /**
     * Treats 10 rows as a full page: 10 or more rows means another page may exist, and fewer means
     * the end was reached. For example, 10 rows keeps load-more enabled and 7 rows disables it.
     */
    private void checkHasNext(int rowSize) {
        if (rowSize < 10) {
            hasNext = false;
        } else {
            hasNext = true;
        }
    }

    @Override
    public void onGetLiveCourseSuccess(int page, LiveCourseListBean liveCourseListBean) {
        // Results that arrive after the fragment is detached are dropped.
        if (isDetached()) {
            return;
        }
        if (liveCourseListBean != null) {
            // Page 1 replaces the whole list: it stops the refresh animation, clears the old rows,
            // then shows either the new rows or the empty view.
            if (page == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                if (mAdapter != null) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (liveCourseListBean.rows != null && liveCourseListBean.rows.size() > 0) {
                        checkHasNext(liveCourseListBean.rows.size());
                        mAdapter.setNewInstance(liveCourseListBean.rows);
                    } else {
                        showEmptyView();
                    }
                }
            } else {
                // A later page requested under an earlier filter no longer matches currentPage.
                if (page != currentPage) {
                    return;
                }
                if (mAdapter != null) {
                    if (liveCourseListBean.rows != null && liveCourseListBean.rows.size() > 0) {
                        // Marks this load-more round as finished so the footer can trigger the
                        // next one.
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        checkHasNext(liveCourseListBean.rows.size());
                        mAdapter.addData(liveCourseListBean.rows);
                    } else {
                        // An empty later page means nothing more exists, so the footer switches to
                        // its end state.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            // A null response is handled like a failed request for that page.
            onGetCourseError(page);
        }
    }

    @Override
    public void onGetCourseError(int page) {
        if (isDetached()) {
            return;
        }
        // A failed first page only stops the refresh indicator and keeps whatever rows are already
        // shown.
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (page != currentPage) {
                return;
            }
            if (mAdapter != null) {
                // Steps back so the next load-more requests the same page again. For example,
                // after page 3 fails currentPage returns to 2, and the next onLoadMore asks for
                // page 3 again.
                currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void showEmptyView() {
        // One empty view is created lazily and reused for every empty result.
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * 选择时间的 TimePickerView 对象
     */
    private TimePickerView pvTime;

    /**
     * Builds the picker once and reuses it on later taps.
     */
    private void showTimeSelectPicker() {
        if (pvTime == null) {
            // Only the year and month wheels are enabled, matching the yyyy-MM granularity of the
            // filter. A picked month keeps the current status, and reBuildFilter then queries only
            // if the month actually changed.
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
                reBuildFilter(date, currentCourseFilterStatus);
            }).setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData passes the wheel selection to the builder callback above
                            // before the picker closes; cancel closes the picker without it.
                            pvTime.returnData();
                            pvTime.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvTime.dismiss();
                        }
                    });
                }
            }).setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "").build();
        }
        // Seeds the wheels from currentSelectDate, so reBuildFilter must already have set it,
        // because Calendar.setTime needs a non-null date.
        Calendar c = Calendar.getInstance();
        c.setTime(currentSelectDate);
        pvTime.setDate(c);
        // A tap while the picker is already open only reseeds the date.
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time) {
            showTimeSelectPicker();
        } else if (v.getId() == R.id.tv_course_status) {
            // Menu rows are built in the same order as mCourseFilterStatusBeans, so the returned
            // position maps back to the matching status.
            List<PopMenuBean> popMenuBeans = new ArrayList<>();
            for (CourseFilterStatusBean bean : mCourseFilterStatusBeans) {
                PopMenuBean menuBean = new PopMenuBean();
                menuBean.setActionName(bean.showText);
                popMenuBeans.add(menuBean);
            }
            initCoursePop(mViewBinding.tvCourseStatus, popMenuBeans, (popPosition) -> {
                CourseFilterStatusBean bean = mCourseFilterStatusBeans.get(popPosition);
                mViewBinding.tvCourseStatus.setText(bean.showText);
                // Keeps the selected month and applies the new status; choosing the status already
                // applied triggers no query.
                reBuildFilter(currentSelectDate, bean.value);
            });
        } else if (v.getId() == R.id.tv_agency) {
            // Seeds the all-subjects entry when no list has arrived from MineCourseActivity, so
            // the popup is never empty.
            if (subjectBeanList.size() == 0) {
                subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
            }
            List<PopMenuBean> popMenuBeans = new ArrayList<>();
            for (QuerySubjectBean bean : subjectBeanList) {
                PopMenuBean menuBean = new PopMenuBean();
                menuBean.setActionName(bean.name);
                popMenuBeans.add(menuBean);
            }
            initCoursePop(mViewBinding.tvAgency, popMenuBeans, (popPosition) -> {
                QuerySubjectBean bean = subjectBeanList.get(popPosition);
                // Subject changes bypass reBuildFilter, whose unchanged-filter check ignores the
                // subject id, and query page 1 directly; id 0 is the all-subjects entry.
                currentSubjectId = bean.id;
                mViewBinding.tvAgency.setText(bean.name);
                currentPage = 1;
                queryCourse(true);
            });

        }
    }

    /**
     * Shows a new PopupListWindow anchored to the given view on each call and forwards the tapped
     * row position to the listener.
     */
    private void initCoursePop(View tv_agency, List<PopMenuBean> popList, PopupListWindow.PopupListListener listener) {
        PopupListWindow popupListWindow = new PopupListWindow(getContext());
        popupListWindow.showListPop(tv_agency, popList, (position) -> listener.onPopupListClick(position));
    }

    /**
     * Pushed by MineCourseActivity. Index 0 is always the all-subjects entry with id 0, followed
     * by the server list.
     */
    public void querySubjectItemSuccess(List<QuerySubjectBean> data) {
        // Clearing first means that repeated pushes replace the list rather than add duplicate
        // entries.
        subjectBeanList.clear();
        subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        if (data != null) {
            subjectBeanList.addAll(data);
        }
    }
}
