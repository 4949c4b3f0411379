/*
 * Lists the teacher's live courses page by page, but only once the certification status is PASS.
 * Each onResume asks the presenter for teacher info. getTeacherInfoSuccess then shows a review
 * hint for DOING, a certification prompt for any other status, or resets to page 1 and queries
 * courses for PASS. Pull-to-refresh also restarts at page 1, while load-more advances currentPage
 * as long as hasNext holds. The callbacks use the returned page number to replace or append rows,
 * and to undo a failed page step.
 */
package com.galvinex.teacher.ui.homepage;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineLiveCourseListAdapter;
import com.galvinex.teacher.bean.MineLiveCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.LiveCoursePageContract;
import com.galvinex.teacher.databinding.FragmentLiveCoursePageLayoutBinding;
import com.galvinex.teacher.presenter.homePage.LiveCoursePagePresenter;

public class LiveCoursePageFragment extends BaseMVPFragment<FragmentLiveCoursePageLayoutBinding,
   LiveCoursePagePresenter> implements LiveCoursePageContract.LiveCoursePageView, View.OnClickListener {
    /**
     * 1-based page index sent to queryLiveCourse; a reply for page 1 replaces the list, and later
     * pages append to it.
     */
    private int currentPage; //当前页面
    /**
     * Reset by checkHasNext from each non-empty page; when it is false, load-more ends without
     * sending a request.
     */
    private boolean hasNext = true; //是否还有更多数据
    private MineLiveCourseListAdapter mAdapter;

    private EmptyViewLayout mEmptyView;

    @Override
    protected void initView(View view) {
        mViewBinding.tvCreateLiveCourse.setOnClickListener(this);
        mViewBinding.tvOpen.setOnClickListener(this);
    }

    @Override
    protected void initData() {
       String selectDate = TimeUtils.date2String(TimeUtils.getNowDate(),
          TimeUtils.getSafeDateFormat("yyyy-MM"));

        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryCourse();
        });


        // 加载更多
        mAdapter = new MineLiveCourseListAdapter(R.layout.item_home_page_live_course_list_layout);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasNext) {
                currentPage++;
                queryCourse();
            } else {
                // 加载结束
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);

        // Opens the course detail web page with the row's courseGroupId passed as the groupId
        // query parameter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineLiveCourseListBean.RowsBean bean = mAdapter.getData().get(position);
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
               .withString("web_url", WebConstants.TEACHER_LIVE_DETAIL + "?groupId=" + bean.courseGroupId)
               .navigation();
        });
    }

    @Override
    protected FragmentLiveCoursePageLayoutBinding getLayoutView() {
        return FragmentLiveCoursePageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LiveCoursePagePresenter createPresenter() {
        return new LiveCoursePagePresenter();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_create_live_course) {
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
               .withString("web_url", WebConstants.TEACHER_LIVE_CREATE)
               .navigation();
        } else if (viewId == R.id.tv_open) {
            // The action is picked from the button's current label, so labels set in
            // getTeacherInfoSuccess must match these literals exactly; any other label does
            // nothing.
            if (mViewBinding.tvOpen.getText().toString().equals("去认证")) {
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                   .withString("web_url", WebConstants.TEACHER_CERT)
                   .navigation();
            } else if (mViewBinding.tvOpen.getText().toString().equals("立即开通")) {
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                   .withString("web_url", WebConstants.TEACHER_OPEN_LIVE)
                   .navigation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is checked again on every resume, so with PASS page 1 is reloaded each time the
        // fragment comes back.
        presenter.getTeacherUserInfo();
    }

    private void queryCourse() {
        presenter.queryLiveCourse(currentPage);
    }

    @Override
    public void onGetLiveCourseSuccess(int page, MineLiveCourseListBean liveCourseListBean) {
        // Replies that arrive after the fragment is detached are dropped, so no views are touched.
        if (isDetached()) {
            return;
        }

        // A null body is handled like a failed request.
        if (liveCourseListBean == null) {
            onGetCourseError(page);
            return;
        }
        //page 1 刷新，其他为加载更多
        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
            if (mAdapter != null) {
                // Old rows are cleared first so an empty reply shows the empty view rather than
                // stale courses.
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
            if (mAdapter != null) {
                if (liveCourseListBean.rows != null && liveCourseListBean.rows.size() > 0) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(liveCourseListBean.rows.size());
                    mAdapter.addData(liveCourseListBean.rows);
                } else {
                    // An empty later page means the previous one was the last; with exactly 10
                    // courses, page 2 comes back empty and load-more ends here.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onGetCourseError(int page) {
        if (isDetached()) {
            return;
        }

        if (page == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (mAdapter != null) {
                // Steps the page back so the next load-more asks for the failed page again: page 3
                // fails, currentPage returns to 2, and the retry increments it back to 3.
                currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    //判断是否还有更多数据
    private void checkHasNext(int size) {
        // Assumes pages of 10: a full page means another may follow, and fewer rows mean the end,
        // so 7 rows set hasNext to false.
        hasNext = size >= 10;
    }

    private void showEmptyView() {
        // Created once and reused for every empty result.
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_course,"暂无课程~");
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo) {
        //根据达人认证状态切换显示内容
        if(TextUtils.equals(teacherUserInfo.entryStatus,"DOING")){
            mViewBinding.llContent.setVisibility(View.GONE);
            mViewBinding.clEmptyFlag.setVisibility(View.VISIBLE);
            mViewBinding.tvEmptyHint.setText("达人认证审核中！");
            mViewBinding.tvOpen.setVisibility(View.GONE);
        }else if(TextUtils.equals(teacherUserInfo.entryStatus,"PASS")){
            mViewBinding.llContent.setVisibility(View.VISIBLE);
            mViewBinding.clEmptyFlag.setVisibility(View.GONE);
            // Only this branch loads courses, and it always restarts at page 1.
            currentPage = 1;
            queryCourse();
        }else{
            mViewBinding.llContent.setVisibility(View.GONE);
            mViewBinding.clEmptyFlag.setVisibility(View.VISIBLE);
            mViewBinding.tvEmptyHint.setText("您还没有完成达人认证\n认证后才可创建直播课哦~");
            mViewBinding.tvOpen.setVisibility(View.VISIBLE);
            mViewBinding.tvOpen.setText("去认证");
        }
    }
}
