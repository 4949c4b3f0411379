/*
 * Shows one page at a time of course comments, filtered by a year-month and a student name, in a
 * RecyclerView that loads more as the list scrolls. initData builds the adapter and listeners and
 * records the current month as the filter, but it sends no request. Requests go out from onResume,
 * pull-to-refresh, the date picker and the search button, each of which resets currentPage to 1,
 * and from load-more, which increments it. The presenter replies through queryCourseCommentSuccess
 * or queryCourseCommentError with the page it was asked for. Page 1 replaces the list, and a later
 * page is appended only while it still equals currentPage.
 */
package com.galvinex.teacher.ui.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.CourseCommentNotReplyAdapter;
import com.galvinex.teacher.bean.CourseCommentListBean;
import com.galvinex.teacher.contract.CourseCommentContract;
import com.galvinex.teacher.databinding.FragmentCourseCommentNoReplyLayoutBinding;
import com.galvinex.teacher.presenter.comment.CourseCommentPresenter;

import java.util.Calendar;
import java.util.Date;

public class CourseCommentNoReplyFragment extends BaseMVPFragment<FragmentCourseCommentNoReplyLayoutBinding, CourseCommentPresenter> implements CourseCommentContract.CourseCommentView, View.OnClickListener {

    /**
     * Sent as the second argument of every list query. Nothing in this class writes it, so it
     * stays 0 unless outside code sets it before a query.
     */
    public int courseCommentNotReply = 0;
    private CourseCommentNotReplyAdapter mAdapter;
    private TimePickerView pvTime;
    private EmptyViewLayout mEmptyView;
    /**
     * Page numbers start at 1. A failed load-more steps the page back down.
     */
    private int currentPage = 1;
    /**
     * Recomputed by checkHasNext from each non-empty reply. Load-more reads it to decide between
     * requesting the next page and ending.
     */
    private boolean hasNext = true;
    /**
     * Holds the full date last chosen, so the picker reopens on it. The filter itself only uses
     * the month.
     */
    private Date currentSelectDate;
    /**
     * The "yyyy-MM" text that is both shown in tvDate and sent to the presenter. It starts as
     * null, so the first reBuildFilter call always sets it.
     */
    private String currentFilterDate;
    /**
     * Stays null until the search button is pressed. TextUtils.equals treats null and null as
     * equal but null and "" as different.
     */
    private String currentStudentName;

    @Override
    protected FragmentCourseCommentNoReplyLayoutBinding getLayoutView() {
        return FragmentCourseCommentNoReplyLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseCommentPresenter createPresenter() {
        return new CourseCommentPresenter();
    }


    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        currentSelectDate = TimeUtils.getNowDate();
        mAdapter = new CourseCommentNotReplyAdapter(R.layout.item_course_comment_list_layout);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        initListener();
        // Both filter fields are still null here, so the equality check fails and tvDate is filled
        // with the current month.
        reBuildFilter(currentSelectDate, currentStudentName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads page 1 without a loading indicator each time the fragment resumes, for
        // example on returning from the detail screen.
        currentPage = 1;
        queryComment(false);
    }

    private void initListener() {
        mViewBinding.tvDate.setOnClickListener(this);
        mViewBinding.tvSearch.setOnClickListener(this);

        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryComment(true);
        });

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The bounds check keeps a click at a position past the data rows from indexing
            // outside the list.
            if (i < mAdapter.getData().size()) {
                startDetailActivity(mAdapter.getData().get(i));
            }
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasNext) {
                currentPage++;
                queryComment(false);
            } else {
                // When the last page was short, load-more is closed off without sending a request.
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    private void startDetailActivity(CourseCommentListBean.RowsBean rowsBean) {
        // A null row opens nothing. The row's course, course group and user ids become the detail
        // screen's extras.
        if (rowsBean == null) return;
        ARouter.getInstance().build("/teacher/ui/comment/CourseCommentDetailActivity")
                .withString("course_id", rowsBean.courseId)
                .withString("course_group_id", rowsBean.courseGoupId)
                .withString("studentId", rowsBean.userId)
                .navigation();
    }

    /**
     * A null date falls back to now, and the date is stored even when nothing else changes. When
     * both month and name already match, it returns before touching the view. It never queries, so
     * every caller resets the page and queries itself.
     */
    private void reBuildFilter(Date date, String nameStr) {
        if (date == null) {
            date = TimeUtils.getNowDate();
        }
        currentSelectDate = date;
        String yearMonthStr = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        if (TextUtils.equals(yearMonthStr, currentFilterDate) &&
                TextUtils.equals(nameStr, currentStudentName)) {
            return;
        }
        currentStudentName = nameStr;
        currentFilterDate = yearMonthStr;
        mViewBinding.tvDate.setText(currentFilterDate);
    }

    private void queryComment(boolean isShowLoading) {
        presenter.queryCourseCommentList(isShowLoading, courseCommentNotReply, currentFilterDate, currentStudentName, currentPage);
    }

    private void showTimeSelectPicker() {
        if (pvTime == null) {
            // The picker confirm callback always reloads page 1 with a loading indicator, even
            // when the same month is picked again.
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
                reBuildFilter(date, currentStudentName);
                currentPage = 1;
                queryComment(true);
            })
                    .setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvFinish = v.findViewById(R.id.tv_finish);
                            final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData delivers the wheel's date to the callback above.
                                    // It runs before dismiss, so the picked value is read while
                                    // the picker is still open.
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
                    })
                    .setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        // The picker is reset to the last confirmed date on every open, so a scroll that was
        // cancelled does not carry over.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentSelectDate);
        pvTime.setDate(calendar);
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            showTimeSelectPicker();
        } else if (v.getId() == R.id.tv_search) {
            // Even unchanged or empty text triggers a fresh page-1 query, because the query here
            // does not depend on whether reBuildFilter changed anything.
            String name = mViewBinding.etTargetName.getText().toString();
            reBuildFilter(currentSelectDate, name);
            currentPage = 1;
            queryComment(true);
        }
    }

    @Override
    public void queryCourseCommentSuccess(int curPage, CourseCommentListBean commentListBean) {
        // A reply that arrives after the fragment is detached is ignored.
        if (isDetached()) return;
        // A null body is handled as a failure of the same page.
        if (commentListBean == null) {
            queryCourseCommentError(curPage);
            return;
        }
        if (curPage == 1) {
            mViewBinding.refreshLayout.finishRefresh();
            if (mAdapter != null) {
                // The old rows are cleared first, so an empty first page shows the empty view
                // instead of stale rows.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if (commentListBean.rows != null && commentListBean.rows.size() > 0) {
                    checkHasNext(commentListBean.rows.size());
                    mAdapter.setNewInstance(commentListBean.rows);
                } else {
                    showEmptyView();
                }
            }
        } else {
            // A reply for a page other than currentPage is dropped. For example, a late page 3
            // that arrives after a refresh has reset the page to 1.
            if (curPage != currentPage) return;
            if (mAdapter != null) {
                if (commentListBean.rows != null && commentListBean.rows.size() > 0) {
                    // The load-more state is completed before the rows are appended.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(commentListBean.rows.size());
                    mAdapter.addData(commentListBean.rows);
                } else {
                    // An empty later page ends load-more.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    // a full page of 10 rows means more may follow
    private void checkHasNext(int size) {
        // For example, 10 rows sets true and 7 rows sets false, so the next load-more calls
        // loadMoreEnd without a request.
        hasNext = size >= 10;
    }

    private void showEmptyView() {
        // One empty view is created lazily and then reused across empty results.
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_content, "暂无内容~");
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void queryCourseCommentError(int curPage) {
        if (isDetached()) return;
        if (curPage == 1) {
            // A failed first page only stops the refresh spinner and leaves the current rows in
            // place.
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (curPage != currentPage) return;
            if (mAdapter != null) {
                // The page is stepped back so a retry asks for the same page. For example, if page
                // 3 fails, currentPage becomes 2 and the next load-more requests 3 again.
                currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

}
