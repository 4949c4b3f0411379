/*
 * Shows the teacher's video courses for one audit status as a two-column grid that pages in 10-row
 * batches, behind a check of the teacher's certification state. The status comes from the fragment
 * arguments set by newInstance. initView builds the adapter, a status-specific empty view and the
 * item-tap routing. initData wires pull-to-refresh and load-more, then requests page 1. The
 * presenter answers through queryVideoCourseGroupSuccess and queryVideoCourseGroupError, which
 * share currentPage and hasNext with the listeners. On each resume the presenter fetches teacher
 * info, and getTeacherInfoSuccess either shows a certification panel or shows the list and reloads
 * page 1.
 */
package com.galvinex.teacher.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineVideoCourseAdapter;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.VideoCourseListBean;
import com.galvinex.teacher.contract.MineVideoCourseContract;
import com.galvinex.teacher.databinding.FragmentMineVideoCourseBinding;
import com.galvinex.teacher.presenter.course.MineVideoCoursePresenter;

public class MineVideoCourseFragment
        extends BaseMVPFragment<FragmentMineVideoCourseBinding, MineVideoCoursePresenter>
        implements MineVideoCourseContract.MineVideoCourseView,
                   View.OnClickListener {
    
    /**
     * Audit-status filter read from the arguments; it is sent with every query and also picks the
     * empty-view hint and the page an item tap opens.
     */
    private String                  auditStatus   = "";
    private MineVideoCourseAdapter  mineVideoCourseAdapter;
    /**
     * Number of the most recently requested page, starting at 1. Load-more increments it before
     * requesting, and a failed later page decrements it, so a retry asks for the same page again.
     */
    private int                     currentPage;
    /**
     * Set from the size of the last page that had rows; when false, load-more ends without sending
     * a request.
     */
    private boolean                 hasNext       = true;

    /**
     * Stores the status in the arguments under the same key initView reads, so the value survives
     * the fragment being recreated.
     */
    public static MineVideoCourseFragment newInstance(String auditStatus) {
        Bundle                   bundle = new Bundle();
        MineVideoCourseFragment fragment = new MineVideoCourseFragment();
        bundle.putString("auditStatus", auditStatus);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected FragmentMineVideoCourseBinding getLayoutView() {
        return FragmentMineVideoCourseBinding.inflate(getLayoutInflater());
    }
    
    @Override
    protected MineVideoCoursePresenter createPresenter() {
        return new MineVideoCoursePresenter();
    }
    
    @Override
    protected void initView(View view) {
        // Relies on the fragment having been built through newInstance; without arguments,
        // getArguments returns null here.
        auditStatus = getArguments().getString("auditStatus");

        RecyclerView rv = mViewBinding.recyclerView;
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mineVideoCourseAdapter = new MineVideoCourseAdapter(auditStatus);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_mine_video_course, null);
        TextView tvCreate = emptyView.findViewById(R.id.tv_create);
        TextView tvEmptyHint = emptyView.findViewById(R.id.tv_empty_hint);

        // Picks the empty-list hint for the three known statuses; any other status keeps the
        // layout's default hint text.
        if (TextUtils.equals(auditStatus, "PASS")) {
            tvEmptyHint.setText("您尚未创建视频课");
        } else if (TextUtils.equals(auditStatus, "DOING")) {
            tvEmptyHint.setText("暂无审核中视频课程");
        } else if (TextUtils.equals(auditStatus, "UNPASS")) {
            tvEmptyHint.setText("暂无审核失败视频课程");
        }
        tvCreate.setOnClickListener(this);
        mineVideoCourseAdapter.setEmptyView(emptyView);
        rv.setAdapter(mineVideoCourseAdapter);
        mViewBinding.tvOpen.setOnClickListener(this);
        // Items in UNPASS or OUT_SALE status open the edit page, with the id formatted into
        // TEACHER_VIDEO_EDIT. All other statuses open the detail page, with the id appended as the
        // groupId query parameter.
        mineVideoCourseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            VideoCourseListBean.RowsBean rowsBean = (VideoCourseListBean.RowsBean) adapter.getItem(position);
            if (TextUtils.equals(auditStatus, "UNPASS") ||
                    TextUtils.equals(auditStatus, "OUT_SALE")) {
                ARouter.getInstance()
                       .build("/ui/activity/web/HtmlActivity")
                       .withString("web_url", String.format(WebConstants.TEACHER_VIDEO_EDIT, Integer.valueOf(rowsBean.id)))
                       .navigation();
            } else {
                ARouter.getInstance()
                       .build("/ui/activity/web/HtmlActivity")
                       .withString("web_url", WebConstants.TEACHER_VIDEO_DETAIL + "?groupId=" + rowsBean.id)
                       .navigation();
            }
        });
    }
    
    @Override
    protected void initData() {
        // A pull-to-refresh always restarts from page 1 and passes true as the loading flag.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryCourse(true);
        });
        // Load-more requests the next page only while hasNext holds; otherwise it marks the list
        // as fully loaded at once.
        mineVideoCourseAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasNext) {
                currentPage++;
                queryCourse(false);
            } else {
                mineVideoCourseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        currentPage = 1;
        queryCourse(true);
    }
    
    private void checkHasNext(int rowSize) {
        // A full page of 10 rows is taken to mean more may follow. For example, 10 rows sets
        // hasNext true and 7 rows sets it false. With exactly 10 rows in total, one further
        // request returns no rows, which the success callback ends with loadMoreEnd.
        hasNext = rowSize >= 10;
    }
    
    private void queryCourse(boolean loading) {
        presenter.queryVideoCourseGroup(loading, currentPage, auditStatus);
    }
    
    @Override
    public void queryVideoCourseGroupSuccess(int page, VideoCourseListBean data) {
        // Drops results that arrive after the fragment is detached, so the binding and adapter are
        // not touched then.
        if (isDetached()) {
            return;
        }
        if (data != null) {
            // Page 1 clears the current rows before installing the new ones, so a refresh replaces
            // the list rather than appending. If the new page has no rows, the list stays cleared
            // and the empty view shows.
            if (page == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                mineVideoCourseAdapter.getData().clear();
                mineVideoCourseAdapter.notifyDataSetChanged();
                if (data.rows != null && data.rows.size() > 0) {
                    checkHasNext(data.rows.size());
                    mineVideoCourseAdapter.setNewInstance(data.rows);
                }
            } else {
                // Later pages append rows and complete the load-more state; an empty later page
                // ends load-more instead.
                if (data.rows != null && data.rows.size() > 0) {
                    mineVideoCourseAdapter.getLoadMoreModule().loadMoreComplete();
                    mineVideoCourseAdapter.addData(data.rows);
                    checkHasNext(data.rows.size());
                } else {
                    mineVideoCourseAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            // A response with null data is handled the same way as a failed request for that page.
            queryVideoCourseGroupError(page);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Re-checks certification on every resume; a PASS answer also reloads page 1 through
        // getTeacherInfoSuccess.
        presenter.getTeacherUserInfo();
    }
    
    @Override
    public void queryVideoCourseGroupError(int page) {
        if (isDetached()) {
            return;
        }
        // A failure on page 1 only stops the refresh animation. A failure on a later page rolls
        // currentPage back by one and marks load-more as failed, so the user can retry the same
        // page.
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (mineVideoCourseAdapter != null) {
                currentPage--;
                mineVideoCourseAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_create) {
            ARouter.getInstance()
                   .build("/ui/activity/web/HtmlActivity")
                   .withString("web_url", WebConstants.TEACHER_VIDEO_CREATE)
                   .navigation();
        } else if (v.getId() == R.id.tv_open) {
            // The button's label serves as its state: it navigates only when getTeacherInfoSuccess
            // has set the certification prompt text on it.
            if (mViewBinding.tvOpen.getText().toString().equals("去认证")) {
                ARouter.getInstance()
                       .build("/ui/activity/web/HtmlActivity")
                       .withString("web_url", WebConstants.TEACHER_CERT)
                       .navigation();
            }
        }
    }
    
    @Override
    public void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo) {
        // Three cases by entryStatus. DOING shows the review panel without a button. PASS shows
        // the list and requests page 1 again. Any other value, including null, shows the panel
        // with the certification button.
        if (TextUtils.equals(teacherUserInfo.entryStatus, "DOING")) {
            mViewBinding.refreshLayout.setVisibility(View.GONE);
            mViewBinding.clEmptyLiveFlag.setVisibility(View.VISIBLE);
            mViewBinding.tvEmptyHint.setText("达人认证审核中！");
            mViewBinding.tvOpen.setVisibility(View.GONE);
        } else if (TextUtils.equals(teacherUserInfo.entryStatus, "PASS")) {
            mViewBinding.refreshLayout.setVisibility(View.VISIBLE);
            mViewBinding.clEmptyLiveFlag.setVisibility(View.GONE);
            currentPage = 1;
            queryCourse(true);
        } else {
            mViewBinding.refreshLayout.setVisibility(View.GONE);
            mViewBinding.clEmptyLiveFlag.setVisibility(View.VISIBLE);
            mViewBinding.tvEmptyHint.setText("您还没有完成达人认证\n认证后才可创建视频课哦~");
            mViewBinding.tvOpen.setVisibility(View.VISIBLE);
            mViewBinding.tvOpen.setText("去认证");
        }
    }
}
