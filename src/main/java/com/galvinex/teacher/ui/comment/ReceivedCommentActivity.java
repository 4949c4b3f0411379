/*
 * Lists the comments the teacher has received, one page at a time, filtered by year-month and
 * student name. Unlike the request-on-resume pattern, reBuildFilter here both records the filter
 * and queries page 1, but only when the month or name actually changed. Its first call from
 * initData therefore makes the first load. Pull-to-refresh reloads page 1, and load-more advances
 * currentPage. The presenter replies with the requested page to queryCommentSuccess or
 * queryCommentError, which replace the list on page 1 and append later pages only while they match
 * currentPage.
 */
package com.galvinex.teacher.ui.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.TimeUtils;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.ReceivedCommentListAdapter;
import com.galvinex.teacher.bean.ReceivedCommentListBean;
import com.galvinex.teacher.contract.ReceivedCommentContract;
import com.galvinex.teacher.databinding.ActivityReceivedCommentLayoutBinding;
import com.galvinex.teacher.presenter.comment.ReceivedCommentPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Registered under this ARouter path, so other screens can open it by path.
 */
@Route(path = "/teacher/ui/comment/ReceivedCommentActivity")
public class ReceivedCommentActivity extends BaseMVPActivity<ActivityReceivedCommentLayoutBinding, ReceivedCommentPresenter> implements ReceivedCommentContract.ReceivedCommentView, View.OnClickListener {

    private TimePickerView pvTime;
    private ReceivedCommentListAdapter mListAdapter;

    private ImageView mEmptyIcon;
    private TextView mTvEmptyTip;
    private EmptyViewLayout mEmptyView;

    /**
     * Page numbers start at 1. A failed load-more steps the page back down.
     */
    private int currentPage = 1;
    private Date currentSelectDate;
    /**
     * The "yyyy-MM" month text that is both displayed and sent. It starts as null, so the first
     * reBuildFilter call counts as a change.
     */
    private String currentFilterDate;
    private String currentStudentName;
    /**
     * Set from the size of the last non-empty page and read by load-more.
     */
    private boolean hasNext = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the light status bar applies to the window that was just
        // created.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void initData() {
        super.initData();
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我收到的评价");
        currentSelectDate = TimeUtils.getNowDate();
        mListAdapter = new ReceivedCommentListAdapter(R.layout.item_received_comment_layout);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(mListAdapter);
        initListener();
        // Both filter fields are still null, so this shows the current month and sends the first
        // page-1 query with a loading indicator.
        reBuildFilter(currentSelectDate, currentStudentName);
    }


    private void initListener() {
        viewBinding.tvDate.setOnClickListener(this);
        viewBinding.tvSearch.setOnClickListener(this);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // A refresh always queries, even when the filter is unchanged.
                queryComment(true);
            }
        });

        mListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasNext){
                    currentPage++;
                    queryComment(false);
                }else {
                    // A short last page closes load-more without a request.
                    mListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * A null date falls back to now, and the date is always stored. When both month and name match
     * the current filter, it returns without a request. For example, pressing search twice with
     * the same name sends one query. The first search with an empty box still queries, because ""
     * is not equal to null.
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
        // The page is reset before querying, so a changed filter always starts from page 1.
        currentPage = 1;
        viewBinding.tvDate.setText(currentFilterDate);
        queryComment(true);
    }


    private void queryComment(boolean isShowLoading) {
        presenter.queryReceivedComment(isShowLoading, currentFilterDate, currentStudentName, currentPage);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date) {
            showTimeSelectPicker();
        } else if (v.getId() == R.id.tv_search) {
            String name = viewBinding.etTargetName.getText().toString();
            reBuildFilter(currentSelectDate, name);
        }
    }

    @Override
    protected ActivityReceivedCommentLayoutBinding getLayoutView() {
        return ActivityReceivedCommentLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ReceivedCommentPresenter createPresenter() {
        return new ReceivedCommentPresenter();
    }


    @Override
    protected void initView() {

    }

    private void showTimeSelectPicker() {
        if (pvTime == null) {

            // Confirming the picker goes through reBuildFilter, so picking the month already shown
            // sends no request.
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                reBuildFilter(date, currentStudentName);
            })
                    .setLayoutRes(R.layout.pickerview_default_layout, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvFinish = v.findViewById(R.id.tv_finish);
                            final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData hands the selected wheel date to the callback
                                    // above, then dismiss closes the picker.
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
        // The picker is reset to the last confirmed date on each open, which discards any
        // scrolling that was cancelled.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentSelectDate);
        pvTime.setDate(calendar);
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    @Override
    public void queryCommentSuccess(int curPage, ReceivedCommentListBean commentListBean) {
        // Replies that arrive while the activity is finishing or already destroyed are ignored.
        if (isDestroyed() || isFinishing()) return;
        // A null body is treated as a failure of the requested page.
        if (commentListBean == null) {
            queryCommentError(curPage);
            return;
        }
        if (curPage == 1) {
            viewBinding.refreshLayout.finishRefresh();
            if (mListAdapter != null) {
                // The list is cleared before the new rows are set, so an empty first page shows
                // the empty view instead of old rows.
                mListAdapter.getData().clear();
                mListAdapter.notifyDataSetChanged();
                if (commentListBean.rows != null && commentListBean.rows.size() > 0) {
                    checkHasNext(commentListBean.rows.size());
                    mListAdapter.setNewInstance(commentListBean.rows);
                } else {
                    showEmptyView();
                }
            }
        } else {
            // A stale reply for a page that is no longer current is dropped, for example a late
            // page 2 after a refresh.
            if (curPage != currentPage) return;
            if (mListAdapter != null) {
                if (commentListBean.rows != null && commentListBean.rows.size() > 0) {
                    mListAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(commentListBean.rows.size());
                    mListAdapter.addData(commentListBean.rows);
                } else {
                    // An empty later page ends load-more.
                    mListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }

    private void showEmptyView() {
        // The empty view is built once and reused.
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(this);
        }
        mEmptyView.setContent(R.drawable.icon_empty_content, "暂无内容~");
        mListAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void queryCommentError(int curPage) {
        if (isFinishing() || isDestroyed()) return;
        if (curPage == 1) {
            // A failed first page only stops the refresh and keeps the shown rows.
            viewBinding.refreshLayout.finishRefresh();
        } else {
            if (curPage != currentPage) return;
            if (mListAdapter != null) {
                // Rolling the page back makes the next load-more retry the same page. For example,
                // if page 4 fails, the page becomes 3, and the retry increments it to 4 again.
                currentPage--;
                mListAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    // a full page of 10 rows means more may follow
    private void checkHasNext(int size) {
        // For example, 10 rows keeps load-more going, while 9 rows makes the next attempt end it.
        hasNext = size >= 10;
    }
}
