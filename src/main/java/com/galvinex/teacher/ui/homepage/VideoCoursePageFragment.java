/*
 * Shows a teacher's recorded-course groups in a two-column grid that can be refreshed and paged,
 * or shows an enrolment hint when the teacher is not approved. Each resume asks the presenter for
 * the teacher's status, and on PASS getTeacherInfoSuccess resets to page 1 and reloads the grid.
 * Refresh and load-more both go through queryCourse, which passes a refresh flag and currentPage
 * to the presenter. Results come back through queryVideoCourseGroupSuccess or
 * queryVideoCourseGroupError, where type 1 marks a refresh reply.
 */
package com.galvinex.teacher.ui.homepage;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineVideoCourseAdapter;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.VideoCourseListBean;
import com.galvinex.teacher.contract.VideoCoursePageContract;
import com.galvinex.teacher.databinding.FragmentVideoCoursePageLayoutBinding;
import com.galvinex.teacher.presenter.homePage.VideoCoursePagePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @名称： VideoCoursePageFragment
 * @描述：个人主页-》录播课
 */
public class VideoCoursePageFragment extends BaseMVPFragment<FragmentVideoCoursePageLayoutBinding, VideoCoursePagePresenter>
        implements VideoCoursePageContract.VideoCoursePageView, View.OnClickListener {

    /**
     * Created in initView; initData attaches the load-more listener to it, so initView must run
     * first.
     */
    private MineVideoCourseAdapter mineVideoCourseAdapter;

    /**
     * Page most recently requested; 1 is the first page.
     */
    private int currentPage;
    /**
     * Whether another page may follow, set from the size of the last non-empty page.
     */
    private boolean hasNext = true;

    @Override
    protected void initView(View view) {
        mViewBinding.llCreateVideo.setOnClickListener(this);
        mViewBinding.tvOpen.setOnClickListener(this);
        mViewBinding.tvCreateVideoCourse.setOnClickListener(this);

        RecyclerView recyclerView = mViewBinding.recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mineVideoCourseAdapter = new MineVideoCourseAdapter("PASS");
        // The empty view is attached once here and appears whenever a refresh leaves the data list
        // empty.
        EmptyViewLayout emptyView = new EmptyViewLayout(getContext());
        emptyView.setContent(R.drawable.icon_empty_course, "暂无课程~");
        mineVideoCourseAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mineVideoCourseAdapter);
        mineVideoCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 录播课详情页面
                VideoCourseListBean.RowsBean rowsBean = mineVideoCourseAdapter.getData().get(position);
                // Opens the detail page by appending the row id as the groupId query parameter;
                // for example, id 42 gives TEACHER_VIDEO_DETAIL + "?groupId=42".
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.TEACHER_VIDEO_DETAIL + "?groupId=" + rowsBean.id)
                        .navigation();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1.
                currentPage = 1;
                queryCourse(true);
            }
        });

        mineVideoCourseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasNext) {
                    // The page is advanced before the request; queryVideoCourseGroupError steps it
                    // back on failure.
                    currentPage++;
                    queryCourse(false);
                } else {
                    mineVideoCourseAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

    }

    private void checkHasNext(int size) {
        // A page of 10 or more rows is taken as full, so load-more stays enabled; for example, 10
        // rows gives true and 6 gives false.
        hasNext = size >= 10;
    }

    private void queryCourse(boolean isRefresh) {
        // Passes the refresh flag and page to the presenter; the reply arrives through
        // queryVideoCourseGroupSuccess or queryVideoCourseGroupError.
        presenter.queryVideoCourseGroup(isRefresh, currentPage);
    }


    @Override
    protected FragmentVideoCoursePageLayoutBinding getLayoutView() {
        return FragmentVideoCoursePageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected VideoCoursePagePresenter createPresenter() {
        return new VideoCoursePagePresenter();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_create_video_course:
                //跳转到创建录播课页面
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.TEACHER_VIDEO_CREATE).navigation();
                break;
            case R.id.tv_open:
                // The action follows the button's label text as set by getTeacherInfoSuccess;
                // other labels do nothing.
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
        }
    }

    @Override
    public void queryVideoCourseGroupSuccess(int type, VideoCourseListBean data) {
        // Replies that arrive after the fragment is detached are dropped, so no views are touched.
        if (isDetached()) {
            return;
        }
        // Type 1 replaces the grid and any other type appends to it; a null body goes to the error
        // handler.
        if (data != null) {
            if (type == 1) {//刷新
                mViewBinding.refreshLayout.finishRefresh();
                // Rows are cleared before the new page is set, so an empty refresh shows the empty
                // view instead of old rows.
                mineVideoCourseAdapter.getData().clear();
                mineVideoCourseAdapter.notifyDataSetChanged();
                if (data.rows != null && data.rows.size() > 0) {
                    checkHasNext(data.rows.size());
                    mineVideoCourseAdapter.setNewInstance(data.rows);
                }
            } else {//加载更多
                if (data.rows != null && data.rows.size() > 0) {
                    mineVideoCourseAdapter.getLoadMoreModule().loadMoreComplete();
                    mineVideoCourseAdapter.addData(data.rows);
                    checkHasNext(data.rows.size());
                } else {
                    // An empty later page ends load-more.
                    mineVideoCourseAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            queryVideoCourseGroupError(type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //查询教师信息，根据教师信息设置个人主页显示
        presenter.getTeacherUserInfo();
    }


    @Override
    public void queryVideoCourseGroupError(int type) {
        if (isDetached()) {
            return;
        }
        if (type == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (mineVideoCourseAdapter != null) {
                // Undoes the increment from the load-more listener, so retrying requests the same
                // page.
                currentPage--;
                mineVideoCourseAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * getTeacherInfoSuccess:根据认证状态显示课程列表或认证提示
     */
    @Override
    public void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo) {
        // DOING shows a pending-review hint with no button, PASS shows the grid and reloads it,
        // and any other status, including null, shows the enrolment hint with the 去认证 button.
        if (TextUtils.equals(teacherUserInfo.entryStatus, "DOING")) {
            mViewBinding.llContent.setVisibility(View.GONE);
            mViewBinding.clEmptyFlag.setVisibility(View.VISIBLE);
            mViewBinding.tvEmptyHint.setText("达人认证审核中！");
            mViewBinding.tvOpen.setVisibility(View.GONE);
        } else if (TextUtils.equals(teacherUserInfo.entryStatus, "PASS")) {
            mViewBinding.llContent.setVisibility(View.VISIBLE);
            mViewBinding.clEmptyFlag.setVisibility(View.GONE);
            //初始化当前页，查询课程列表
            currentPage = 1;
            // This runs on every PASS status, so each resume drops the pages already loaded and
            // starts again from page 1.
            queryCourse(true);
        } else {
            mViewBinding.llContent.setVisibility(View.GONE);
            mViewBinding.clEmptyFlag.setVisibility(View.VISIBLE);
            mViewBinding.tvEmptyHint.setText("您还没有完成达人认证，认证后才可创建直播课哦~");
            mViewBinding.tvOpen.setVisibility(View.VISIBLE);
            mViewBinding.tvOpen.setText("去认证");
        }
    }
}
