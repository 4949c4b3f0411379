/*
 * Shows a paged, filterable list of course comments. It requests them from the presenter with the
 * fixed type value courseCommentNotReply, a year-month filter, an optional student name and a page
 * number. The month picker and the search button each change a filter, reset to page 1 and query
 * again; pull-to-refresh and onResume also restart at page 1. Load-more advances currentPage
 * before it queries. The callbacks replace the list for page 1 or append later pages, and they
 * ignore responses for a page that is no longer current. Tapping a row opens the comment detail
 * with that row's ids.
 */
package com.galvinex.teacher.ui.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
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

public class CourseCommentHasReplyFragment extends BaseMVPFragment<FragmentCourseCommentNoReplyLayoutBinding, CourseCommentPresenter>
        implements CourseCommentContract.CourseCommentView, View.OnClickListener {

    /**
     * Passed as the type argument of every list query; it is the only value this fragment sends.
     */
    public int courseCommentNotReply = 1;

    /**
     * One-based page of the last requested load; it is advanced before a load-more request and
     * stepped back when that request fails.
     */
    private int currentPage = 1;

    /**
     * Month filter in yyyy-MM form, as sent to the presenter; it is null until reBuildFilter first
     * runs.
     */
    private String currentFilterDate;
    private String currentStudentName;
    /**
     * Exact date last picked, kept apart from the formatted month so the picker reopens on it.
     */
    private Date currentSelectDate;
    private CourseCommentNotReplyAdapter mAdapter;
    private EmptyViewLayout mEmptyView;

    private TimePickerView pvTime;


    /**
     * Whether the last non-empty page was full; load-more checks it before requesting another
     * page.
     */
    private boolean hasNext = true;

    @Override
    protected void initView(View inflate) {

    }

    @Override
    protected FragmentCourseCommentNoReplyLayoutBinding getLayoutView() {
        return FragmentCourseCommentNoReplyLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CourseCommentPresenter createPresenter() {
        return new CourseCommentPresenter();
    }

    @Override
    protected void initData() {
        currentSelectDate = TimeUtils.getNowDate();

        mAdapter = new CourseCommentNotReplyAdapter(R.layout.item_course_comment_list_layout);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);

        initListener();

        // Sets the month filter and the date label to the current month before any query runs; the
        // name filter starts as null.
        reBuildFilter(currentSelectDate, currentStudentName);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, for example after returning from the
        // detail screen, without the loading indicator.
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

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < mAdapter.getData().size()) {
                CourseCommentListBean.RowsBean rowsBean = mAdapter.getData().get(position);
                startDetailActivity(rowsBean);
            }
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Once a page has come back short, further load-more requests end the list instead of
            // querying.
            if (hasNext) {
                currentPage++;
                queryComment(false);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }


    private void startDetailActivity(CourseCommentListBean.RowsBean bean) {
        if (bean == null) {
            return;
        }
        // The three extras match the keys CourseCommentDetailActivity requires; if an id is
        // missing, that screen closes.
        ARouter.getInstance().build("/teacher/ui/comment/CourseCommentDetailActivity")
                .withString(CourseCommentDetailActivity.COURSE_ID, bean.courseId)
                .withString(CourseCommentDetailActivity.COURSE_GROUP_ID, bean.courseGoupId)
                .withString(CourseCommentDetailActivity.STUDENT_ID, bean.userId)
                .navigation();
    }

    private void reBuildFilter(Date date, String targetStr) {
        if (date == null) {
            date = TimeUtils.getNowDate();
        }
        // The exact date is stored before the equality check, so the picker follows it even when
        // the month is unchanged. If both the month and the name match the current filter, the
        // label is left as it is.
        currentSelectDate = date;
        String dateString = TimeUtils.date2String(date, TimeUtils.getSafeDateFormat("yyyy-MM"));
        if (TextUtils.equals(dateString, currentFilterDate) && TextUtils.equals(targetStr, currentStudentName)) {
            return;
        }
        currentStudentName = targetStr;
        currentFilterDate = dateString;
        mViewBinding.tvDate.setText(currentFilterDate);
    }

    private void queryComment(boolean showLoading) {
        presenter.queryCourseCommentList(showLoading, courseCommentNotReply, currentFilterDate, currentStudentName, currentPage);
    }

    private void showTimeSelectPicker() {
        if (pvTime == null) {
            // Built once; the callback applies the chosen month, keeps the current name and
            // restarts the list at page 1.
            pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
                reBuildFilter(date, currentStudentName);
                currentPage = 1;
                queryComment(true);
            })
                    .setLayoutRes(R.layout.pickerview_default_layout, v -> {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(v1 -> {
                            // returnData delivers the wheel selection to the callback above before
                            // the picker is dismissed.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        ivCancel.setOnClickListener(v2 -> pvTime.dismiss());

                    })
                    .setLineSpacingMultiplier(2.5f)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setTextColorCenter(getResources().getColor(R.color.color_1a1a1a))
                    .isDialog(false)
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }

        // Each opening presets the wheels to the last picked date.
        Calendar c = Calendar.getInstance();
        c.setTime(currentSelectDate);
        pvTime.setDate(c);

        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            showTimeSelectPicker();
        } else if (v.getId() == R.id.tv_search) {
            // The typed name, which may be empty, replaces the name filter while the month stays
            // the same.
            String targetName = mViewBinding.etTargetName.getText().toString();
            reBuildFilter(currentSelectDate, targetName);
            currentPage = 1;
            queryComment(true);
        }
    }


    @Override
    public void queryCourseCommentSuccess(int pageNum, CourseCommentListBean bean) {
        if (isDetached()) {
            return;
        }

        if (null == bean) {
            queryCourseCommentError(pageNum);
            return;
        }

        // Page 1 replaces the whole list, and an empty first page shows the empty view. A null
        // bean is handled like a failed request.
        if (pageNum == 1) {
            mViewBinding.refreshLayout.finishRefresh();
            if (null != mAdapter) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if (bean.rows != null && bean.rows.size() > 0) {
                    checkHasNext(bean.rows.size());
                    mAdapter.setNewInstance(bean.rows);
                } else {
                    showEmptyView();
                }
            }
        } else {
            // A response for a page other than the current one is dropped, so a slow reply after a
            // refresh does not append stale rows.
            if (pageNum != currentPage) {
                return;
            }
            if (mAdapter != null) {
                if (bean.rows != null && bean.rows.size() > 0) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(bean.rows.size());
                    mAdapter.addData(bean.rows);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    /**
     * A page with 10 or more rows counts as full. For example, 10 rows keep hasNext true, while 7
     * rows set it false, so the next load-more ends the list.
     */
    private void checkHasNext(int size) {
        hasNext = size >= 10;
    }

    private void showEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_content, "暂无内容~");
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void queryCourseCommentError(int pageNum) {
        if (isDetached()) {
            return;
        }

        // A failed first page only stops the refresh animation and keeps the rows already shown.
        if (pageNum == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (pageNum != currentPage) {
                return;
            }
            if (mAdapter != null) {
                // Stepping back lets the next load-more retry the same page: if page 3 fails,
                // currentPage returns to 2 and the next attempt asks for 3 again.
                currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }
}
