/*
 * Shows a paged list of piano room courses filtered by month, course status and subject. The list
 * reloads through the presenter whenever a filter changes. reBuildFilter and the subject popup
 * reset to page 1 and call queryCourse, which sends the current month string, status value,
 * subject id and page. Results arrive in onGetPianoRoomCourseListSuccess or onGetCourseError: page
 * 1 replaces the list, later pages are appended. The first load comes from onResume; refreshData,
 * pull-to-refresh and load-more trigger the others. hasNext is set from each received page's size
 * and decides whether load-more asks for another page.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.base.widgets.poplist.PopupListWindow;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.PianoRoomCourseListAdapter;
import com.galvinex.teacher.bean.CourseFilterStatusBean;
import com.galvinex.teacher.bean.PianoRoomCourseListBean;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.contract.PianoRoomCourseContract;
import com.galvinex.teacher.databinding.FragmentPianoRoomCourseLayoutBinding;
import com.galvinex.teacher.presenter.course.PianoRoomCoursePresenter;

import io.rong.imkit.utils.helper.OpenChatHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 琴房课程
 */
public class PianoRoomCourseFragment
        extends BaseMVPFragment<FragmentPianoRoomCourseLayoutBinding, PianoRoomCoursePresenter>
        implements PianoRoomCourseContract.PianoRoomCourseView, View.OnClickListener {

    // 筛选状态
    private String currentCourseFilterStatus = "";
    // 筛选日期
    private Date currentSelectDate;
    // 筛选过的日期的 yyyy-MM
    private String currentFilterDate;
    // 是否还有下一页，判定依据则是返回强次是否满10条
    private boolean hasNext = true;
    private PianoRoomCourseListAdapter mAdapter;
    private EmptyViewLayout mEmptyView;
    private TimePickerView pvTime;
    // 选中进行的第几页
    private int currentPage;
    /**
     * Built in initData; the status popup maps a tapped index back into this list, so popup rows
     * follow this list's order.
     */
    private ArrayList<CourseFilterStatusBean> mCourseFilterStatusBeans;

    /**
     * Index 0 is the "全部声部" entry with id 0. querySubjectItemSuccess rebuilds the list; onClick
     * adds only that entry if the list is still empty.
     */
    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();
    /**
     * Stays 0 until a subject is picked from the popup, and is sent to the presenter as-is.
     */
    private int currentSubjectId;
    /**
     * Cleared by the first onResume or by refreshData, so onResume starts the initial load at most
     * once.
     */
    private boolean isFirstLoad = true;//是否第一次加载

    @Override
    protected FragmentPianoRoomCourseLayoutBinding getLayoutView() {
        return FragmentPianoRoomCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PianoRoomCoursePresenter createPresenter() {
        return new PianoRoomCoursePresenter();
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
        // reBuildFilter returns early when month and status match the last request. So this only
        // queries if nothing has been requested yet or the stored month no longer matches.
        reBuildFilter(currentSelectDate, currentCourseFilterStatus);
        isFirstLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            // A null date becomes the current date. Because currentFilterDate is still null here,
            // the comparison in reBuildFilter fails and the first page is requested.
            reBuildFilter(null, "");
        }
    }

    /**
     * The empty value means all statuses, matching the "" that reBuildFilter stores for a null or
     * empty status.
     */
    private void buildDefaultCourseStatusFilterList() {
        mCourseFilterStatusBeans = new ArrayList<>();
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("", "全部"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("NOT_START", "未开始"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("ING", "进行中"));
        mCourseFilterStatusBeans.add(new CourseFilterStatusBean("COMPLETE", "已结束"));
    }

    /**
     * 对于刷新列表的入参
     */
    private void reBuildFilter(Date date, String courseFilterStatus) {
        if (date == null) {
            date = TimeUtils.getNowDate();
        }
        currentSelectDate = date;
        // Only year and month are kept, so any two days of the same month produce the same filter
        // string and count as no change.
        String finalFilterDate = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        // The subject id is not compared here; subject changes re-query directly from onClick.
        if (TextUtils.equals(finalFilterDate, currentFilterDate) &&
                TextUtils.equals(currentCourseFilterStatus, courseFilterStatus)) {
            return;
        } else {
            currentFilterDate = finalFilterDate;
            currentCourseFilterStatus =
                    TextUtils.isEmpty(courseFilterStatus) ? "" : courseFilterStatus;
            currentPage = 1;//重置
            // The binding may not exist yet when this runs before the view is created; the query
            // is still sent.
            if (mViewBinding != null) {
                mViewBinding.tvTime.setText(currentFilterDate);//设置头部筛选文本
            }
            queryCourse(true);
        }
    }

    @Override
    protected void initData() {
        // Pull-to-refresh reloads page 1 with the current filters without going through
        // reBuildFilter, so it queries even when no filter changed.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryCourse(true);
        });

        mAdapter = new PianoRoomCourseListAdapter();
        // The page is incremented before the request and restored by onGetCourseError if that page
        // fails. When hasNext is false, the list is marked as ended without any request.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasNext) {
                currentPage++;
                queryCourse(false);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // The position is checked against the data size before reading the row. A non-null row
        // opens the detail route with its courseId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < mAdapter.getData().size()) {
                PianoRoomCourseListBean.RowsBean rowsBean = mAdapter.getData().get(position);
                if (rowsBean != null) {
                    ARouter.getInstance()
                            .build("/ui/course/PianoRoomCourseDetailActivity")
                            .withString("course_id", rowsBean
                                    .courseId)
                            .navigation();
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view,
                    int position) {
                // Only taps on the chat icon react; they open the row's group chat by imGroupId.
                if (view.getId() == R.id.iv_go_chat && position < mAdapter.getData().size()) {
                    PianoRoomCourseListBean.RowsBean rowsBean = mAdapter.getData().get(position);
                    if (rowsBean != null) {
                        OpenChatHelper.goGroupChat(getContext(), rowsBean.imGroupId, "");
                    }
                }
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);

        // 构造默认的类型筛选数据
        buildDefaultCourseStatusFilterList();
    }

    private void queryCourse(boolean isShowLoading) {
        LogUtils.i("pq", "currentFilterDate:" + currentFilterDate);
        LogUtils.i("pq", "currentCourseFilterStatus:" + currentCourseFilterStatus);
        LogUtils.i("pq", "currentSubjectId:" + currentSubjectId);
        LogUtils.i("pq", "currentPage:" + currentPage);

        // Sends whatever filter state the fields hold at this moment; isShowLoading is only passed
        // through.
        presenter.queryPianoRoomCourseList(isShowLoading, currentFilterDate,
                currentCourseFilterStatus, currentSubjectId, currentPage);
    }

    @Override
    public void onGetPianoRoomCourseListSuccess(int page, PianoRoomCourseListBean responseData) {
        // Results that arrive after the fragment is detached are ignored.
        if (this.isDetached()) {
            return;
        }
        if (responseData != null) {
            // Page 1 stops the refresh animation, clears the list and then either sets the new
            // rows or shows the empty view. hasNext is updated before the rows are shown.
            if (page == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                if (mAdapter != null) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (responseData.rows != null && responseData.rows.size() > 0) {
                        checkHasNext(responseData.rows.size());
                        mAdapter.setNewInstance(responseData.rows);
                    } else {
                        showEmptyView();
                    }
                }
            } else {
                // Later-page responses whose page no longer equals currentPage are dropped. This
                // happens, for example, when a filter reset to page 1 while the request was
                // running.
                if (page != currentPage) {
                    return;
                }
                if (mAdapter != null) {
                    if (responseData.rows != null && responseData.rows.size() > 0) {
                        // Loading is marked complete before the rows are appended. An empty later
                        // page marks the end instead.
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        checkHasNext(responseData.rows.size());
                        mAdapter.addData(responseData.rows);
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            // A null response is handled like a failed request for that page.
            onGetCourseError(page);
        }
    }

    private void checkHasNext(int receivedDataSize) {
        // 强次满10为有下一页
        boolean lastPage = receivedDataSize < 10;
        if (lastPage) {
            hasNext = false;
        } else {
            hasNext = true;
        }
    }

    @Override
    public void onGetCourseError(int page) {
        if (this.isDetached()) {
            return;
        }
        if (page == 1) {
            // A failed page 1 only stops the refresh animation and keeps the current list.
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (page != currentPage) {
                return;
            }
            if (mAdapter != null) {
                // 页码重置回请求失败的那个请求
                currentPage -= 1;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void showEmptyView() {
        // The empty view is created once and reused for later empty results.
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        mAdapter.setEmptyView(mEmptyView);
    }

    private void showTimeSelectPicker() {
        // The picker is built on first use and reused. Only the year and month columns are shown
        // (the first two setType flags). Confirming passes the chosen date to reBuildFilter
        // together with the current status.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
                // 重新构建过滤条件进行刷新
                reBuildFilter(date, currentCourseFilterStatus);
            }).setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvSubmit =
                            v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData hands the currently selected date to the select listener
                            // above; dismissing alone, as the cancel button does, reports nothing.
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
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        // Preselects the date last stored by reBuildFilter, so the picker opens on the month
        // currently filtered.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(currentSelectDate);
        pvTime.setDate(selectedDate);
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time) {
            showTimeSelectPicker();
        } else if (v.getId() == R.id.tv_course_status) {
            // Popup rows are built in list order, so the index passed back selects the matching
            // status entry.
            List<PopMenuBean> popList = new ArrayList<>();
            for (CourseFilterStatusBean item : mCourseFilterStatusBeans) {
                PopMenuBean entity = new PopMenuBean();
                entity.setActionName(item.showText);
                popList.add(entity);
            }
            initCoursePop(mViewBinding.tvCourseStatus, popList, type -> {
                CourseFilterStatusBean filterStatusBean = mCourseFilterStatusBeans.get(type);
                mViewBinding.tvCourseStatus.setText(filterStatusBean.showText);
                // Keeps the current date. Picking the same status again causes no request, because
                // reBuildFilter sees no change.
                reBuildFilter(currentSelectDate, filterStatusBean.value);
            });
        } else if (v.getId() == R.id.tv_agency) {//筛选声部
            if (subjectBeanList.size() == 0) {
                subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
            }
            List<PopMenuBean> popMenuBeans = new ArrayList<>();
            for (QuerySubjectBean querySubjectBean : subjectBeanList) {
                PopMenuBean popMenuBean = new PopMenuBean();
                popMenuBean.setActionName(querySubjectBean.name);
                popMenuBeans.add(popMenuBean);
            }
            // Subject selection bypasses reBuildFilter and always re-queries page 1, even when the
            // same subject is picked again.
            initCoursePop(mViewBinding.tvAgency, popMenuBeans, type -> {
                QuerySubjectBean querySubjectBean = subjectBeanList.get(type);
                currentSubjectId = querySubjectBean.id;
                mViewBinding.tvAgency.setText(querySubjectBean.name);
                currentPage = 1;//重置
                queryCourse(true);//重新请求
            });
        }
    }

    private void initCoursePop(View tv, List<PopMenuBean> popList,
            PopupListWindow.PopupListListener popupListListener) {
        // A new popup is created for each tap and anchored to the tapped view; it forwards the
        // tapped row index to the given listener.
        PopupListWindow popupListWindow = new PopupListWindow(getContext());
        popupListWindow.showListPop(tv, popList,
                type -> popupListListener.onPopupListClick(type));
    }

    //查询老师声部列表成功
    public void querySubjectItemSuccess(List<QuerySubjectBean> querySubjectBeanBeans) {
        // Rebuilds the list with the "all subjects" entry (id 0) first, then the server list. A
        // null argument leaves only that entry.
        subjectBeanList.clear();
        subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        if (querySubjectBeanBeans != null) {
            subjectBeanList.addAll(querySubjectBeanBeans);
        }
    }
}
