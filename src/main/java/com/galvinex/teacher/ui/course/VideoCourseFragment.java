/*
 * Shows a two-column grid of video courses filtered by subject and loaded in pages, and opens a
 * course's web detail page on tap. Refresh, subject changes and load-more all set currentPage and
 * then call queryCourse, which passes the subject and page to the presenter. Replies return
 * through onGetVideoCourseSuccess or onGetCourseError with their page number. Stale later pages
 * are dropped by comparing that number with currentPage. Load-more is switched off during a pull
 * refresh and switched back on once a reply or a failure arrives. The first query runs on the
 * first onResume.
 */
package com.galvinex.teacher.ui.course;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.base.widgets.poplist.PopupListWindow;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.VideoCourseListAdapter;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.bean.VideoCourseListBean;
import com.galvinex.teacher.contract.VideoCourseContract;
import com.galvinex.teacher.databinding.FragmentVideoCourseLayoutBinding;
import com.galvinex.teacher.presenter.course.VideoCoursePresenter;
import com.galvinex.teacher.widgets.VideoCourseListItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseFragment extends BaseMVPFragment<FragmentVideoCourseLayoutBinding, VideoCoursePresenter> implements VideoCourseContract.VideoCourseView, View.OnClickListener {

    private EmptyViewLayout mEmptyView;
    private VideoCourseListAdapter mAdapter;
    /**
     * Page of the latest request: reset to 1 by refresh and subject changes, advanced by loadMore,
     * and stepped back when a later page fails.
     */
    private int currentPage;
    /**
     * Subject filter; 0 comes from the all-subjects entry and is the default.
     */
    private int currentSubjectId;
    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();
    /**
     * Set from the size of the last non-empty page, and it gates load-more.
     */
    private boolean hasNext = true;
    /**
     * Limits onResume to one initial query; refreshData clears it too.
     */
    private boolean isFirstLoad = true;


    @Override
    protected FragmentVideoCourseLayoutBinding getLayoutView() {
        return FragmentVideoCourseLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected VideoCoursePresenter createPresenter() {
        return new VideoCoursePresenter();
    }

    @Override
    protected void initView(View rootView) {
        mViewBinding.tvSubject.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mAdapter = new VideoCourseListAdapter();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When hasNext is false, the load-more footer is marked as ended instead of
                // another page being requested.
                if (hasNext) {
                    loadMore();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        // Load-more starts by itself when the list scrolls near its end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(requireContext(), 2);

        // 设置每一行的总占比
        ((GridLayoutManager) linearLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows whose view type equals this constant take both grid columns, and every
                // other row takes one.
                if (mAdapter.getItemViewType(position) == 268436002) {
                    // 全局复写
                    return 2;
                }
                return 1;
            }
        });
        // Spacing values are given in dp and converted to pixels for the decoration.
        VideoCourseListItemDecoration videoCourseListItemDecoration = new VideoCourseListItemDecoration(0, SizeUtils.dp2px(11), 0, SizeUtils.dp2px(11), SizeUtils.dp2px(5.5f));
        mViewBinding.recyclerView.addItemDecoration(videoCourseListItemDecoration);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerView.setAdapter(mAdapter);
        buildDefaultCourseStatusFilterList();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's id is appended to the detail URL as the groupId query
                // parameter.
                VideoCourseListBean.RowsBean rowsBean = (VideoCourseListBean.RowsBean) adapter.getItem(position);
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.TEACHER_VIDEO_DETAIL + "?groupId=" + rowsBean.id).navigation();
            }
        });
    }


    @Override
    public void refreshData() {
        super.refreshData();
        // Always re-queries page 1, because there is no early return for an unchanged filter.
        reBuildFilter();
        isFirstLoad = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            reBuildFilter();
        }
    }

    private void reBuildFilter() {
        // Starts a page-1 query with the current subject.
        currentPage = 1;
        queryCourse(true);
    }

    private void buildDefaultCourseStatusFilterList() {

    }

    private void refresh() {
        // Load-more stays off during a pull refresh so it cannot advance currentPage while page 1
        // is in flight. It is turned back on when a non-null response arrives or a query fails.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        currentPage = 1;
        queryCourse(true);
    }

    private void loadMore() {
        // The page is advanced before the query, so the reply's page number equals currentPage.
        currentPage++;
        queryCourse(false);
    }

    private void queryCourse(boolean isRefresh) {
        LogUtils.i("pq", "currentSubjectId:" + currentSubjectId);
        LogUtils.i("pq", "currentPage:" + currentPage);
        // isRefresh is true for page-1 queries and false for load-more.
        presenter.queryVideoCourse(isRefresh, currentSubjectId, currentPage);
    }

    private void checkHasNext(int liveCourseListBean) {
        // 10 or more rows keep hasNext true, so 10 rows allow another load-more while 9 rows stop
        // it.
        hasNext = liveCourseListBean >= 10;
    }


    @Override
    public void onGetVideoCourseSuccess(int page, VideoCourseListBean liveCourseListBean) {
        // Replies that arrive after the fragment is detached are ignored.
        if (isDetached()) {
            return;
        }
        // A later page that no longer matches the current query belongs to an earlier filter.
        if (page != 1 && page != currentPage) {
            return;
        }
        if (liveCourseListBean != null) {
            // Any accepted reply ends the refresh indicator and turns load-more back on, undoing
            // what refresh() switched off.
            mViewBinding.refreshLayout.finishRefresh();
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);

            if (page == 1) {
                if (mAdapter != null) {
                    // Page 1 clears the old rows first, so an empty result shows the empty view
                    // rather than stale rows.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (liveCourseListBean.rows != null && liveCourseListBean.rows.size() > 0) {
                        checkHasNext(liveCourseListBean.rows.size());

                        mAdapter.setNewInstance(liveCourseListBean.rows);
                    } else {
                        // 空布局
                        showEmptyView();
                    }
                }
            } else {
                if (mAdapter != null) {
                    if (liveCourseListBean.rows != null && liveCourseListBean.rows.size() > 0) {
                        checkHasNext(liveCourseListBean.rows.size());

                        mAdapter.addData(liveCourseListBean.rows);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        // An empty later page ends load-more whatever hasNext holds.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        } else {
            // A null body is treated as a failure for that page.
            onGetCourseError(page);
        }
    }

    @Override
    public void onGetCourseError(int page) {
        if (isDetached()) {
            return;
        }
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
            // Re-enables the load-more that refresh() turned off, so a failed refresh does not
            // leave it disabled.
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            if (page != currentPage) {
                return;
            }
            if (mAdapter != null) {
                // Steps back so the next load-more retries the same page; a failed page 4 leaves
                // currentPage at 3.
                currentPage--;

                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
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


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_subject) {
            // Fallback for when subjects have not arrived yet, so the popup still shows the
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
            // Choosing a subject always queries page 1, even for the subject that is already
            // active.
            initCoursePop(mViewBinding.tvSubject, popList, position -> {
                QuerySubjectBean subjectBean = subjectBeanList.get(position);
                currentSubjectId = subjectBean.id;
                mViewBinding.tvSubject.setText(subjectBean.name);
                currentPage = 1;
                queryCourse(true);
            });
        }
    }

    private void initCoursePop(View targetOffsetView, List<PopMenuBean> popList, PopupListWindow.PopupListListener listener) {
        // Popup positions line up with subjectBeanList because both lists are built in the same
        // order.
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
